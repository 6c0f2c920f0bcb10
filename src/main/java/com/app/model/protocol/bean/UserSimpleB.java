/*
 * One row type serves both users and ads. infoType is the only public field and the only thing
 * that tells the two apart; it starts as USER, so a row counts as a user unless something sets
 * ADV. followed is the only field with a setter, so a list can change the follow state of a row in
 * place without replacing it.
 */
package com.app.model.protocol.bean;

/**
 * A row of the match list: a user, or an ad (infoType ADV: its image and link).
 */
public class UserSimpleB {

	public enum SearchInfoType {
		USER, ADV
	}

	public SearchInfoType infoType = SearchInfoType.USER;
	private String uid;
	private String nickname;
	private String small_avatar;
	private String image_url;
	private String link;
	private String monologue;
	private int age;
	private String height;
	private String income;
	private boolean vip;
	private boolean followed;

	public String getUid() {
		return uid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getSmall_avatar() {
		return small_avatar;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getLink() {
		return link;
	}

	public String getMonologue() {
		return monologue;
	}

	public int getAge() {
		return age;
	}

	public String getHeight() {
		return height;
	}

	public String getIncome() {
		return income;
	}

	public boolean isVip() {
		return vip;
	}

	public boolean isFollowed() {
		return followed;
	}

	public void setFollowed(boolean followed) {
		this.followed = followed;
	}
}
