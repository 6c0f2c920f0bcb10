/*
 * Shows the score loaded through QuestionPresenter and forwards each button to its ScoreCallback
 * host. setWidgetView creates the presenter and must run before onShow. onShow fills the title and
 * the percentage, then calls onScoreShown.
 */
package com.app.yfscore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.data.ResponseCallback;
import com.app.model.protocol.ScoreP;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.yuanfenzhishu.QuestionPresenter;
import com.calvirio.main.R;

/**
 * The match score with QuestionData.answerUid as the server computed it, and the page's actions.
 */
public class YfScoreWidget extends BaseWidget implements View.OnClickListener {

	private ScoreCallback view;
	private QuestionPresenter presenter;

	public YfScoreWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.yf_score);
		// All five buttons share this widget as their listener, and onClick tells them apart by
		// id.
		for (int id : new int[] { R.id.btn_yf_answer, R.id.btn_yf_chat, R.id.btn_yf_message,
				R.id.btn_yf_check, R.id.btn_yf_score }) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_yf_answer) {
			view.toAnswer();
		} else if (id == R.id.btn_yf_chat) {
			view.toChat();
		} else if (id == R.id.btn_yf_message) {
			view.toSendMessage();
		} else if (id == R.id.btn_yf_check) {
			view.toCheckAnswer();
		} else {
			// Any id not matched above lands here, which covers btn_yf_score.
			view.toScore();
		}
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (ScoreCallback) view;
		presenter = new QuestionPresenter(view);
	}

	@Override
	public void onShow() {
		// The score is shown with a percent sign appended, so a score of 80 reads "80%".
		presenter.loadScore(new ResponseCallback<ScoreP>() {
			@Override
			public void onResponse(ScoreP result) {
				((TextView) findViewById(R.id.txt_yf_score_title)).setText(
						getContext().getString(R.string.yf_score_title, result.getNickname()));
				((TextView) findViewById(R.id.txt_yf_score)).setText(result.getScore() + "%");
				view.onScoreShown();
			}
		});
	}
}
