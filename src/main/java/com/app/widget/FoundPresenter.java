package com.app.widget;

import com.app.activity.presenter.BasePresenter;
import com.app.ui.WidgetView;

public class FoundPresenter extends BasePresenter {

	private final FoundCallbacks view;

	public FoundPresenter(FoundCallbacks view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public void getUserDetail() {
	}
}
