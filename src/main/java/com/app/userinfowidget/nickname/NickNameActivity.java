/*
 * Hosts the nickname widget from its layout: createWidget gives the widget this activity as its
 * view and starts it before returning it.
 */
package com.app.userinfowidget.nickname;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

public class NickNameActivity extends YFBaseActivity implements NickNameView {

	@Override
	protected BaseWidget createWidget() {
		UserNickNameWidget widget = (UserNickNameWidget) findViewById(R.id.nickNameWidget);
		widget.setWidgetView(this);
		widget.start();
		return widget;
	}

	/**
	 * Skips the default back handling and calls the widget's cancelEdit instead, so back alone
	 * does not finish the activity.
	 */
	@Override
	public void onBackPressed() {
		((UserNickNameWidget) getWidget()).cancelEdit();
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
		showToast(getString(R.string.string_txt_user_center_info_nickname_title1));
	}
}
