/*
 * Wraps each QuestionRepository call in checked. checked signals the view's request start at once
 * and its finish on response, then passes only results that checkResult accepts to the caller's
 * callback. The question, answer, score and answer-check calls all use QuestionData.answerUid, so
 * it must be set before them. saveChoice sends the shared QuestionData.selectedQuestions.
 */
package com.app.yuanfenzhishu;

import com.app.activity.presenter.BasePresenter;
import com.app.data.QuestionRepository;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.CheckAnswersP;
import com.app.model.protocol.QuestionBankP;
import com.app.model.protocol.QuestionsP;
import com.app.model.protocol.ScoreP;
import com.app.ui.WidgetView;
import com.app.yuanfenzhishu.util.QuestionData;

import java.util.List;

/**
 * The love questions' requests: the view sees each start and end, and the failures; the callback
 * gets the successful answers.
 */
public class QuestionPresenter extends BasePresenter {

	private final WidgetView view;
	private final QuestionRepository repository = RepositoryFactory.getQuestionRepository();

	public QuestionPresenter(WidgetView view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public void loadBank(ResponseCallback<QuestionBankP> callback) {
		repository.getBank(checked(callback));
	}

	public void saveChoice(ResponseCallback<BaseProtocol> callback) {
		repository.saveChoice(QuestionData.selectedQuestions, checked(callback));
	}

	public void loadQuestions(ResponseCallback<QuestionsP> callback) {
		repository.getQuestions(QuestionData.answerUid, checked(callback));
	}

	public void answer(List<Integer> answers, ResponseCallback<BaseProtocol> callback) {
		repository.answer(QuestionData.answerUid, answers, checked(callback));
	}

	public void loadScore(ResponseCallback<ScoreP> callback) {
		repository.getScore(QuestionData.answerUid, checked(callback));
	}

	public void loadAnswers(ResponseCallback<CheckAnswersP> callback) {
		repository.getAnswers(QuestionData.answerUid, checked(callback));
	}

	private <T extends BaseProtocol> ResponseCallback<T> checked(final ResponseCallback<T> callback) {
		// startRequestData runs when the wrapper is built, which is before the repository call,
		// because the wrapper is an argument of that call.
		view.startRequestData();
		return new ResponseCallback<T>() {
			@Override
			public void onResponse(T result) {
				// requestDataFinish runs before the check, so a failed response still ends the
				// view's request state. Failures never reach the caller's callback.
				view.requestDataFinish();
				if (checkResult(result, true)) {
					callback.onResponse(result);
				}
			}
		};
	}
}
