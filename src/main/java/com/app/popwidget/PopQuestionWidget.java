package com.app.popwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.app.activity.presenter.BasePresenter;
import com.app.model.protocol.bean.NotifiesItemB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;

public class PopQuestionWidget extends BaseWidget {

	public PopQuestionWidget(Context context, AttributeSet attrs) {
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

	public void loadData() {
	}

	public void showQuestion(NotifiesItemB item) {
	}

	public void hidePop() {
	}
}
