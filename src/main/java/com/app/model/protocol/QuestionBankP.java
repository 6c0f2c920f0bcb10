package com.app.model.protocol;

import com.app.model.protocol.bean.QuestionCategoryB;

import java.util.List;

/**
 * The question bank by category and the ids of the signed-in user's chosen questions.
 */
public class QuestionBankP extends BaseProtocol {

	private List<QuestionCategoryB> categories;
	private List<Integer> chosen;

	public List<QuestionCategoryB> getCategories() {
		return categories;
	}

	public List<Integer> getChosen() {
		return chosen;
	}
}
