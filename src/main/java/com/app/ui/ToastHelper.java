package com.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows toasts, plain or in the app's own toast layout.
 */
public class ToastHelper {

	private static final ToastHelper instance = new ToastHelper();

	public static ToastHelper getInstance() {
		return instance;
	}

	public void show(Context context, int stringId) {
		Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
	}

	public void showCustom(Context context, String msg, int layoutId, int textId) {
		showToast(context, msg, layoutId, textId, Gravity.CENTER, -1, -1);
	}

	/**
	 * Shows msg in the text view textId of layoutId; -1 for a colour keeps the layout's own.
	 */
	public void showToast(Context context, String msg, int layoutId, int textId, int gravity,
			int bgColor, int textColor) {
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		TextView text = (TextView) view.findViewById(textId);
		text.setText(msg);
		if (bgColor != -1) {
			view.setBackgroundColor(bgColor);
		}
		if (textColor != -1) {
			text.setTextColor(textColor);
		}
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setGravity(gravity, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
