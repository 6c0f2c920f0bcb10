/*
 * Hosts the image-burn widget from the layout, which gets this activity as its view and loads at
 * once. A "数据加载中" progress dialog is shown while its request runs.
 */
package com.calvirio.main.activity;

import android.os.Bundle;

import com.app.activity.YFBaseActivity;
import com.app.message.imageburn.ImageBurnView;
import com.app.message.imageburn.ImageBurnWidget;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

public class ImgBurnActivity extends YFBaseActivity implements ImageBurnView {
	private ImageBurnWidget imageBurnWidget;

	@Override
	protected BaseWidget createWidget() {
		imageBurnWidget = (ImageBurnWidget) this
				.findViewById(R.id.widget_imgburn);
		imageBurnWidget.setWidgetView(this);
		imageBurnWidget.loadData();
		return imageBurnWidget;
	}

	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
	}

	/**
	 * A progress dialog opens at the start of each request and closes on either failure or finish,
	 * so each outcome clears it.
	 */
	@Override
	public void startRequestData() {
		super.startRequestData();
		showProgress("数据加载中");
	}

	@Override
	public void requestDataFail(String msg) {
		super.requestDataFail(msg);
		hideProgress();
	}

	@Override
	public void requestDataFinish() {
		super.requestDataFinish();
		hideProgress();
	}

}
