package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages ("messages"; a burn-after-reading image is served once, then burned) and gifts ("gifts"
 * of the shop, "gift_records" of who sent which to whom).
 */
class FoundRoutes {

	static void register(final StubServer server) {
		server.route("message/list", form -> {
			int perPage = server.data().get("message_per_page").getAsInt();
			List<JsonObject> mine = new ArrayList<JsonObject>();
			for (JsonElement m : server.data().getAsJsonArray("messages")) {
				if (StubServer.string(m.getAsJsonObject(), "to_uid").equals(server.currentUid())) {
					mine.add(m.getAsJsonObject());
				}
			}
			mine.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
			JsonArray list = new JsonArray();
			int first = (form.get("page").getAsInt() - 1) * perPage;
			for (int i = first; i < Math.min(first + perPage, mine.size()); i++) {
				JsonObject m = withNickname(server, mine.get(i), "from_uid");
				m.remove("image_url");
				list.add(m);
			}
			JsonObject answer = new JsonObject();
			answer.add("list", list);
			answer.addProperty("per_page", perPage);
			return StubServer.ok(answer);
		});
		server.route("message/burn_image", form -> {
			for (JsonElement e : server.data().getAsJsonArray("messages")) {
				JsonObject m = e.getAsJsonObject();
				if (m.get("id").equals(form.get("id")) && StubServer.string(m, "to_uid").equals(server.currentUid())
						&& StubServer.string(m, "type").equals("burn_image")) {
					if (m.get("burned").getAsBoolean()) {
						return StubServer.error("图片已焚毁");
					}
					m.addProperty("burned", true);
					m.addProperty("unread", false);
					JsonObject answer = new JsonObject();
					answer.add("image_url", m.get("image_url"));
					return StubServer.ok(answer);
				}
			}
			return StubServer.error("消息不存在");
		});
		server.route("gift/list", form -> list(server.data().getAsJsonArray("gifts")));
		server.route("gift/received", form -> {
			JsonArray received = new JsonArray();
			JsonArray records = server.data().getAsJsonArray("gift_records");
			for (int i = records.size() - 1; i >= 0; i--) {
				JsonObject r = records.get(i).getAsJsonObject();
				if (StubServer.string(r, "to").equals(server.currentUid())) {
					JsonObject gift = withNickname(server, r, "from");
					gift.add("from_uid", r.get("from"));
					gift.add("name", gift(server, r.get("gift_id")).get("name"));
					received.add(gift);
				}
			}
			return list(received);
		});
		server.route("gift/send", form -> {
			if (server.user(StubServer.string(form, "uid")) == null) {
				return StubServer.error("用户不存在");
			}
			if (gift(server, form.get("gift_id")) == null) {
				return StubServer.error("礼物不存在");
			}
			JsonObject record = new JsonObject();
			record.addProperty("from", server.currentUid());
			record.add("to", form.get("uid"));
			record.add("gift_id", form.get("gift_id"));
			server.data().getAsJsonArray("gift_records").add(record);
			return StubServer.ok(null);
		});
	}

	/** A copy of the item with the nickname of the user its field names. */
	private static JsonObject withNickname(StubServer server, JsonObject item, String uidField) {
		JsonObject copy = item.deepCopy();
		copy.addProperty("nickname", StubServer.string(server.user(StubServer.string(item, uidField)), "nickname"));
		return copy;
	}

	private static JsonObject gift(StubServer server, JsonElement id) {
		for (JsonElement gift : server.data().getAsJsonArray("gifts")) {
			if (gift.getAsJsonObject().get("id").equals(id)) {
				return gift.getAsJsonObject();
			}
		}
		return null;
	}

	private static JsonObject list(JsonArray list) {
		JsonObject answer = new JsonObject();
		answer.add("list", list);
		return StubServer.ok(answer);
	}
}
