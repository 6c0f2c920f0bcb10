/*
 * Adds no methods to WidgetView; it only names the type.
 */
package com.app.popwidget;

import com.app.ui.WidgetView;

public interface IPopQuestionView extends WidgetView {
}
