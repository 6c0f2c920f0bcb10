package com.app.activity.presenter;

import android.content.Context;

import com.app.activity.view.IMainView;
import com.app.controller.AppHolder;
import com.app.controller.task.TaskManager;
import com.app.ui.WidgetView;

/**
 * The main screen's presenter: it makes the app's context known and stops the notification
 * polling when the main screen goes.
 */
public class HomePresenter extends BasePresenter {

	private final IMainView view;

	public HomePresenter(IMainView view) {
		this.view = view;
	}

	public void init(Context context) {
		AppHolder.getInstance().setContext(context);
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
		TaskManager.getInstance().stop();
	}
}
