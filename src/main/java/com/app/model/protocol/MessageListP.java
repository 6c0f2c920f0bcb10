package com.app.model.protocol;

import com.app.model.protocol.bean.MessageB;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the signed-in user's messages, newest first.
 */
public class MessageListP extends BaseProtocol {

	private List<MessageB> list = new ArrayList<MessageB>();
	private int per_page;

	public List<MessageB> getList() {
		return list;
	}

	public int getPer_page() {
		return per_page;
	}
}
