package com.app.userinfowidget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class PlaceDialog {

	public interface PlaceSelectListener {
		void onPlaceSelected(String province, String city);
	}

	public Dialog create(Context context, PlaceSelectListener listener, String title,
			String defaultProvince, String defaultCity) {
		return new AlertDialog.Builder(context).setTitle(title).create();
	}
}
