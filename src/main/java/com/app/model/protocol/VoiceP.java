package com.app.model.protocol;

/**
 * The user's voice greeting: its length in seconds, 0 when there is none.
 */
public class VoiceP extends BaseProtocol {

	private int length;

	public int getLength() {
		return length;
	}
}
