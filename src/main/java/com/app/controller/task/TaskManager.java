package com.app.controller.task;

import android.os.Handler;
import android.os.Looper;

import com.app.controller.AppController;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.NotifiesP;

/**
 * Polls the server for new notifications while the app runs, and hands them to the controller.
 */
public class TaskManager {

	private static final TaskManager instance = new TaskManager();
	private static final long POLL_INTERVAL = 5000;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable poll = new Runnable() {
		@Override
		public void run() {
			RepositoryFactory.getNotifyRepository().getNewNotifies(new ResponseCallback<NotifiesP>() {
				@Override
				public void onResponse(NotifiesP result) {
					AppController.getInstance().onNotifies(result);
				}
			});
			handler.postDelayed(this, POLL_INTERVAL);
		}
	};

	public static TaskManager getInstance() {
		return instance;
	}

	/**
	 * Polls now and then every POLL_INTERVAL ms; a poll already planned is replaced.
	 */
	public void start() {
		stop();
		handler.post(poll);
	}

	public void stop() {
		handler.removeCallbacks(poll);
	}
}
