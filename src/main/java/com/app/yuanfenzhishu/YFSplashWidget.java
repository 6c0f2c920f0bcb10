/*
 * An intro page whose start button asks its SplashCallback host to open question setup. It has no
 * presenter, so getPresenter returns null. The click listener is set in addListeners, apart from
 * initView, and reads the view field only when clicked, so setWidgetView must have run by then.
 */
package com.app.yuanfenzhishu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.app.activity.presenter.BasePresenter;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.yuanfenzhishu.callback.SplashCallback;
import com.calvirio.main.R;

/**
 * The love questions' intro; its start action leads to the user's questions.
 */
public class YFSplashWidget extends BaseWidget {

	private SplashCallback view;

	public YFSplashWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.yf_splash);
	}

	@Override
	protected void addListeners() {
		findViewById(R.id.btn_yf_start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				view.toSetQuestion();
			}
		});
	}

	@Override
	public BasePresenter getPresenter() {
		return null;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (SplashCallback) view;
	}
}
