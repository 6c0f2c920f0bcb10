package com.app.account;

public class PhoneBinder {

	public void bind() {
	}

	public void edit() {
	}
}
