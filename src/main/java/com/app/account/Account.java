package com.app.account;

public class Account {

	private final PhoneBinder phoneBinder = new PhoneBinder();

	public PhoneBinder getPhoneBinder() {
		return phoneBinder;
	}

	public void onDetach() {
	}
}
