/*
 * loadData casts the host's parameter to MessageB and asks the presenter for that message's image;
 * showImage loads the URL into the image view and ends the host's loading state. Failures show the
 * message as a toast and then pass it to the host.
 */
package com.app.message.imageburn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.activity.image.ImageLoader;
import com.app.activity.presenter.BasePresenter;
import com.app.model.protocol.bean.MessageB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.calvirio.main.R;

/**
 * Shows the image of a burn-after-reading message, which the server serves only once.
 */
public class ImageBurnWidget extends BaseWidget {

	private ImageBurnView view;
	private ImageBurnPresenter presenter;
	private ImageView imageView;

	public ImageBurnWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.widget_imgburn);
		imageView = (ImageView) findViewById(R.id.img_burn);
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			presenter = new ImageBurnPresenter(this);
		}
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (ImageBurnView) view;
	}

	public void loadData() {
		// The cast expects the host's parameter to be a MessageB, as the page is opened with one.
		presenter.loadImage(((MessageB) view.getParam()).getId());
	}

	void showImage(String url) {
		new ImageLoader(-1).displayImage(url, imageView);
		view.requestDataFinish();
	}

	@Override
	public void startRequestData() {
		view.startRequestData();
	}

	@Override
	public void onNetworkUnavailable() {
		view.onNetworkUnavailable();
	}

	@Override
	public void requestDataFail(String msg) {
		showToast(msg);
		view.requestDataFail(msg);
	}
}
