package com.app.model.protocol;

/**
 * The match score with a user, in per cent, and that user's nickname.
 */
public class ScoreP extends BaseProtocol {

	private int score;
	private String nickname;

	public int getScore() {
		return score;
	}

	public String getNickname() {
		return nickname;
	}
}
