package com.app.controller;

import android.content.Context;

import com.app.data.RepositoryFactory;
import com.app.model.protocol.UserDetailP;

/**
 * Holds what the whole app shares: its context, its controller and the signed-in user.
 */
public class AppHolder {

	private static final AppHolder instance = new AppHolder();
	private Context context;

	public static AppHolder getInstance() {
		return instance;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context.getApplicationContext();
	}

	public AppController getController() {
		return AppController.getInstance();
	}

	public UserDetailP getCurrentUser() {
		return RepositoryFactory.getUserRepository().getCurrentUser();
	}
}
