package stub;

import com.google.gson.JsonObject;

/**
 * Phone authentication: a well-formed number becomes the bound phone.
 */
class ProfileRoutes {

	static void register(final StubServer server) {
		server.route("user/bind_phone", form -> {
			String mobile = StubServer.string(form, "mobile");
			if (!mobile.matches("1\\d{10}")) {
				return StubServer.error("手机号码不正确");
			}
			JsonObject user = server.currentUser();
			user.addProperty("mobile", mobile);
			user.addProperty("mobile_auth_status", true);
			return UserRoutes.detail(server, user);
		});
	}
}
