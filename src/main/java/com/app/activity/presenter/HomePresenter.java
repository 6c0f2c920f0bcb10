package com.app.activity.presenter;

import android.content.Context;

import com.app.activity.view.IMainView;
import com.app.ui.WidgetView;

public class HomePresenter extends BasePresenter {

	private final IMainView view;

	public HomePresenter(IMainView view) {
		this.view = view;
	}

	public void init(Context context) {
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
