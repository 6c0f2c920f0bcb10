package com.app.data;

import com.app.model.protocol.NotifiesP;

public class NotifyRepository extends HttpRepository {

	/**
	 * The signed-in user's new notifications since the last call, and its unread message count.
	 */
	public void getNewNotifies(ResponseCallback<NotifiesP> callback) {
		post("notify/new", null, NotifiesP.class, callback);
	}
}
