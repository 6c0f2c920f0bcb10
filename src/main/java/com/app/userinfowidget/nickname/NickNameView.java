/*
 * Host callbacks for the nickname page, matching MonologueView method for method.
 */
package com.app.userinfowidget.nickname;

import com.app.ui.WidgetView;

public interface NickNameView extends WidgetView {

	void showNetworkUnavailable();

	void showToast(String reason);

	void showProgress();

	void hideProgress();

	void showInputError();

	void finish();
}
