package com.app.yfscore;

import android.content.Context;
import android.util.AttributeSet;
import com.app.activity.presenter.BasePresenter;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;

public class YfScoreWidget extends BaseWidget {

	public YfScoreWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
	}

	@Override
	public BasePresenter getPresenter() {
		return null;
	}

	@Override
	public void setWidgetView(WidgetView view) {
	}
}
