/*
 * Host callback for when no user is left to greet.
 */
package com.app.message.greet;

import com.app.ui.WidgetView;

public interface GreetMessageView extends WidgetView {

	void onNoMoreGreet();
}
