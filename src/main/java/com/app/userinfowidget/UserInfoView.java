/*
 * Callbacks UserInfoPresenter uses to open selectors, read the phone, QQ and monologue fields
 * before sending, and show the user's data.
 */
package com.app.userinfowidget;

import com.app.model.protocol.UserDetailP;

public  interface UserInfoView extends UserInfoPage {
	/**
	 * 弹出选择框
	 */
	public void showSelector(int item, UserDetailP userDetail) ;
	/**
	 * 显示用户信息填写错误信息
	 */
	public void showInputError();
	/**
	 * 获取手机号码文本
	 */
	public String getPhone();
	/**
	 * 获取QQ文本
	 */
	public String getQQ();
	/**
	 * 获取个性独白文本
	 */
	public String getMonologue();
	/**
	 * Called when the page is filled and again after each successful server update.
	 */
	public void setCurrUserData(UserDetailP userDetail);
	/**
	 * 显示手机已绑定
	 */
	public void showPhoneBound();
	/**
	 * 显示昵称
	 */
	public void showNickname(String nickname);
}
