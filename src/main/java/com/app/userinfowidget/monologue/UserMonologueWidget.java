/*
 * Monologue edit page: it loads its layout, wires the save button, and forwards progress, toasts,
 * errors and finish to the hosting MonologueActivity. A click checks the text length and hands
 * long enough text to MonologuePresenter, which reports back through these forwarding methods.
 */
package com.app.userinfowidget.monologue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.activity.presenter.BasePresenter;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.resources.ResourceIds;

/**
 * 用户中心-更新信息-个性独白
 */
public class UserMonologueWidget extends BaseWidget implements View.OnClickListener,MonologueView {
	private EditText input;
	private Button saveButton;
	private MonologueActivity activity;
	private MonologuePresenter presenter;

	public UserMonologueWidget(Context context) {
		super(context);
	}

	public UserMonologueWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UserMonologueWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initView() {
		setLayoutById(ResourceIds.LayoutIds.user_center_update_monologue);
		input = (EditText) findViewById(ResourceIds.WidgetIds.edittxt_user_info_monologue);
		saveButton = (Button) findViewById(ResourceIds.WidgetIds.btn_user_info_monologue_save);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void addListeners() {
		saveButton.setOnClickListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			// Built once and reused; onClick uses the field directly, so getPresenter must have
			// run before the first click.
			presenter = new MonologuePresenter(this);
		}
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView widgetView) {
		// Every forwarding method below dereferences this, so setWidgetView must be called with a
		// MonologueActivity before any of them; any other WidgetView type fails the cast.
		activity = (MonologueActivity) widgetView;
	}

	@Override
	public void onNetworkUnavailable() {
		activity.onNetworkUnavailable();
	}

	@Override
	public void showNetworkUnavailable() {
		activity.showNetworkUnavailable();
	}

	@Override
	public void showToast(String reason) {
		activity.showToast(reason);
	}

	@Override
	public void hideProgress() {
		activity.hideProgress();
	}

	@Override
	public void showProgress() {
		activity.showProgress();
	}

	@Override
	public void onClick(View v) {
		String content = input.getText().toString();
		// Length counts UTF-16 chars: 14 characters show the input error, 15 are sent.
		if (content.length() < 15) { // 输入字符不足15字
			showInputError();
		} else {
			presenter.saveMonologue(content);
		}
	}

	@Override
	public void showInputError() {
		activity.showInputError();
	}

	@Override
	public void finish() {
		activity.finish();
	}

}
