package com.calvirio.main;

import com.app.controller.AppController;

/**
 * Opens the left menu's member power and customer service pages.
 */
public class MainHelper {

	public void openPower() {
		AppController.getInstance().openPlainPage(R.string.menu_power);
	}

	public void openCustomService() {
		AppController.getInstance().openPlainPage(R.string.menu_customservice);
	}
}
