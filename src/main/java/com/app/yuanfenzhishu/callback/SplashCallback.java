/*
 * Host hook that YFSplashWidget's start button calls to open question setup.
 */
package com.app.yuanfenzhishu.callback;

import com.app.ui.WidgetView;

public interface SplashCallback extends WidgetView {

	void toSetQuestion();
}
