package com.app.model.form;

/**
 * Names the user a page is about.
 */
public class DetailsRequest extends ParamBean {

	private static final long serialVersionUID = 1L;

	private String uid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
