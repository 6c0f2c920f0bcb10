/*
 * Loads the shop's gifts for the widget and sends a chosen gift to a user, calling the widget back
 * only when checkResult accepts the answer. The two calls are independent of each other, and start
 * does nothing.
 */
package com.app.giftwidget;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GiftListP;
import com.app.ui.WidgetView;

public class GiftShopPresenter extends BasePresenter {

	private final GiftShopWidget view;

	public GiftShopPresenter(GiftShopWidget view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public void loadGifts() {
		RepositoryFactory.getGiftRepository().getGifts(new ResponseCallback<GiftListP>() {
			@Override
			public void onResponse(GiftListP result) {
				if (checkResult(result, true)) {
					view.showGifts(result.getList());
				}
			}
		});
	}

	/**
	 * On success the widget only shows a toast; the gift list is not reloaded.
	 */
	public void sendGift(String uid, int giftId) {
		RepositoryFactory.getGiftRepository().sendGift(uid, giftId, new ResponseCallback<BaseProtocol>() {
			@Override
			public void onResponse(BaseProtocol result) {
				if (checkResult(result, true)) {
					view.onGiftSent();
				}
			}
		});
	}
}
