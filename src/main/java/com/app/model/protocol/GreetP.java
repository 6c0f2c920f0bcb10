package com.app.model.protocol;

/**
 * A greet's answer: the server's message, or the reason of a refusal.
 */
public class GreetP extends BaseProtocol {

	private String message;

	public String getMessage() {
		return message;
	}
}
