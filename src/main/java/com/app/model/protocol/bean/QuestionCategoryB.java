package com.app.model.protocol.bean;

import java.util.List;

/**
 * A category of the question bank: its title, the line that invites to choose, its questions.
 */
public class QuestionCategoryB {

	private int id;
	private String title;
	private String invite;
	private List<QuestionB> questions;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getInvite() {
		return invite;
	}

	public List<QuestionB> getQuestions() {
		return questions;
	}
}
