/*
 * Makes an avatar scale to fill its view, cropping what overflows.
 */
package com.app.ui;

import android.widget.ImageView.ScaleType;

import com.app.widget.CircleImageView;

public class ImageUtils {

	public static void initAvatar(CircleImageView avatar) {
		avatar.setScaleType(ScaleType.CENTER_CROP);
	}
}
