/*
 * Hosts the profile editor widget. It registers itself as the widget's page, starts the widget and
 * hands back presses to it. The title bar's right button submits the form through the presenter,
 * and each resume re-reads the nickname.
 */
package com.calvirio.main.activity;

import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.app.userinfowidget.UserInfoPage;
import com.app.userinfowidget.UserInfoPresenter;
import com.app.userinfowidget.UserInfoWidget;
import com.calvirio.main.R;

public class UserInfoActivity extends YFBaseActivity implements UserInfoPage {
	private UserInfoWidget userInfoWidget;

	@Override
	protected BaseWidget createWidget() {
		userInfoWidget = (UserInfoWidget) findViewById(R.id.userInfoWidget);
		userInfoWidget.setWidgetView(this);
		userInfoWidget.start();
		return userInfoWidget;
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setRightButton(getString(R.string.string_btn_user_info_monologue_save), new View.OnClickListener() {
			public void onClick(View v) {
				((UserInfoPresenter) userInfoWidget.getPresenter()).submitUserData();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The platform's own back behaviour is reached only through onBack, the page callback
		// further down, never directly from here.
		userInfoWidget.onBack();
	}

	/**
	 * The nickname is edited on its own page, so it is re-read on every return; ProfileTest
	 * resumes this page and expects the new nickname while an unsaved QQ edit stays.
	 */
	@Override
	public void onResume() {
		super.onResume();
		((UserInfoPresenter) userInfoWidget.getPresenter()).refreshNickname();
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
		super.onBackPressed();
	}

	@Override
	public void showProgress() {
		showProgress(getString(R.string.loading));
	}

	@Override
	public void showUpdateSuccess(String message) {
		showToast(message);
	}
}
