package com.app.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.app.model.form.DetailsRequest;
import com.calvirio.main.activity.ChatActivity;
import com.calvirio.main.activity.DetailsActivity;

/**
 * Opens the pages that notifications and rows lead to.
 */
public class Router {

	/**
	 * Opens the details page of the user the form names.
	 */
	public void toDetails(DetailsRequest form) {
		open(DetailsActivity.class, form);
	}

	/**
	 * Opens the chat with the user the form names.
	 */
	public void toMessage(DetailsRequest form) {
		open(ChatActivity.class, form);
	}

	private void open(Class<? extends Activity> page, DetailsRequest form) {
		Intent intent = new Intent();
		intent.putExtra("param", form);
		AppController.getInstance().open(page, intent);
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
