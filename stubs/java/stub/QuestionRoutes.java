package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Love questions: the bank by category ("question_bank"), each user's chosen question ids
 * ("question_choices") and own answers ("own_answers", option indexes), and the answers given to
 * another user's questions ("question_answers": from, to, answers in the order of the questions,
 * score = the share of answers that match the asker's own, in per cent).
 */
class QuestionRoutes {

	static void register(final StubServer server) {
		server.route("question/bank", form -> {
			JsonObject answer = new JsonObject();
			answer.add("categories", server.data().get("question_bank"));
			answer.add("chosen", choices(server).get(server.currentUid()));
			return StubServer.ok(answer);
		});
		server.route("question/save", form -> {
			choices(server).add(server.currentUid(), form.getAsJsonArray("ids"));
			return StubServer.ok(null);
		});
		server.route("question/questions", form -> {
			JsonArray questions = questions(server, StubServer.string(form, "uid"));
			if (questions.isEmpty()) {
				return StubServer.error("TA还没有设置问题");
			}
			JsonObject answer = new JsonObject();
			answer.add("questions", questions);
			return StubServer.ok(answer);
		});
		server.route("question/answer", form -> {
			String to = StubServer.string(form, "uid");
			JsonArray questions = questions(server, to);
			JsonArray given = form.getAsJsonArray("answers");
			if (questions.isEmpty() || given.size() != questions.size()) {
				return StubServer.error("请回答全部问题");
			}
			JsonObject own = server.data().getAsJsonObject("own_answers").getAsJsonObject(to);
			int same = 0;
			for (int i = 0; i < given.size(); i++) {
				if (given.get(i).equals(own.get(StubServer.string(questions.get(i).getAsJsonObject(), "id")))) {
					same++;
				}
			}
			JsonObject record = answerRecord(server, to);
			if (record == null) {
				record = new JsonObject();
				record.addProperty("from", server.currentUid());
				record.addProperty("to", to);
				server.data().getAsJsonArray("question_answers").add(record);
			}
			record.add("answers", given);
			record.addProperty("score", Math.round(same * 100f / given.size()));
			return StubServer.ok(null);
		});
		server.route("question/score", form -> {
			String to = StubServer.string(form, "uid");
			JsonObject record = answerRecord(server, to);
			if (record == null) {
				return StubServer.error("你还没有回答TA的问题");
			}
			JsonObject answer = new JsonObject();
			answer.add("score", record.get("score"));
			answer.add("nickname", server.user(to).get("nickname"));
			return StubServer.ok(answer);
		});
		server.route("question/check", form -> {
			String to = StubServer.string(form, "uid");
			JsonObject record = answerRecord(server, to);
			if (record == null) {
				return StubServer.error("你还没有回答TA的问题");
			}
			JsonObject own = server.data().getAsJsonObject("own_answers").getAsJsonObject(to);
			JsonArray questions = questions(server, to);
			JsonArray items = new JsonArray();
			for (int i = 0; i < questions.size(); i++) {
				JsonObject question = questions.get(i).getAsJsonObject();
				JsonArray options = question.getAsJsonArray("options");
				JsonObject item = new JsonObject();
				item.add("title", question.get("title"));
				item.add("mine", options.get(record.getAsJsonArray("answers").get(i).getAsInt()));
				item.add("theirs", options.get(own.get(StubServer.string(question, "id")).getAsInt()));
				items.add(item);
			}
			JsonObject answer = new JsonObject();
			answer.add("items", items);
			return StubServer.ok(answer);
		});
	}

	private static JsonObject choices(StubServer server) {
		return server.data().getAsJsonObject("question_choices");
	}

	/** The questions this user chose, in the order chosen. */
	private static JsonArray questions(StubServer server, String uid) {
		JsonArray questions = new JsonArray();
		JsonArray ids = choices(server).getAsJsonArray(uid);
		for (int i = 0; ids != null && i < ids.size(); i++) {
			for (JsonElement category : server.data().getAsJsonArray("question_bank")) {
				for (JsonElement question : category.getAsJsonObject().getAsJsonArray("questions")) {
					if (question.getAsJsonObject().get("id").equals(ids.get(i))) {
						questions.add(question);
					}
				}
			}
		}
		return questions;
	}

	/** The signed-in user's answers to this user's questions, or null. */
	private static JsonObject answerRecord(StubServer server, String to) {
		for (JsonElement record : server.data().getAsJsonArray("question_answers")) {
			if (StubServer.string(record.getAsJsonObject(), "to").equals(to)
					&& StubServer.string(record.getAsJsonObject(), "from").equals(server.currentUid())) {
				return record.getAsJsonObject();
			}
		}
		return null;
	}
}
