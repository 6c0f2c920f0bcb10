/*
 * Requests a burn-after-reading image by message id and hands its URL to the widget when
 * checkResult accepts the answer. The loading state starts here, and the widget ends it after
 * showing the image.
 */
package com.app.message.imageburn;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.ImageBurnP;
import com.app.ui.WidgetView;

public class ImageBurnPresenter extends BasePresenter {

	private final ImageBurnWidget view;

	public ImageBurnPresenter(ImageBurnWidget view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	/**
	 * Loads the image of the message; the server burns it once it has served it.
	 */
	public void loadImage(int id) {
		view.startRequestData();
		RepositoryFactory.getMessageRepository().getBurnImage(id, new ResponseCallback<ImageBurnP>() {
			@Override
			public void onResponse(ImageBurnP result) {
				if (checkResult(result, true)) {
					view.showImage(result.getImage_url());
				}
			}
		});
	}
}
