package com.app.model;

/**
 * A flow that waits for a page to finish, such as registration waiting for the nickname.
 */
public interface WidgetProcess {

	void onProcessResult(int result);
}
