package com.app.widget;

import com.app.model.form.DetailsRequest;
import com.app.ui.WidgetView;

/**
 * The host of the roll list of notifications.
 */
public interface RollView extends WidgetView {

	void toDetails(DetailsRequest form);

	void toUserDetails(DetailsRequest form);

	void openUrl(String url);

	void onRollCountReached();
}
