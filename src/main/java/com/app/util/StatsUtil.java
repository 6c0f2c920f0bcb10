package com.app.util;

import android.text.TextUtils;

import com.app.controller.AppHolder;
import com.umeng.analytics.MobclickAgent;

/**
 * Records an app event with its value in the analytics.
 */
public class StatsUtil {

	private static final StatsUtil instance = new StatsUtil();

	public static StatsUtil getInstance() {
		return instance;
	}

	public void put(String key, String value) {
		// The analytics drop an event whose value (label) is empty.
		if (TextUtils.isEmpty(value)) {
			MobclickAgent.onEvent(AppHolder.getInstance().getContext(), key);
		} else {
			MobclickAgent.onEvent(AppHolder.getInstance().getContext(), key, value);
		}
	}
}
