package com.app.yuanfenzhishu;

import android.content.Context;
import android.util.AttributeSet;
import com.app.activity.presenter.BasePresenter;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;

public class YFSetQuestionMainWidget extends BaseWidget {

	public YFSetQuestionMainWidget(Context context, AttributeSet attrs) {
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

	public void setCategoryId(int categoryId) {
	}

	public void setInviteTitle(String inviteTitle) {
	}

	public void save() {
	}
}
