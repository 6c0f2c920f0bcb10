/*
 * Fetches the gifts the user has received and passes their list to the widget when checkResult
 * accepts the answer; start does nothing, so loading waits for loadGifts.
 */
package com.app.giftreceive;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.GiftListP;
import com.app.ui.WidgetView;

public class GiftReceivePresenter extends BasePresenter {

	/**
	 * Typed as the concrete widget because showGifts is package-private on it.
	 */
	private final GiftReceiveWidget view;

	public GiftReceivePresenter(GiftReceiveWidget view) {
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
		RepositoryFactory.getGiftRepository().getReceivedGifts(new ResponseCallback<GiftListP>() {
			@Override
			public void onResponse(GiftListP result) {
				if (checkResult(result, true)) {
					view.showGifts(result.getList());
				}
			}
		});
	}
}
