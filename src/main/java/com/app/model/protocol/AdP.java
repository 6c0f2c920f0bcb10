package com.app.model.protocol;

import com.app.model.protocol.bean.AdvBaseInfo;

/**
 * The splash ad, or none.
 */
public class AdP extends BaseProtocol {

	private AdvBaseInfo ad;

	public AdvBaseInfo getAd() {
		return ad;
	}
}
