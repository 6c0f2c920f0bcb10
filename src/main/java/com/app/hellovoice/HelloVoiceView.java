/*
 * Host of the greeting page: its title-bar button text and closing the page.
 */
package com.app.hellovoice;

import com.app.ui.WidgetView;

public interface HelloVoiceView extends WidgetView {

	void setRightButtonText(String rightText);

	void finish();
}
