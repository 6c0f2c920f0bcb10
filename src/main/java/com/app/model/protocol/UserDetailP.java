/*
 * Holds one user's profile as a flat set of fields: most are strings, sex and the counts are ints,
 * and the two mobile flags are booleans. For most profile fields a getter pairs with a setter, so
 * they can be read or changed. Avatar, sex, integrity and the three totals have getters only, so
 * they come only from whatever fills the object. lastEditNickNameTime has a setter but no getter.
 * Every field starts at its Java default until filled or set: null for strings, 0 for the ints and
 * the long, and false for the booleans.
 */
package com.app.model.protocol;

/**
 * A user's profile as the server holds it, with the counts the found page shows and the
 * profile's integrity (share of filled fields, in per cent) that an update answers.
 */
public class UserDetailP extends BaseProtocol {

	/**
	 * uid and nickname are settable, unlike avatar, so a caller can fill them on a fresh instance.
	 */
	private String uid;
	private String nickname;
	private String avatar;
	/**
	 * Sex is kept as an int, unlike the other profile fields, which are strings.
	 */
	private int sex;
	private String birthday;
	private String province;
	private String city;
	/**
	 * Height and weight are strings, not numbers, so any unit or empty text passes through as
	 * given.
	 */
	private String height;
	private String blood_type;
	private String weight;
	private String education;
	private String occupation;
	private String income;
	private String car;
	private String house;
	private String marriage;
	private String will_child;
	private String will_long_distance;
	private String love_type;
	private String will_premarital_sex;
	private String will_parent;
	private String charm_position;
	/**
	 * Personalities and interests are each a single string, not a list.
	 */
	private String personalities;
	private String interests;
	private String monologue;
	private String mobile;
	private String qq;
	/**
	 * Both flags have getters named with a get prefix rather than is, after the field names.
	 */
	private boolean allow_mobile_show;
	private boolean mobile_auth_status;
	/**
	 * Read-only here; the javadoc gives its meaning as a per cent of filled fields.
	 */
	private int integrity;
	/**
	 * The three totals have getters only and are 0 unless filled.
	 */
	private int total_followers;
	private int total_visitors;
	private int total_follows;
	/**
	 * A long with a setter only; nothing in this class reads it back.
	 */
	private long lastEditNickNameTime;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public int getSex() {
		return sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getBlood_type() {
		return blood_type;
	}

	public void setBlood_type(String blood_type) {
		this.blood_type = blood_type;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public String getCar() {
		return car;
	}

	public void setCar(String car) {
		this.car = car;
	}

	public String getHouse() {
		return house;
	}

	public void setHouse(String house) {
		this.house = house;
	}

	public String getMarriage() {
		return marriage;
	}

	public void setMarriage(String marriage) {
		this.marriage = marriage;
	}

	public String getWill_child() {
		return will_child;
	}

	public void setWill_child(String will_child) {
		this.will_child = will_child;
	}

	public String getWill_long_distance() {
		return will_long_distance;
	}

	public void setWill_long_distance(String will_long_distance) {
		this.will_long_distance = will_long_distance;
	}

	public String getLove_type() {
		return love_type;
	}

	public void setLove_type(String love_type) {
		this.love_type = love_type;
	}

	public String getWill_premarital_sex() {
		return will_premarital_sex;
	}

	public void setWill_premarital_sex(String will_premarital_sex) {
		this.will_premarital_sex = will_premarital_sex;
	}

	public String getWill_parent() {
		return will_parent;
	}

	public void setWill_parent(String will_parent) {
		this.will_parent = will_parent;
	}

	public String getCharm_position() {
		return charm_position;
	}

	public void setCharm_position(String charm_position) {
		this.charm_position = charm_position;
	}

	public String getPersonalities() {
		return personalities;
	}

	public void setPersonalities(String personalities) {
		this.personalities = personalities;
	}

	public String getInterests() {
		return interests;
	}

	public void setInterests(String interests) {
		this.interests = interests;
	}

	public String getMonologue() {
		return monologue;
	}

	public void setMonologue(String monologue) {
		this.monologue = monologue;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public boolean getAllow_mobile_show() {
		return allow_mobile_show;
	}

	public void setAllow_mobile_show(boolean allow_mobile_show) {
		this.allow_mobile_show = allow_mobile_show;
	}

	public boolean getMobile_auth_status() {
		return mobile_auth_status;
	}

	public void setMobile_auth_status(boolean mobile_auth_status) {
		this.mobile_auth_status = mobile_auth_status;
	}

	public int getIntegrity() {
		return integrity;
	}

	public int getTotal_followers() {
		return total_followers;
	}

	public int getTotal_visitors() {
		return total_visitors;
	}

	public int getTotal_follows() {
		return total_follows;
	}

	public void setLastEditNickNameTime(long lastEditNickNameTime) {
		this.lastEditNickNameTime = lastEditNickNameTime;
	}
}
