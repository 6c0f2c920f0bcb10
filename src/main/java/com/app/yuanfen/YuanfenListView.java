/*
 * Extends the yuanfen view with greet-failure, empty-list and progress callbacks.
 */
package com.app.yuanfen;

import android.view.View;

public interface YuanfenListView extends YuanfenView {
	public void onGreetFailed(String msg, String uid, View v);
	public void showNoData();
	public void showProgress();
	
}
