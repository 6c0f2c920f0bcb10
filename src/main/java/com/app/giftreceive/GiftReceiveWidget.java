/*
 * The presenter is created lazily in getPresenter, and loadData asks it for the received gifts.
 * Each gift becomes a row built by GiftShopWidget.addRow, whose button sends the host to the gift
 * shop for the sender's uid. Network and request failures pass straight to the host view.
 */
package com.app.giftreceive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.activity.presenter.BasePresenter;
import com.app.giftwidget.GiftShopWidget;
import com.app.model.protocol.bean.GiftB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.calvirio.main.R;

import java.util.List;

/**
 * The gifts the signed-in user received; each row sends one back to its sender.
 */
public class GiftReceiveWidget extends BaseWidget {

	private GiftReceiveView view;
	private GiftReceivePresenter presenter;
	private ViewGroup listLayout;

	public GiftReceiveWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.gift_list);
		listLayout = (ViewGroup) findViewById(R.id.layout_gifts);
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			presenter = new GiftReceivePresenter(this);
		}
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (GiftReceiveView) view;
	}

	/**
	 * Uses the field directly, so getPresenter must have run first or presenter is still null.
	 */
	public void loadData() {
		presenter.loadGifts();
	}

	void showGifts(List<GiftB> gifts) {
		// Each gift is captured as final so that its row's click uses that gift's own sender uid.
		for (final GiftB gift : gifts) {
			GiftShopWidget.addRow(listLayout, getResources().getString(R.string.gift_received_row,
					gift.getNickname(), gift.getName()), R.string.gift_send_back, new OnClickListener() {
				@Override
				public void onClick(View v) {
					view.toGiftShop(gift.getFrom_uid());
				}
			});
		}
	}

	@Override
	public void onNetworkUnavailable() {
		view.onNetworkUnavailable();
	}

	@Override
	public void requestDataFail(String msg) {
		view.requestDataFail(msg);
	}
}
