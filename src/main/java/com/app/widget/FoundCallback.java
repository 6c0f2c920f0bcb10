/*
 * A widget view that takes seven navigation requests, each a method with no arguments.
 */
package com.app.widget;

import com.app.ui.WidgetView;

public interface FoundCallback extends WidgetView {

	void toShake();

	void toBottle();

	void toSouyuan();

	void toWealth();

	void toCharm();

	void toYuanfenQuestion();

	void toGiftReceive();
}
