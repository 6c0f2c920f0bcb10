/*
 * Carries a list of user rows, empty until filled, and an int per_page that defaults to 0.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.UserSimpleB;

import java.util.ArrayList;
import java.util.List;

public class UserSearchP extends BaseProtocol {

	private List<UserSimpleB> list = new ArrayList<UserSimpleB>();
	private int per_page;

	public List<UserSimpleB> getList() {
		return list;
	}

	public int getPer_page() {
		return per_page;
	}
}
