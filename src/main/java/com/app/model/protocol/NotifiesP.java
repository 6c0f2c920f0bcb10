package com.app.model.protocol;

import com.app.model.protocol.bean.NotifiesItemB;

import java.util.List;

/**
 * What the server has new for the signed-in user since the last poll: its notifications, and the
 * count of its unread messages.
 */
public class NotifiesP extends BaseProtocol {

	private List<NotifiesItemB> notifies;
	private int unread_count;

	public List<NotifiesItemB> getNotifies() {
		return notifies;
	}

	public int getUnread_count() {
		return unread_count;
	}
}
