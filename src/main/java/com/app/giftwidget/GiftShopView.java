/*
 * Host side of the shop, which names the receiving user through its parameter form.
 */
package com.app.giftwidget;

import com.app.model.form.DetailsRequest;
import com.app.ui.WidgetView;

public interface GiftShopView extends WidgetView {

	DetailsRequest getParamForm();
}
