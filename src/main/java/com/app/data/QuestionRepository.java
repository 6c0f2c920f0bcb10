package com.app.data;

import com.app.model.form.DetailsRequest;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.CheckAnswersP;
import com.app.model.protocol.QuestionBankP;
import com.app.model.protocol.QuestionsP;
import com.app.model.protocol.ScoreP;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Love questions: the bank and the signed-in user's choice, another user's questions, the answers
 * to them, the score and both users' answers.
 */
public class QuestionRepository extends HttpRepository {

	public void getBank(ResponseCallback<QuestionBankP> callback) {
		post("question/bank", null, QuestionBankP.class, callback);
	}

	public void saveChoice(List<Integer> ids, ResponseCallback<BaseProtocol> callback) {
		post("question/save", Collections.singletonMap("ids", ids), BaseProtocol.class, callback);
	}

	public void getQuestions(String uid, ResponseCallback<QuestionsP> callback) {
		post("question/questions", user(uid), QuestionsP.class, callback);
	}

	/**
	 * Sends the chosen option of each of the user's questions, in their order.
	 */
	public void answer(String uid, List<Integer> answers, ResponseCallback<BaseProtocol> callback) {
		Map<String, Object> form = new HashMap<String, Object>();
		form.put("uid", uid);
		form.put("answers", answers);
		post("question/answer", form, BaseProtocol.class, callback);
	}

	public void getScore(String uid, ResponseCallback<ScoreP> callback) {
		post("question/score", user(uid), ScoreP.class, callback);
	}

	public void getAnswers(String uid, ResponseCallback<CheckAnswersP> callback) {
		post("question/check", user(uid), CheckAnswersP.class, callback);
	}

	private static DetailsRequest user(String uid) {
		DetailsRequest form = new DetailsRequest();
		form.setUid(uid);
		return form;
	}
}
