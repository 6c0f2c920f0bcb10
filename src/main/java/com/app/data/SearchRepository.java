package com.app.data;

import com.app.model.form.DetailsRequest;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserSearchP;

import java.util.Map;

/**
 * The match list: a page of the users the conditions find, and follows.
 */
public class SearchRepository extends HttpRepository {

	public void search(Map<String, Object> form, ResponseCallback<UserSearchP> callback) {
		post("user/search", form, UserSearchP.class, callback);
	}

	public void follow(String uid, ResponseCallback<BaseProtocol> callback) {
		DetailsRequest form = new DetailsRequest();
		form.setUid(uid);
		post("user/follow", form, BaseProtocol.class, callback);
	}
}
