/*
 * Sends the reset request for a phone number and reports the server's answer to the view: the
 * server message when the error code is ErrorNone, the error reason otherwise. The view is fixed
 * at construction and start does nothing, so the request runs only when findPassword is called.
 */
package com.app.findpassword;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.FindPasswordP;
import com.app.ui.WidgetView;

public class ForgotPassWordPresenter extends BasePresenter {

	private final ForgotPassWordView view;

	public ForgotPassWordPresenter(ForgotPassWordView view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	/**
	 * Asks the server to reset the password of the account with this phone number.
	 */
	public void findPassword(String mobile) {
		RepositoryFactory.getVoiceRepository().findPassword(mobile, new ResponseCallback<FindPasswordP>() {
			@Override
			public void onResponse(FindPasswordP result) {
				// Checked with false; when checkResult rejects the result, neither view callback
				// below is reached.
				if (!checkResult(result, false)) {
					return;
				}
				if (result.getError() == BaseProtocol.Error.ErrorNone.getValue()) {
					view.onRequestSuccess(result.getMessage());
				} else {
					view.onRequestError(result.getError_reason());
				}
			}
		});
	}
}
