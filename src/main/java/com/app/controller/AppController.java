package com.app.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.app.activity.view.IMainView;
import com.app.controller.task.TaskManager;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.data.UserRepository;
import com.app.model.ActivityStack;
import com.app.model.WidgetProcess;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.NotifiesP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.NotifiesItemB;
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
	private int unreadCount;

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

	/**
	 * The latest main screen hears of greets and notifications.
	 */
	public void addAppListener(IMainView listener) {
		appListener = listener;
	}

	/**
	 * Hands each new notification to the main screen (a roll one rings too) and broadcasts the
	 * unread message count.
	 */
	public void onNotifies(NotifiesP result) {
		if (appListener == null || result == null
				|| result.getError() != BaseProtocol.Error.ErrorNone.getValue()) {
			return;
		}
		for (NotifiesItemB item : result.getNotifies()) {
			if (NotifiesItemB.TYPE_ROLL.equals(item.getType())) {
				appListener.onRing();
				appListener.showRollNotify(item);
			} else if (NotifiesItemB.TYPE_QUESTION.equals(item.getType())) {
				appListener.showQuestionNotify(item);
			} else {
				appListener.showExtraNotify(item);
			}
		}
		unreadCount = result.getUnread_count();
		Intent intent = new Intent(getMessageAction());
		intent.putExtra("readMessageCount", unreadCount);
		sendBroadcast(intent);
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
		return unreadCount;
	}

	/**
	 * Stops polling and closes every page.
	 */
	public void exitApp() {
		TaskManager.getInstance().stop();
		appListener = null;
		ActivityStack.getInstance().finishAll();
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
