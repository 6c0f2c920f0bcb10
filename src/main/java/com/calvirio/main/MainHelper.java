package com.calvirio.main;

public class MainHelper {

	public void openPower() {
	}

	public void openCustomService() {
	}
}
