package com.app.userinfowidget.monologue;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;

public class MonologueActivity extends YFBaseActivity implements MonologueView {

	@Override
	protected BaseWidget createWidget() {
		return null;
	}

	@Override
	public void showNetworkUnavailable() {
	}

	@Override
	public void showProgress() {
	}

	@Override
	public void showInputError() {
	}
}
