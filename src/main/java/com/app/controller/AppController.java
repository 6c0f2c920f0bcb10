package com.app.controller;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.app.activity.view.IMainView;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.data.UserRepository;
import com.app.model.WidgetProcess;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserDetailP;

/**
 * The app's controller: the signed-in user, the app-wide actions and the notifications.
 */
public class AppController {

	private static final AppController instance = new AppController();
	private final Router router = new Router();
	private WidgetProcess widgetProcess;

	public static AppController getInstance() {
		return instance;
	}

	/**
	 * Gets the signed-in user from the server, keeps it, and tells the screens its avatar.
	 */
	public void init() {
		final UserRepository repository = RepositoryFactory.getUserRepository();
		repository.getUserDetail(new ResponseCallback<UserDetailP>() {
			@Override
			public void onResponse(UserDetailP user) {
				if (user != null && user.getError() == BaseProtocol.Error.ErrorNone.getValue()) {
					repository.setCurrentUser(user);
					sendBroadcast(new Intent(getAvatarAction()));
				}
			}
		});
	}

	private void sendBroadcast(Intent intent) {
		LocalBroadcastManager.getInstance(AppHolder.getInstance().getContext()).sendBroadcast(intent);
	}

	public void addAppListener(IMainView listener) {
	}

	public void setWidgetProcess(WidgetProcess process) {
		widgetProcess = process;
	}

	public WidgetProcess getWidgetProcess() {
		return widgetProcess;
	}

	public String getMessageAction() {
		return "com.calvirio.main.action.MESSAGE";
	}

	public String getAvatarAction() {
		return "com.calvirio.main.action.AVATAR";
	}

	public String getRefreshAction() {
		return "com.calvirio.main.action.REFRESH";
	}

	public int getUnreadCount() {
		return 0;
	}

	public void exitApp() {
	}

	public Router getRouter() {
		return router;
	}

	public void openNearby() {
	}

	public void openHiVoice() {
	}

	public void openTimer() {
	}

	public void openVisitors() {
	}

	public void openFollows() {
	}

	public void openFollowers() {
	}

	public void showNotifies() {
	}
}
