package com.app.model;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a list row's child views once and keeps them in a holder on the row's tag.
 */
public class ViewUtils {

	@SuppressWarnings("unchecked")
	public static View getView(View row, int id) {
		SparseArray<View> holder = (SparseArray<View>) row.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			row.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			child = row.findViewById(id);
			holder.put(id, child);
		}
		return child;
	}
}
