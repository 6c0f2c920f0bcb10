/*
 * Wraps a list of questions, which stays null unless something fills it.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.QuestionB;

import java.util.List;

/**
 * A user's questions to answer.
 */
public class QuestionsP extends BaseProtocol {

	private List<QuestionB> questions;

	public List<QuestionB> getQuestions() {
		return questions;
	}
}
