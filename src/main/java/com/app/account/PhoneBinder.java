/*
 * Binds a phone number to the signed-in user and opens the nickname editor, for the view behind an
 * Account's presenter. bind sends the number through the user repository, then either reports
 * failure to the view or marks the number as authenticated on the kept user, saves it and tells
 * the view.
 */
package com.app.account;

import com.app.controller.AppController;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.data.UserRepository;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserDetailP;
import com.app.userinfowidget.UserInfoView;
import com.app.userinfowidget.nickname.NickNameActivity;

public class PhoneBinder {

	private final Account account;

	PhoneBinder(Account account) {
		this.account = account;
	}

	/**
	 * Asks the server to authenticate the phone in the view; the view then shows it as bound.
	 */
	public void bind() {
		final UserRepository repository = RepositoryFactory.getUserRepository();
		// The presenter must be set and its view a UserInfoView when bind is called; the answer
		// goes to this same view.
		final UserInfoView view = (UserInfoView) account.presenter.getView();
		final String mobile = view.getPhone();
		repository.bindPhone(mobile, new ResponseCallback<UserDetailP>() {
			@Override
			public void onResponse(UserDetailP result) {
				// Read at answer time, so an Account.onDetach made while the request was out drops
				// the answer.
				if (account.presenter == null) {
					return;
				}
				if (result == null) {
					view.onNetworkUnavailable();
				} else if (result.getError() != BaseProtocol.Error.ErrorNone.getValue()) {
					view.requestDataFail(result.getError_reason());
				} else {
					// Both fields change on the cached user before saving, so the stored copy
					// holds the authenticated number.
					repository.getCurrentUser().setMobile(mobile);
					repository.getCurrentUser().setMobile_auth_status(true);
					repository.saveCurrentUser();
					view.showPhoneBound();
				}
			}
		});
	}

	public void edit() {
		AppController.getInstance().open(NickNameActivity.class, null);
	}
}
