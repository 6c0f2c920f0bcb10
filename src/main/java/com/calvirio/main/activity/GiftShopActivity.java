/*
 * Hosts the gift shop widget, which gets this activity as its view and starts loading at once. The
 * widget pulls its request form, a DetailsRequest, from this activity, and reports load failures
 * here.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.giftwidget.GiftShopWidget;
import com.app.giftwidget.GiftShopView;
import com.app.model.form.DetailsRequest;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

public class GiftShopActivity extends YFBaseActivity implements GiftShopView{
	GiftShopWidget giftShopWidget;
	
	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
		setTitle(R.string.txt_gift_shop);
	}

	@Override
	protected BaseWidget createWidget() {
		giftShopWidget=(GiftShopWidget) findViewById(R.id.widget_giftshop);
		giftShopWidget.setWidgetView(this);
		giftShopWidget.loadData();
		return giftShopWidget;
	}
	
	//获取请求
	@Override
	public DetailsRequest getParamForm(){
		// The parameter is the DetailsRequest that GiftReceiveActivity passes to navigateTo.
		DetailsRequest form=(DetailsRequest) getParam();
		if(null==form){
			// finish() only schedules the close, so execution goes on and null is still returned
			// to the widget.
			finish();
		}
		return form;
	}
	
	   @Override
	    public void requestDataFail(String msg) {
	        showToast(msg);
	        // The progress indicator is hidden here, so a failed load does not leave it on screen.
	        hideProgress();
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
}
