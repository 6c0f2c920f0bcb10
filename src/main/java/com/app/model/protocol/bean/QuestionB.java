/*
 * Each question holds an id, a title and its options as strings; options stays null until filled.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * A love question and its options.
 */
public class QuestionB {

	private int id;
	private String title;
	private List<String> options;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getOptions() {
		return options;
	}
}
