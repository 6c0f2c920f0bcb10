/*
 * Host callbacks for the received-gifts list: opening the gift shop for a user.
 */
package com.app.giftreceive;

import com.app.ui.WidgetView;

public interface GiftReceiveView extends WidgetView {

	void toGiftShop(String uid);
}
