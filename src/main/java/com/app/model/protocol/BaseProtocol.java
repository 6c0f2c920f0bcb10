package com.app.model.protocol;

/**
 * Common part of every server answer: an error code and its reason.
 */
public class BaseProtocol {

	public enum Error {
		ErrorNone(0), ErrorFail(1);

		private final int value;

		Error(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	private int error;
	private String error_reason;

	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public String getError_reason() {
		return error_reason;
	}

	public void setError_reason(String error_reason) {
		this.error_reason = error_reason;
	}
}
