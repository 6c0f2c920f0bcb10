/*
 * A widget view that exposes only enterApp, with no ad callbacks.
 */
package com.app.widget;

import com.app.ui.WidgetView;

public interface SplashView extends WidgetView {

	void enterApp();
}
