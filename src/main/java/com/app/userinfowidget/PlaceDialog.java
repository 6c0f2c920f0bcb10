/*
 * Builds a two-step picker from two resource arrays that must line up index by index: the city
 * entry at a province's index is that province's cities joined by commas. create() returns the
 * province dialog unshown, so the caller must show it. Picking a province closes it and opens a
 * city dialog titled with that province; picking a city closes that one and reports both names.
 */
package com.app.userinfowidget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.calvirio.main.R;

import java.util.Arrays;

/**
 * Picks a province, then one of its cities.
 */
public class PlaceDialog {

	public interface PlaceSelectListener {
		void onPlaceSelected(String province, String city);
	}

	public Dialog create(final Context context, final PlaceSelectListener listener, String title,
			String defaultProvince, final String defaultCity) {
		final String[] provinces = context.getResources().getStringArray(R.array.place_province);
		final String[] cities = context.getResources().getStringArray(R.array.place_city);
		// indexOf gives -1 when a default is not in the list, which leaves no item checked.
		return new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(provinces,
				Arrays.asList(provinces).indexOf(defaultProvince), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, final int provinceIndex) {
						dialog.dismiss();
						final String[] provinceCities = cities[provinceIndex].split(",");
						new AlertDialog.Builder(context).setTitle(provinces[provinceIndex]).setSingleChoiceItems(provinceCities,
								Arrays.asList(provinceCities).indexOf(defaultCity), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										listener.onPlaceSelected(provinces[provinceIndex], provinceCities[which]);
									}
								}).show();
					}
				}).create();
	}
}
