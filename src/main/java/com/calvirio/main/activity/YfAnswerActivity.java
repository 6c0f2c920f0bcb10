/*
 * Hosts the answer widget, which drives the flow: each setStep rewrites the title,
 * requestDataFinish hides progress, and toScore replaces this screen with YfScoreActivity.
 */
package com.calvirio.main.activity;

import android.os.Bundle;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.app.yfanswer.AnswerCallback;
import com.app.yfanswer.YfAnswerWidget;
import com.calvirio.main.R;

/**
 * Screen for answering questions. The widget reports progress through setStep and ends by calling
 * toScore.
 */
public class YfAnswerActivity extends YFBaseActivity implements AnswerCallback {

	private YfAnswerWidget answerWidget;

	@Override
	protected BaseWidget createWidget() {
		answerWidget = (YfAnswerWidget) findViewById(R.id.widget_yfanswer);
		answerWidget.setWidgetView(this);
		answerWidget.start();
		return answerWidget;
	}

	@Override
	public void toScore() {
		navigateTo(YfScoreActivity.class, null);
		// Finished so that pressing back on the score screen skips this one.
		this.finish();

	}

	@Override
	public void requestDataFail(String msg) {
		super.requestDataFail(msg);
		showToast(msg);
	}

	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {

		super.onAfterCreate(savedInstanceState);
	}

	/**
	 * Left empty, so no progress dialog is shown when loading starts, while requestDataFinish
	 * still calls hideProgress.
	 */
	@Override
	public void startRequestData() {

	}

	@Override
	public void setStep(String step) {
		setTitleText("回答问题" + step);
	}

	@Override
	public void requestDataFinish() {
		hideProgress();
	}

}
