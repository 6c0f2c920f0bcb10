package com.app.account;

import com.app.activity.presenter.BasePresenter;

public class Account {

	BasePresenter presenter;
	private final PhoneBinder phoneBinder = new PhoneBinder(this);

	public Account(BasePresenter presenter) {
		this.presenter = presenter;
	}

	public PhoneBinder getPhoneBinder() {
		return phoneBinder;
	}

	/**
	 * The view has left its window: answers that arrive later are dropped.
	 */
	public void onDetach() {
		presenter = null;
	}
}
