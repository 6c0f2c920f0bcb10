/*
 * Callback contract through which the yuanfen widget reports errors, messages, loaded data and
 * popup display to its host.
 */
package com.app.yuanfen;

import com.app.ui.WidgetView;

public interface YuanfenView extends WidgetView {

	public void onError(String error);

	public void onWarning(String msg);

	public void onReasonError(String msg);

	public void onMessage(String msg);

	public void onUidAction(String uid);
	
	public void onFail(String msg);
	
	public void getDataSuccess();

	public void onFailure(String fail);
	
	public void showConditionPopup();
}
