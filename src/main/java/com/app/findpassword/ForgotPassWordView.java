/*
 * Callbacks through which the reset screen shows outcomes and input hints.
 */
package com.app.findpassword;

import com.app.ui.WidgetView;

public interface ForgotPassWordView extends WidgetView {

	void onRequestError(String msg);

	void onRequestSuccess(String msg);

	void onTip(String msg);
}
