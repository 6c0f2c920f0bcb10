package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.Set;

/**
 * Password reset by phone, the signed-in user's voice greeting ("voices", by uid), and the users
 * of the other sex not greeted yet with the greeting text ("greet_message").
 */
class VoiceRoutes {

	static void register(final StubServer server) {
		server.route("user/find_password", form -> {
			String mobile = StubServer.string(form, "mobile");
			for (JsonElement user : server.data().getAsJsonArray("users")) {
				if (!mobile.isEmpty() && mobile.equals(StubServer.string(user.getAsJsonObject(), "mobile"))) {
					user.getAsJsonObject().addProperty("password", String.valueOf(100000 + new Random().nextInt(900000)));
					JsonObject answer = new JsonObject();
					answer.addProperty("message", "新密码已通过短信发送到" + mobile);
					return StubServer.ok(answer);
				}
			}
			return StubServer.error("该手机号码未注册");
		});
		server.route("voice/get", form -> voice(server));
		server.route("voice/upload", form -> {
			server.data().getAsJsonObject("voices").add(server.currentUid(), form);
			return voice(server);
		});
		server.route("greet/list", form -> {
			JsonObject me = server.currentUser();
			Set<String> greeted = GreetRoutes.greeted(server);
			JsonArray list = new JsonArray();
			for (JsonElement user : server.data().getAsJsonArray("users")) {
				JsonObject u = user.getAsJsonObject();
				if (!u.get("sex").equals(me.get("sex")) && !greeted.contains(StubServer.string(u, "uid"))) {
					JsonObject item = new JsonObject();
					item.add("uid", u.get("uid"));
					item.add("nickname", u.get("nickname"));
					list.add(item);
				}
			}
			JsonObject answer = new JsonObject();
			answer.add("message", server.data().get("greet_message"));
			answer.add("list", list);
			return StubServer.ok(answer);
		});
	}

	static JsonObject voice(StubServer server) {
		JsonObject voice = server.data().getAsJsonObject("voices")
				.getAsJsonObject(server.currentUid());
		JsonObject answer = new JsonObject();
		answer.addProperty("length", voice == null ? 0 : voice.get("length").getAsInt());
		return StubServer.ok(answer);
	}
}
