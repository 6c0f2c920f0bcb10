/*
 * Fetches the splash ad with an empty form.
 */
package com.app.data;

import com.app.model.protocol.AdP;

public class AdRepository extends HttpRepository {

	public void getSplashAd(ResponseCallback<AdP> callback) {
		post("ad/splash", null, AdP.class, callback);
	}
}
