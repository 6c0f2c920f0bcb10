/*
 * Entry screen of the question feature, opened from FragmentFound: it shows a splash widget with a
 * back button and, when the widget calls toSetQuestion, moves on to YFSetQuestionActivity.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.app.yuanfenzhishu.YFSplashWidget;
import com.app.yuanfenzhishu.callback.SplashCallback;
import com.calvirio.main.R;

public class YFSplashActivity extends YFBaseActivity implements SplashCallback {

	private YFSplashWidget splashWidget;

	@Override
	protected BaseWidget createWidget() {
		splashWidget = (YFSplashWidget) findViewById(R.id.yfSplashWidget);
		splashWidget.setWidgetView(this);
		splashWidget.start();
		return splashWidget;
	}

	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setTitleText("恋爱问答");

		super.onAfterCreate(savedInstanceState);
	}

	@Override
	public void toSetQuestion() {
		navigateTo(YFSetQuestionActivity.class, null);
		// Finishing here drops the splash from the back stack, so pressing back on the
		// set-question screen skips it.
		this.finish();
	}
}
