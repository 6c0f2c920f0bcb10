package com.app.ui;

import com.app.widget.CircleImageView;

public class ImageUtils {

	public static void initAvatar(CircleImageView avatar) {
	}
}
