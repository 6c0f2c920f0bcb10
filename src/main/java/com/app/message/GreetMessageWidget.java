package com.app.message;

import android.content.Context;
import android.util.AttributeSet;
import com.app.activity.presenter.BasePresenter;
import com.app.message.greet.GreetMessageView;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;

public class GreetMessageWidget extends BaseWidget {

	public GreetMessageWidget(Context context, AttributeSet attrs) {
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

	public void setGreetView(GreetMessageView view) {
	}

	public void sendGreet() {
	}
}
