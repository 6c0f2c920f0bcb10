package com.app.activity.presenter;

import com.app.account.Account;
import com.app.controller.AppController;
import com.app.model.protocol.BaseProtocol;
import com.app.ui.WidgetView;

/**
 * Talks to the server for one view and reports back to it.
 */
public abstract class BasePresenter {

	private Account account;

	public abstract void start();

	public abstract WidgetView getView();

	public AppController getAppController() {
		return AppController.getInstance();
	}

	public Account getAccount() {
		if (account == null) {
			account = new Account(this);
		}
		return account;
	}

	/**
	 * False when there is no answer (the server could not be reached: the view hears of it), and,
	 * when checkError is set, when the answer carries an error (the view gets its reason).
	 */
	protected boolean checkResult(BaseProtocol result, boolean checkError) {
		if (result == null) {
			getView().onNetworkUnavailable();
			return false;
		}
		if (checkError && result.getError() != BaseProtocol.Error.ErrorNone.getValue()) {
			getView().requestDataFail(result.getError_reason());
			return false;
		}
		return true;
	}
}
