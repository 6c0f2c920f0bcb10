package com.app.model.protocol;

import com.app.model.protocol.bean.CheckAnswerB;

import java.util.List;

/**
 * Each question of a user with both users' answers.
 */
public class CheckAnswersP extends BaseProtocol {

	private List<CheckAnswerB> items;

	public List<CheckAnswerB> getItems() {
		return items;
	}
}
