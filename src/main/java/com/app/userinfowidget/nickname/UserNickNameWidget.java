/*
 * Nickname edit page: it loads its layout, caps the input at eight characters as the user types,
 * and forwards progress, toasts, errors and finish to the hosting NickNameActivity. Save clicks
 * pass the text to NickNamePresenter, and cancelEdit asks it to end the process with a cancel
 * result.
 */
package com.app.userinfowidget.nickname;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.activity.presenter.BasePresenter;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.resources.ResourceIds;

public class UserNickNameWidget extends BaseWidget implements TextWatcher,View.OnClickListener,NickNameView {
	private NickNamePresenter presenter;// 控制器
	private EditText input;// 新昵称编辑框
	private Button saveButton;// 保存昵称按钮
	private NickNameActivity activity;

	public UserNickNameWidget(Context context) {
		super(context);
	}

	public UserNickNameWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UserNickNameWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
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
	protected void initView() {
		setLayoutById(ResourceIds.LayoutIds.user_center_info_nickname);
		input = (EditText) findViewById(ResourceIds.WidgetIds.edittxt_user_info_new_nickname);
		saveButton = (Button) findViewById(ResourceIds.WidgetIds.btn_user_center_info_nickname);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void addListeners() {
		// Both listeners need the views found in initView.
		saveButton.setOnClickListener(this);
		input.addTextChangedListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			// Created once; onClick and cancelEdit use the field directly, so getPresenter must
			// run before either.
			presenter = new NickNamePresenter(this);
		}
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView widgetView) {
		// All forwarding methods use this, so it must be a NickNameActivity set before any of them
		// runs.
		activity = (NickNameActivity) widgetView;
	}

	@Override
	public void onClick(View v) {

		// Only clicks from the save button reach the presenter.
		if (v .getId()== ResourceIds.WidgetIds.btn_user_center_info_nickname) {
			presenter.saveNickname(input.getText().toString());
		}
	}

	@Override
	public void finish() {
		activity.finish();
	}

	public void cancelEdit() {
		// With no WidgetProcess this just finishes the page; otherwise the process receives -1.
		presenter.notifyProcessCancel();
	}

	@Override
	public void showInputError() {
		activity.showInputError();
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 8) {
			// Typing "abcdefghij" leaves "abcdefgh"; the delete re-enters this watcher, which then
			// sees length 8 and stops.
			s.delete(8, s.length());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
