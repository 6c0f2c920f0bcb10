/*
 * The lifecycle, feedback and success callbacks a profile page provides on top of WidgetView.
 */
package com.app.userinfowidget;

import com.app.ui.WidgetView;

/**
 * The profile editor's page.
 */
public interface UserInfoPage extends WidgetView {

	void onResume();

	void onPause();

	void onDestroy();

	void onBack();

	void finish();

	void showToast(String msg);

	void showProgress();

	void hideProgress();

	void showUpdateSuccess(String message);
}
