package com.app.data;

import com.app.model.protocol.ImageBurnP;
import com.app.model.protocol.MessageListP;

import java.util.Collections;

public class MessageRepository extends HttpRepository {

	/**
	 * A page (from 1) of the signed-in user's messages, newest first.
	 */
	public void getMessages(int page, ResponseCallback<MessageListP> callback) {
		post("message/list", Collections.singletonMap("page", page), MessageListP.class, callback);
	}

	/**
	 * The image of a burn-after-reading message; the server burns it once served.
	 */
	public void getBurnImage(int id, ResponseCallback<ImageBurnP> callback) {
		post("message/burn_image", Collections.singletonMap("id", id), ImageBurnP.class, callback);
	}
}
