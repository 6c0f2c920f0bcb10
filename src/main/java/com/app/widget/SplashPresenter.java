package com.app.widget;

import android.text.TextUtils;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.AdP;
import com.app.model.protocol.bean.AdvBaseInfo;
import com.app.ui.WidgetView;

/**
 * Asks the server for the splash ad: the view shows it, or enters the app after a delay when
 * there is none.
 */
public class SplashPresenter extends BasePresenter {

	private final SplashCallbacks view;

	public SplashPresenter(SplashCallbacks view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public void loadAd() {
		RepositoryFactory.getAdRepository().getSplashAd(new ResponseCallback<AdP>() {
			@Override
			public void onResponse(AdP result) {
				if (result != null && result.getAd() != null
						&& !TextUtils.isEmpty(result.getAd().getImage_url())) {
					view.showAd(result.getAd());
				} else {
					view.delayEnter();
				}
			}
		});
	}

	/**
	 * Opens the ad's link and enters the app.
	 */
	public void clickAd(AdvBaseInfo baseInfo) {
		if (!TextUtils.isEmpty(baseInfo.getLink())) {
			getAppController().getRouter().openUrl(baseInfo.getLink());
		}
		view.enterApp();
	}
}
