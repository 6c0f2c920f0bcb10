package com.app.widget;

import com.app.model.form.DetailsRequest;

/**
 * What a row of the roll list asks of its widget.
 */
public interface RollCallbacks {

	void toDetails(DetailsRequest form);

	void toUserDetails(DetailsRequest form);

	void openUrl(String url);

	void onRollCountReached();

	void openNotifies();
}
