package com.calvirio.main.activity;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.app.userinfowidget.UserInfoPage;

public class UserInfoActivity extends YFBaseActivity implements UserInfoPage {

	@Override
	protected BaseWidget createWidget() {
		return null;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBack() {
	}

	@Override
	public void showProgress() {
	}

	@Override
	public void showUpdateSuccess(String message) {
	}
}
