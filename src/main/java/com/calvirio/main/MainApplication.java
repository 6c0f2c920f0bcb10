package com.calvirio.main;

import android.app.Application;

import com.app.controller.AppHolder;

/**
 * Makes the app's context known before any page talks to the server.
 */
public class MainApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppHolder.getInstance().setContext(this);
	}
}
