/*
 * A single shared instance shows alert dialogs at once and keeps no reference to them, so each
 * call builds a new dialog.
 */
package com.app.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.app.controller.AppController;

public class DialogManager {

	private static final DialogManager instance = new DialogManager();

	public static DialogManager getInstance() {
		return instance;
	}

	/**
	 * The pay dialog: the message, and confirm opens the member power page.
	 */
	public void showDialog(Context context, int messageId) {
		// Cancel has no listener, so it only closes the dialog; only confirm opens a page.
		new AlertDialog.Builder(context).setMessage(messageId)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						AppController.getInstance().openPlainPage(R.string.menu_power);
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}
}
