package com.app.model;

/**
 * Flags the running app shares between its pages.
 */
public class AppState {

	private static final AppState instance = new AppState();

	/** The bell has rung and nobody has opened the roll list since. */
	public boolean hasRing = false;
	/** The user is going through registration. */
	public boolean inRegisterFlow = false;

	public static AppState getInstance() {
		return instance;
	}
}
