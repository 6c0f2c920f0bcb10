/*
 * A server reply carrying one message string on top of BaseProtocol.
 */
package com.app.model.protocol;

public class FindPasswordP extends BaseProtocol {

	private String message;

	public String getMessage() {
		return message;
	}
}
