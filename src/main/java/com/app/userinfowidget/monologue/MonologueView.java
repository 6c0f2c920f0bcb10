/*
 * Host callbacks for the monologue page: network, toast, progress, input error and finish.
 */
package com.app.userinfowidget.monologue;

import com.app.ui.WidgetView;

public interface MonologueView extends WidgetView {

	void showNetworkUnavailable();

	void showToast(String reason);

	void showProgress();

	void hideProgress();

	void showInputError();

	void finish();
}
