/*
 * Loads the greeting text with a list of users, and greets one user at a time by uid. On a
 * successful greet it tells the app controller first, passing true and the server message, then
 * lets the widget move to the next user.
 */
package com.app.message;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.GreetListP;
import com.app.model.protocol.GreetP;
import com.app.ui.WidgetView;

public class GreetMessagePresenter extends BasePresenter {

	private final GreetMessageWidget view;

	public GreetMessagePresenter(GreetMessageWidget view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public void loadGreets() {
		RepositoryFactory.getVoiceRepository().getGreetList(new ResponseCallback<GreetListP>() {
			@Override
			public void onResponse(GreetListP result) {
				if (checkResult(result, true)) {
					view.showGreets(result);
				}
			}
		});
	}

	public void greet(String uid) {
		RepositoryFactory.getUserRepository().greet(uid, new ResponseCallback<GreetP>() {
			@Override
			public void onResponse(GreetP result) {
				if (checkResult(result, true)) {
					getAppController().notifyGreetResult(true, result.getMessage());
					view.onGreeted();
				}
			}
		});
	}
}
