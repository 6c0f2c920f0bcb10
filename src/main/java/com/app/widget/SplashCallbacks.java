/*
 * A view driven by SplashPresenter (showAd, delayEnter, enterApp) and by SkipTimer (onFinish).
 */
package com.app.widget;

import com.app.model.protocol.bean.AdvBaseInfo;
import com.app.ui.WidgetView;

public interface SplashCallbacks extends WidgetView {

	void showAd(AdvBaseInfo baseInfo);

	void delayEnter();

	void enterApp();

	void onFinish();
}
