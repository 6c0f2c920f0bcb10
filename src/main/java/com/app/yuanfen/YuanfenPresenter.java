package com.app.yuanfen;

import android.view.View;

import com.app.activity.presenter.BasePresenter;
import com.app.model.protocol.UserSearchP;
import com.app.model.protocol.bean.UserSimpleB;
import com.app.ui.WidgetView;

public class YuanfenPresenter extends BasePresenter {

	private final YuanfenListView view;
	private final UserSearchP searchResult = new UserSearchP();

	public YuanfenPresenter(YuanfenListView view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public boolean isSearchGirl() {
		return true;
	}

	public int getOnlineNum() {
		return 0;
	}

	public void setAge(String age) {
	}

	public void setHeight(String height) {
	}

	public void setIncome(int income) {
	}

	public void setProvince(String province) {
	}

	public void setSearchState(boolean state) {
	}

	public UserSearchP getSearchResult() {
		return searchResult;
	}

	public void getFirstPage() {
	}

	public void getNextPage() {
	}

	public boolean isGreeted(String uid) {
		return false;
	}

	public void greet(String uid, View v) {
	}

	public void follow(String uid, UserSimpleB user) {
	}

	public void showUserDetail(String uid) {
	}

	public void onAdClick(UserSimpleB ad) {
	}
}
