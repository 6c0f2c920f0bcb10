/*
 * Host callbacks of the message list for loaded pages and for the list's end.
 */
package com.app.message.callback;

import com.app.ui.WidgetView;

public interface MessageCallback extends WidgetView {

	void onNoMoreMessages();

	void onDataLoaded();
}
