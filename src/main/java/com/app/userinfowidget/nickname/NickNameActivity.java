package com.app.userinfowidget.nickname;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;

public class NickNameActivity extends YFBaseActivity implements NickNameView {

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
