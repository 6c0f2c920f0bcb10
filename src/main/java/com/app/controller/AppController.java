package com.app.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.app.activity.view.IMainView;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.data.UserRepository;
import com.app.model.WidgetProcess;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserDetailP;
import com.calvirio.main.R;
import com.calvirio.main.activity.HelloVoiceActivity;
import com.calvirio.main.activity.PlainActivity;

/**
 * The app's controller: the signed-in user, the app-wide actions and the notifications.
 */
public class AppController {

	private static final AppController instance = new AppController();
	private final Router router = new Router();
	private WidgetProcess widgetProcess;
	private IMainView appListener;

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
		appListener = listener;
	}

	/**
	 * A greet made anywhere in the app has been answered: the main screen shows the result.
	 */
	public void notifyGreetResult(boolean success, String message) {
		if (appListener == null) {
			return;
		}
		if (success) {
			appListener.onGreetSuccess(message);
		} else {
			appListener.onGreetFail(message);
		}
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
		openPlainPage(R.string.found_nearby);
	}

	public void openHiVoice() {
		open(HelloVoiceActivity.class, null);
	}

	public void openTimer() {
		openPlainPage(R.string.found_timer);
	}

	public void openVisitors() {
		openPlainPage(R.string.found_looked);
	}

	public void openFollows() {
		openPlainPage(R.string.found_followed);
	}

	public void openFollowers() {
		openPlainPage(R.string.found_followme);
	}

	public void showNotifies() {
		openPlainPage(R.string.page_notifies);
	}

	/**
	 * Opens the plain page with this title.
	 */
	public void openPlainPage(int titleId) {
		Intent intent = new Intent();
		intent.putExtra(PlainActivity.EXTRA_TITLE, AppHolder.getInstance().getContext().getString(titleId));
		open(PlainActivity.class, intent);
	}

	/**
	 * Opens a page from outside any activity, with the extras of the intent when there is one.
	 */
	public void open(Class<? extends Activity> page, Intent intent) {
		Context context = AppHolder.getInstance().getContext();
		Intent start = intent == null ? new Intent() : intent;
		start.setClass(context, page);
		start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(start);
	}
}
