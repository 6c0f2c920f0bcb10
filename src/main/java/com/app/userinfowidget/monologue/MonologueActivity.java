/*
 * Hosts the monologue widget from its layout: createWidget gives the widget this activity as its
 * view and starts it before returning it. The view callbacks route to the base activity's network,
 * progress and toast helpers.
 */
package com.app.userinfowidget.monologue;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

public class MonologueActivity extends YFBaseActivity implements MonologueView {

	@Override
	protected BaseWidget createWidget() {
		UserMonologueWidget widget = (UserMonologueWidget) findViewById(R.id.monologueWidget);
		widget.setWidgetView(this);
		widget.start();
		return widget;
	}

	@Override
	public void showNetworkUnavailable() {
		onNetworkUnavailable();
	}

	@Override
	public void showProgress() {
		showProgress(getString(R.string.loading));
	}

	@Override
	public void showInputError() {
		showToast(getString(R.string.string_txt_user_info_monologue_reminder));
	}
}
