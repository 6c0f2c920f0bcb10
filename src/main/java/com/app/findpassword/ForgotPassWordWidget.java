/*
 * Reset-password form: a phone field that can be prefilled from the current user, and a submit
 * button that hands the trimmed number to the presenter or shows a tip when it is empty.
 */
package com.app.findpassword;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.model.protocol.UserDetailP;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.calvirio.main.R;

public class ForgotPassWordWidget extends BaseWidget implements View.OnClickListener {

	private ForgotPassWordPresenter presenter;
	private ForgotPassWordView view;
	private EditText phoneEdit;// 手机号码输入框

	public ForgotPassWordWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.widget_forgot_password);
		phoneEdit = (EditText) findViewById(R.id.edit_forgot_phone);
	}

	@Override
	protected void addListeners() {
		findViewById(R.id.btn_forgot_submit).setOnClickListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (ForgotPassWordView) view;
		// The presenter is built here rather than in getPresenter, so setWidgetView must run
		// before getPresenter or any click; until then presenter is null.
		presenter = new ForgotPassWordPresenter(this.view);
	}

	/**
	 * Fills in the phone number of the user last signed in on this device.
	 */
	public void loadData() {
		UserDetailP user = RepositoryFactory.getUserRepository().getCurrentUser();
		if (user != null) {
			phoneEdit.setText(user.getMobile());
		}
	}

	@Override
	public void onClick(View v) {
		// Trimming first means a field of only spaces, such as "  ", counts as empty and only
		// raises the tip.
		String mobile = phoneEdit.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			view.onTip(getString(R.string.forgot_phone_empty));
		} else {
			presenter.findPassword(mobile);
		}
	}
}
