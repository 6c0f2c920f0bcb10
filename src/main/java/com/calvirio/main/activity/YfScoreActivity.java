/*
 * Shows the score once answering ends and sends the widget's callbacks to other screens: a retry
 * through YfAnswerActivity, chat, message sending and answer checking. Only toAnswer and the back
 * button finish this screen; every other route leaves it on the back stack.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.app.yfscore.ScoreCallback;
import com.app.yfscore.YfScoreWidget;
import com.calvirio.main.R;

public class YfScoreActivity extends YFBaseActivity implements ScoreCallback {

	private YfScoreWidget scoreWidget;

	@Override
	protected BaseWidget createWidget() {
		scoreWidget = (YfScoreWidget) findViewById(R.id.widget_yfscore);
		scoreWidget.setWidgetView(this);
		scoreWidget.start();
		return scoreWidget;
	}

	@Override
	public void toAnswer() {
		// This screen closes: YfAnswerActivity finishes and opens a new YfScoreActivity.
		navigateTo(YfAnswerActivity.class, null);
		finish();
	}

	@Override
	public void toChat() {
		navigateTo(ChatActivity.class, null);
	}

	@Override
	public void toSendMessage() {
		// Opens the same ChatActivity as toChat, with no parameter.
		navigateTo(ChatActivity.class, null);
	}

	@Override
	public void toCheckAnswer() {
		navigateTo(YfCheckAnswerActivity.class, null);
	}

	@Override
	public void requestDataFail(String msg) {
		super.requestDataFail(msg);
		showToast(msg);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				YfScoreActivity.this.finish();
			}
		});
	}

	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
		setTitleText("恋爱问答");
	}

	@Override
	public void onScoreShown() {

	}

	@Override
	public void toScore() {
		// Starts another score screen on top of this one without finishing it.
		navigateTo(YfScoreActivity.class, null);
	}
}
