package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The signed-in user's detail, and its update with the profile's integrity (the share of filled
 * profile fields, in per cent) and its follow and follower counts (from the recorded follows).
 */
class UserRoutes {

	/** The fields a user fills in; the uid, counts and flags are the server's. */
	static final String[] PROFILE_FIELDS = { "nickname", "avatar", "birthday", "province", "city",
			"height", "blood_type", "weight", "education", "occupation", "income", "car", "house",
			"marriage", "will_child", "will_long_distance", "love_type", "will_premarital_sex",
			"will_parent", "charm_position", "personalities", "interests", "monologue", "mobile",
			"qq" };

	static void register(final StubServer server) {
		server.route("user/detail", form -> detail(server, server.currentUser()));
		server.route("user/update", form -> {
			JsonObject user = server.currentUser();
			for (String field : PROFILE_FIELDS) {
				if (form.has(field)) {
					user.add(field, form.get(field));
				}
			}
			if (form.has("allow_mobile_show")) {
				user.add("allow_mobile_show", form.get("allow_mobile_show"));
			}
			return detail(server, user);
		});
	}

	static JsonObject detail(StubServer server, JsonObject user) {
		JsonObject answer = StubServer.ok(user);
		answer.addProperty("integrity", integrity(user));
		String uid = StubServer.string(user, "uid");
		int follows = 0, followers = 0;
		for (JsonElement follow : server.data().getAsJsonArray("follows")) {
			follows += uid.equals(StubServer.string(follow.getAsJsonObject(), "from")) ? 1 : 0;
			followers += uid.equals(StubServer.string(follow.getAsJsonObject(), "to")) ? 1 : 0;
		}
		answer.addProperty("total_follows", follows);
		answer.addProperty("total_followers", followers);
		return answer;
	}

	static int integrity(JsonObject user) {
		int filled = 0;
		for (String field : PROFILE_FIELDS) {
			if (!StubServer.string(user, field).isEmpty()) {
				filled++;
			}
		}
		return Math.round(filled * 100f / PROFILE_FIELDS.length);
	}
}
