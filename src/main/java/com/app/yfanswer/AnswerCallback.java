/*
 * YfAnswerWidget sets the "(n/total)" step text here and calls toScore afterwards.
 */
package com.app.yfanswer;

import com.app.ui.WidgetView;

public interface AnswerCallback extends WidgetView {

	void toScore();

	void setStep(String step);
}
