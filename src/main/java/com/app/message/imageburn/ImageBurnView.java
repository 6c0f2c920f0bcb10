package com.app.message.imageburn;

import com.app.ui.WidgetView;

public interface ImageBurnView extends WidgetView {
}
