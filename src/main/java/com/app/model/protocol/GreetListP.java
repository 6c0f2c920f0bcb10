package com.app.model.protocol;

import com.app.model.protocol.bean.UserSimpleB;

import java.util.List;

/**
 * The greeting text and the users to greet with it.
 */
public class GreetListP extends BaseProtocol {

	private String message;
	private List<UserSimpleB> list;

	public String getMessage() {
		return message;
	}

	public List<UserSimpleB> getList() {
		return list;
	}
}
