/*
 * Host hooks that YFSetQuestionMainWidget calls when a question is ticked or the choice changes.
 */
package com.app.yuanfenzhishu.callback;

import com.app.ui.WidgetView;

public interface ChooseQuestionCallback extends WidgetView {

	void onQuestionChosen(int id, String title);

	void refreshTitle();
}
