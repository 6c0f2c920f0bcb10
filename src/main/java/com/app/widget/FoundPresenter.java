/*
 * Fetches the user detail and hands it to its FoundCallbacks view, but only when checkResult
 * accepts the response. getView returns that same view to BasePresenter. start runs the same
 * request as getUserDetail, so calling both sends it twice.
 */
package com.app.widget;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.UserDetailP;
import com.app.ui.WidgetView;

public class FoundPresenter extends BasePresenter {

	private final FoundCallbacks view;

	public FoundPresenter(FoundCallbacks view) {
		this.view = view;
	}

	@Override
	public void start() {
		getUserDetail();
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	/**
	 * The signed-in user's follower, visitor and follow counts.
	 */
	public void getUserDetail() {
		RepositoryFactory.getUserRepository().getUserDetail(new ResponseCallback<UserDetailP>() {
			@Override
			public void onResponse(UserDetailP result) {
				if (checkResult(result, true)) {
					view.onUserDetail(result);
				}
			}
		});
	}
}
