package com.app.model.protocol.bean;

/**
 * A gift of the shop; a received one also names its sender.
 */
public class GiftB {

	private int id;
	private String name;
	private int price;
	private String from_uid;
	private String nickname;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getPrice() {
		return price;
	}

	public String getFrom_uid() {
		return from_uid;
	}

	public String getNickname() {
		return nickname;
	}
}
