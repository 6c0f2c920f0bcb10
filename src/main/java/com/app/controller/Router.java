package com.app.controller;

import android.content.Intent;
import android.net.Uri;

import com.app.model.form.DetailsRequest;

/**
 * Opens the pages that notifications and rows lead to.
 */
public class Router {

	public void toDetails(DetailsRequest form) {
	}

	public void toMessage(DetailsRequest form) {
	}

	/**
	 * Opens a link in the browser.
	 */
	public void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppHolder.getInstance().getContext().startActivity(intent);
	}
}
