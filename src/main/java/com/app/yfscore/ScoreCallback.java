/*
 * Adds six abstract callbacks to the server reports that WidgetView already declares; an
 * implementing host must supply all of them.
 */
package com.app.yfscore;

import com.app.ui.WidgetView;

public interface ScoreCallback extends WidgetView {

	void toAnswer();

	void toChat();

	void toSendMessage();

	void toCheckAnswer();

	void onScoreShown();

	void toScore();
}
