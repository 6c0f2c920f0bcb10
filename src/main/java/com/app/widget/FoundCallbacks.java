/*
 * A widget view with seven navigation requests with no arguments, plus onUserDetail, which
 * FoundPresenter calls with the fetched user detail.
 */
package com.app.widget;

import com.app.model.protocol.UserDetailP;
import com.app.ui.WidgetView;

public interface FoundCallbacks extends WidgetView {

	void toShake();

	void toBottle();

	void toSearch();

	void toWealth();

	void toCharm();

	void toYfwd();

	void toMyGift();

	void onUserDetail(UserDetailP userDetailP);
}
