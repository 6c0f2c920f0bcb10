/*
 * Shows the user's received gifts in a layout widget that loads from the server as soon as it is
 * created. It reports failures to this activity as toasts and asks it to open the gift shop for a
 * given user.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.giftreceive.GiftReceiveWidget;
import com.app.giftreceive.GiftReceiveView;
import com.app.model.form.DetailsRequest;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

public class GiftReceiveActivity extends YFBaseActivity implements GiftReceiveView {

	private GiftReceiveWidget giftReceiveWidget;

	//设置顶部导航条标题
	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
		setTitleText("我的礼物");
	}

	@Override
	protected BaseWidget createWidget() {
		giftReceiveWidget = (GiftReceiveWidget) findViewById(R.id.widget_giftreceive);
		giftReceiveWidget.setWidgetView(this);
		//从server端获取资源
		giftReceiveWidget.loadData();
		return giftReceiveWidget;
	}

	//根据view层传来的事件，跳转到另一个activity
	@Override
	public void toGiftShop(String uid) {
		DetailsRequest request = new DetailsRequest();
		request.setUid(uid);
		// The uid travels inside a DetailsRequest as the navigation parameter; GiftShopActivity
		// reads it back through getParam in getParamForm.
		navigateTo(GiftShopActivity.class, request);
	}

	@Override
	protected void initTitleBar() {
		setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void requestDataFail(String msg) {
		showToast(msg);
	}
}
