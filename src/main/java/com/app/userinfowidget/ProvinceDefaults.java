package com.app.userinfowidget;

/**
 * The place the place dialog starts on.
 */
public class ProvinceDefaults {

	public static String defaultProvince = "北京";
	public static String defaultCity = "北京";
}
