/*
 * Host hook that opens question choice with a category's ParamBean settings.
 */
package com.app.yuanfenzhishu.callback;

import com.app.model.form.ParamBean;
import com.app.ui.WidgetView;

public interface SetQuestionCallback extends WidgetView {

	void toChooseQuestion(ParamBean question);
}
