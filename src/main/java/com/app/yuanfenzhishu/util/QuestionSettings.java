/*
 * A ParamBean that carries a category's id, invite title and title from the category list to
 * question choice. Its fields are set only in the constructor, and serialVersionUID fixes the
 * version of its serialized form.
 */
package com.app.yuanfenzhishu.util;

import com.app.model.form.ParamBean;

public class QuestionSettings extends ParamBean {

	private static final long serialVersionUID = 1L;

	private int categoryId;
	private String inviteTitle;
	private String title;

	public QuestionSettings(int categoryId, String inviteTitle, String title) {
		this.categoryId = categoryId;
		this.inviteTitle = inviteTitle;
		this.title = title;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public String getInviteTitle() {
		return inviteTitle;
	}

	public String getTitle() {
		return title;
	}
}
