package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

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
			Set<String> greeted = greeted(server);
			if (greeted.contains(to)) {
				return StubServer.error("你已经和TA打过招呼了");
			}
			if (!me.get("vip").getAsBoolean() && greeted.size() >= server.data().get("greet_limit").getAsInt()) {
				return StubServer.error("今天的招呼次数已用完，开通VIP会员可以继续打招呼");
			}
			server.data().getAsJsonArray("greets").add(SearchRoutes.pair(me, to));
			JsonObject answer = new JsonObject();
			answer.addProperty("message", "已向" + StubServer.string(server.user(to), "nickname") + "打招呼");
			return StubServer.ok(answer);
		});
	}

	/** The uids the signed-in user has greeted. */
	static Set<String> greeted(StubServer server) {
		Set<String> greeted = new HashSet<String>();
		for (JsonElement greet : server.data().getAsJsonArray("greets")) {
			if (StubServer.string(greet.getAsJsonObject(), "from").equals(server.currentUid())) {
				greeted.add(StubServer.string(greet.getAsJsonObject(), "to"));
			}
		}
		return greeted;
	}
}
