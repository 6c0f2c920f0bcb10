package com.app.model.protocol.bean;

import com.app.model.form.ParamBean;

/**
 * A message to the signed-in user; a burn-after-reading image also names the page that shows it.
 */
public class MessageB extends ParamBean {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_BURN_IMAGE = "burn_image";

	private int id;
	private String from_uid;
	private String nickname;
	private String content;
	private String type;
	private boolean unread;

	public int getId() {
		return id;
	}

	public String getFrom_uid() {
		return from_uid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getContent() {
		return content;
	}

	public boolean isBurnImage() {
		return TYPE_BURN_IMAGE.equals(type);
	}

	public boolean isUnread() {
		return unread;
	}
}
