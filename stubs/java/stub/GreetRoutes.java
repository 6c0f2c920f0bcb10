package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Greets: recorded in "greets" (from, to). A user is greeted once; a user who is not VIP has
 * "greet_limit" greets.
 */
class GreetRoutes {

	static void register(final StubServer server) {
		server.route("user/greet", form -> {
			JsonObject me = server.currentUser();
			String to = StubServer.string(form, "uid");
			if (server.user(to) == null) {
				return StubServer.error("用户不存在");
			}
			JsonArray greets = server.data().getAsJsonArray("greets");
			int mine = 0;
			for (JsonElement greet : greets) {
				JsonObject g = greet.getAsJsonObject();
				if (StubServer.string(g, "from").equals(StubServer.string(me, "uid"))) {
					if (StubServer.string(g, "to").equals(to)) {
						return StubServer.error("你已经和TA打过招呼了");
					}
					mine++;
				}
			}
			if (!me.get("vip").getAsBoolean() && mine >= server.data().get("greet_limit").getAsInt()) {
				return StubServer.error("今天的招呼次数已用完，开通VIP会员可以继续打招呼");
			}
			JsonObject greet = new JsonObject();
			greet.addProperty("from", StubServer.string(me, "uid"));
			greet.addProperty("to", to);
			greets.add(greet);
			JsonObject answer = new JsonObject();
			answer.addProperty("message", "已向" + StubServer.string(server.user(to), "nickname") + "打招呼");
			return StubServer.ok(answer);
		});
	}
}
