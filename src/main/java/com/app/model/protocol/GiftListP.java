/*
 * Carries a list of gifts that starts empty, so an unfilled reply yields no gifts rather than
 * null.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.GiftB;

import java.util.ArrayList;
import java.util.List;

public class GiftListP extends BaseProtocol {

	private List<GiftB> list = new ArrayList<GiftB>();

	public List<GiftB> getList() {
		return list;
	}
}
