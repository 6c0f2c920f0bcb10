package com.app.widget;

import android.content.Context;

public class DialogManager {

	private static final DialogManager instance = new DialogManager();

	public static DialogManager getInstance() {
		return instance;
	}

	public void showDialog(Context context, int messageId) {
	}
}
