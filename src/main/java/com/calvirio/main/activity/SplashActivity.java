/*
 * Shows the splash widget and registers itself as the view the widget calls back. When the widget
 * calls enterApp, it starts the home page and finishes itself.
 */
package com.calvirio.main.activity;

import android.content.Intent;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.app.widget.SplashView;
import com.app.widget.SplashWidget;
import com.calvirio.main.R;

/**
 * The launcher: shows the splash ad, then the main screen.
 */
public class SplashActivity extends YFBaseActivity implements SplashView {

	private boolean entered = false;

	@Override
	protected BaseWidget createWidget() {
		SplashWidget splashWidget = (SplashWidget) findViewById(R.id.widget_splash);
		splashWidget.setWidgetView(this);
		return splashWidget;
	}

	@Override
	public void enterApp() {
		// The flag lets only the first call through: HomeTest clicks skip after the countdown has
		// already entered home and expects no second start.
		if (!entered) {
			entered = true;
			startActivity(new Intent(this, HomeMainActivity.class));
			finish();
		}
	}
}
