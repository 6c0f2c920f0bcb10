package com.app.userinfowidget;

public class ProvinceDefaults {

	public static String defaultProvince = "";
	public static String defaultCity = "";
}
