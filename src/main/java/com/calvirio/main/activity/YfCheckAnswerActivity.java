/*
 * Read-only screen showing answers: the widget is started without a callback view, initTitleBar
 * adds a back button, and the title is set after super.onAfterCreate.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.checkanswers.YfcheckAnsswerWidget;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

/**
 * 首页恋爱问答查看答案
 */
public class YfCheckAnswerActivity extends YFBaseActivity {

	private YfcheckAnsswerWidget checkAnswerWidget;

	@Override
	protected BaseWidget createWidget() {
		checkAnswerWidget = (YfcheckAnsswerWidget) findViewById(R.id.widget_yfcheckanswer);
		checkAnswerWidget.start();
		return checkAnswerWidget;
	}

	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
		setTitleText("查看答案");
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// Added after the base title bar setup, so this listener is the one left in place.
		setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				YfCheckAnswerActivity.this.finish();
			}
		});
	}
}
