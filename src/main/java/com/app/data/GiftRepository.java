package com.app.data;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GiftListP;

import java.util.HashMap;
import java.util.Map;

public class GiftRepository extends HttpRepository {

	public void getGifts(ResponseCallback<GiftListP> callback) {
		post("gift/list", null, GiftListP.class, callback);
	}

	/**
	 * The gifts the signed-in user received, newest first.
	 */
	public void getReceivedGifts(ResponseCallback<GiftListP> callback) {
		post("gift/received", null, GiftListP.class, callback);
	}

	/**
	 * Sends a gift; a refusal comes back with its reason.
	 */
	public void sendGift(String uid, int giftId, ResponseCallback<BaseProtocol> callback) {
		Map<String, Object> form = new HashMap<String, Object>();
		form.put("uid", uid);
		form.put("gift_id", giftId);
		post("gift/send", form, BaseProtocol.class, callback);
	}
}
