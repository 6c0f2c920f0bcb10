/*
 * A string ArrayAdapter for spinners whose constructor sets the drop-down rows to the platform's
 * simple spinner drop-down layout.
 */
package com.app.yuanfen;

import android.content.Context;
import android.widget.ArrayAdapter;

public class SearchSpinnerAdapter extends ArrayAdapter<String> {

	public SearchSpinnerAdapter(Context context, int resource, String[] items) {
		super(context, resource, items);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}
