package com.app.message.imageburn;

import com.app.model.form.ParamBean;
import com.app.ui.WidgetView;

public interface ImageBurnView extends WidgetView {

	/**
	 * The burn-after-reading message (a MessageB) the page shows.
	 */
	ParamBean getParam();
}
