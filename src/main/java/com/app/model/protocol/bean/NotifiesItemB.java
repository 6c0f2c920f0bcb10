package com.app.model.protocol.bean;

/**
 * A notification: its type (roll, question or extra), the user it is about (uid, avatar), its text
 * and the link it may open. Two with the same id are the same notification.
 */
public class NotifiesItemB {

	public static final String TYPE_ROLL = "roll";
	public static final String TYPE_QUESTION = "question";

	private int id;
	private String type;
	private String uid;
	private String avatar;
	private String text;
	private String url;

	public String getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NotifiesItemB && ((NotifiesItemB) o).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
