/*
 * The main screen's callbacks, called by AppController: greet results, and polled notifications
 * sorted by type.
 */
package com.app.activity.view;

import com.app.model.form.DetailsRequest;
import com.app.model.protocol.bean.NotifiesItemB;
import com.app.ui.WidgetView;

/**
 * The main screen as the app controller sees it.
 */
public interface IMainView extends WidgetView {

	void onGreetSuccess(String successMessage);

	void onGreetFail(String errorMessage);

	void toMessage(DetailsRequest form);

	void onRing();

	void showRollNotify(NotifiesItemB item);

	void showQuestionNotify(NotifiesItemB item);

	void showExtraNotify(NotifiesItemB item);
}
