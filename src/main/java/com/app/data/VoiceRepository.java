/*
 * Wraps four server calls, each a post to a path that names the call, with the answer parsed into
 * the given protocol class and handed to the callback. The reset and upload calls send form
 * fields, while the voice and greet-list fetches pass null as the form.
 */
package com.app.data;

import com.app.model.protocol.FindPasswordP;
import com.app.model.protocol.GreetListP;
import com.app.model.protocol.VoiceP;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Password reset, the user's voice greeting and the greet message list.
 */
public class VoiceRepository extends HttpRepository {

	public void findPassword(String mobile, ResponseCallback<FindPasswordP> callback) {
		post("user/find_password", Collections.singletonMap("mobile", mobile), FindPasswordP.class, callback);
	}

	public void getVoice(ResponseCallback<VoiceP> callback) {
		post("voice/get", null, VoiceP.class, callback);
	}

	/**
	 * Uploads a recording (Base64) with its length in seconds.
	 */
	public void uploadVoice(String voice, int length, ResponseCallback<VoiceP> callback) {
		// The length goes in as an int value, so the form map holds Objects rather than only
		// strings.
		Map<String, Object> form = new HashMap<String, Object>();
		form.put("voice", voice);
		form.put("length", length);
		post("voice/upload", form, VoiceP.class, callback);
	}

	public void getGreetList(ResponseCallback<GreetListP> callback) {
		post("greet/list", null, GreetListP.class, callback);
	}
}
