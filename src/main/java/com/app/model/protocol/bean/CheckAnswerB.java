package com.app.model.protocol.bean;

/**
 * A question with the signed-in user's answer and its owner's.
 */
public class CheckAnswerB {

	private String title;
	private String mine;
	private String theirs;

	public String getTitle() {
		return title;
	}

	public String getMine() {
		return mine;
	}

	public String getTheirs() {
		return theirs;
	}
}
