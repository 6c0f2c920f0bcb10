package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Notifications ("notifications": id, to_uid, type roll|question|extra, uid, text, url): each is
 * handed out once, with its user's avatar, together with the count of unread "messages".
 */
class NotifyRoutes {

	static void register(final StubServer server) {
		server.route("notify/new", form -> {
			String me = server.currentUid();
			JsonArray notifies = new JsonArray();
			for (JsonElement element : server.data().getAsJsonArray("notifications")) {
				JsonObject notify = element.getAsJsonObject();
				if (me.equals(StubServer.string(notify, "to_uid")) && !notify.has("sent")) {
					notify.addProperty("sent", true);
					JsonObject item = notify.deepCopy();
					JsonObject user = server.user(StubServer.string(notify, "uid"));
					if (user != null) {
						item.add("avatar", user.get("avatar"));
					}
					notifies.add(item);
				}
			}
			int unread = 0;
			JsonElement messages = server.data().get("messages");
			for (JsonElement element : messages == null ? new JsonArray() : messages.getAsJsonArray()) {
				JsonObject message = element.getAsJsonObject();
				if (me.equals(StubServer.string(message, "to_uid")) && message.get("unread").getAsBoolean()) {
					unread++;
				}
			}
			JsonObject answer = new JsonObject();
			answer.add("notifies", notifies);
			answer.addProperty("unread_count", unread);
			return StubServer.ok(answer);
		});
	}
}
