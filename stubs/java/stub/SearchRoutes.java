package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The match list: users of the other sex than the signed-in user's, filtered by province and income
 * (positions in the app's lists, 0 or empty: any) and by age and height ("lo-hi" ranges),
 * "search_per_page" a page, each page's users followed by the next of "search_ads". Follows are
 * recorded in "follows" (from, to).
 */
class SearchRoutes {

	static final String[] PROVINCES = ("- 北京 天津 河北 山西 内蒙古 辽宁 吉林 黑龙江 上海 江苏 浙江 安徽 福建 江西 山东 河南 湖北 湖南 "
			+ "广东 广西 海南 重庆 四川 贵州 云南 西藏 陕西 甘肃 青海 宁夏 新疆 香港 澳门 台湾").split(" ");
	static final String[] INCOMES = { "-", "2000元以下", "2000-5000元", "5000-10000元", "10000元以上" };

	static void register(final StubServer server) {
		server.route("user/search", form -> {
			JsonObject me = server.currentUser();
			String province = StubServer.string(form, "province");
			int income = form.has("income") ? form.get("income").getAsInt() : 0;
			JsonArray found = new JsonArray();
			for (JsonElement element : server.data().getAsJsonArray("users")) {
				JsonObject user = element.getAsJsonObject();
				if (user.get("sex").getAsInt() != me.get("sex").getAsInt()
						&& (province.isEmpty() || PROVINCES[Integer.parseInt(province)].equals(StubServer.string(user, "province")))
						&& in(StubServer.string(form, "age"), StubServer.string(user, "age"))
						&& in(StubServer.string(form, "height"), StubServer.string(user, "height"))
						&& (income == 0 || INCOMES[income].equals(StubServer.string(user, "income")))) {
					JsonObject row = user.deepCopy();
					row.add("small_avatar", user.get("avatar"));
					row.addProperty("height", StubServer.string(user, "height").replaceAll("\\D", ""));
					row.addProperty("followed", server.data().getAsJsonArray("follows").contains(pair(me, user.get("uid").getAsString())));
					found.add(row);
				}
			}
			int perPage = server.data().get("search_per_page").getAsInt();
			int page = form.get("page").getAsInt();
			JsonArray list = new JsonArray();
			for (int i = (page - 1) * perPage; i < Math.min(page * perPage, found.size()); i++) {
				list.add(found.get(i));
			}
			JsonArray ads = server.data().getAsJsonArray("search_ads");
			if (list.size() > 0 && ads.size() > 0) {
				list.add(ads.get((page - 1) % ads.size()));
			}
			JsonObject answer = new JsonObject();
			answer.add("list", list);
			answer.addProperty("per_page", perPage);
			return StubServer.ok(answer);
		});
		server.route("user/follow", form -> {
			String to = StubServer.string(form, "uid");
			if (server.user(to) == null) {
				return StubServer.error("用户不存在");
			}
			JsonArray follows = server.data().getAsJsonArray("follows");
			JsonObject follow = pair(server.currentUser(), to);
			if (!follows.contains(follow)) {
				follows.add(follow);
			}
			return StubServer.ok(null);
		});
	}

	static JsonObject pair(JsonObject me, String to) {
		JsonObject pair = new JsonObject();
		pair.addProperty("from", StubServer.string(me, "uid"));
		pair.addProperty("to", to);
		return pair;
	}

	/** Whether the number in value lies in the range "lo-hi" (units aside); an empty range holds all. */
	static boolean in(String range, String value) {
		if (range.isEmpty()) {
			return true;
		}
		String[] bounds = range.replaceAll("[^0-9-]", "").split("-");
		int number = Integer.parseInt(value.replaceAll("\\D", ""));
		return number >= Integer.parseInt(bounds[0]) && number <= Integer.parseInt(bounds[1]);
	}
}
