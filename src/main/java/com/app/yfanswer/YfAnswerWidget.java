/*
 * A list widget that keeps one answer per question, in order. onShow loads the questions through
 * QuestionPresenter. showStep fills the header and the list with the question at index
 * answers.size(), and each tap appends the tapped option's position. setWidgetView must run before
 * onShow, because it creates the presenter and casts the view to AnswerCallback.
 */
package com.app.yfanswer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.data.ResponseCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.QuestionsP;
import com.app.model.protocol.bean.QuestionB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.yuanfenzhishu.QuestionPresenter;
import com.calvirio.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of QuestionData.answerUid one at a time: an option answers and shows the next;
 * after the last the answers go to the server, which computes the score.
 */
public class YfAnswerWidget extends BaseWidget {

	private AnswerCallback view;
	private QuestionPresenter presenter;
	private TextView header;
	private ArrayAdapter<String> adapter;
	private List<QuestionB> questions;
	/**
	 * Option positions in question order. The list's size is also the index of the question
	 * currently shown.
	 */
	private final List<Integer> answers = new ArrayList<Integer>();

	public YfAnswerWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.yf_list);
		header = (TextView) findViewById(R.id.txt_yf_header);
		header.setVisibility(VISIBLE);
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
		ListView list = (ListView) findViewById(R.id.list_yf);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				answers.add(position);
				// Example with three questions: the first and second taps show the next question;
				// the third makes the size 3, so the answers are sent instead.
				if (answers.size() < questions.size()) {
					showStep();
					return;
				}
				// toScore runs only for a response that passes the presenter's check, because
				// QuestionPresenter forwards only successes.
				presenter.answer(answers, new ResponseCallback<BaseProtocol>() {
					@Override
					public void onResponse(BaseProtocol result) {
						view.toScore();
					}
				});
			}
		});
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (AnswerCallback) view;
		presenter = new QuestionPresenter(view);
	}

	@Override
	public void onShow() {
		presenter.loadQuestions(new ResponseCallback<QuestionsP>() {
			@Override
			public void onResponse(QuestionsP result) {
				questions = result.getQuestions();
				showStep();
			}
		});
	}

	private void showStep() {
		QuestionB question = questions.get(answers.size());
		header.setText(question.getTitle());
		adapter.clear();
		adapter.addAll(question.getOptions());
		// answers.size() + 1 turns the zero-based index into a one-based step, so the first of
		// three questions reads "(1/3)".
		view.setStep("(" + (answers.size() + 1) + "/" + questions.size() + ")");
	}
}
