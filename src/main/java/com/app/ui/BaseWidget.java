package com.app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.app.activity.presenter.BasePresenter;
import com.calvirio.main.R;

/**
 * A screen part declared in a layout. Once inflated it creates its presenter, builds its views,
 * loads its data and binds its listeners; start() then starts the presenter and shows the widget.
 * Its host resumes it each time the host comes to the front; it detaches with its window.
 */
public abstract class BaseWidget extends FrameLayout implements WidgetView {

	private ProgressDialog progressDialog;

	public BaseWidget(Context context) {
		super(context);
	}

	public BaseWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		getPresenter();
		initView();
		initData();
		addListeners();
	}

	protected abstract void initView();

	protected void initData() {
	}

	protected void addListeners() {
	}

	public abstract BasePresenter getPresenter();

	public abstract void setWidgetView(WidgetView view);

	protected void setLayoutById(int layoutId) {
		LayoutInflater.from(getContext()).inflate(layoutId, this, true);
	}

	protected String getString(int id) {
		return getResources().getString(id);
	}

	public void start() {
		BasePresenter presenter = getPresenter();
		if (presenter != null) {
			presenter.start();
		}
		onShow();
	}

	public void onShow() {
	}

	public void onResume() {
	}

	/**
	 * A countdown or step of the widget has run out.
	 */
	public void onFinish() {
	}

	/**
	 * Puts the widget's filters back to their start.
	 */
	protected void resetCondition() {
	}

	public void onDetach() {
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		onDetach();
	}

	public void showToast(String msg) {
		ToastHelper.getInstance().showCustom(getContext(), msg, R.layout.toast_msg,
				R.id.txt_toast_message);
	}

	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getContext());
			progressDialog.setMessage(getString(R.string.loading));
		}
		progressDialog.show();
	}

	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onNetworkUnavailable() {
		showToast(getString(R.string.net_unable));
	}

	@Override
	public void onNetworkUnavailableHint() {
		showToast(getString(R.string.net_unable_prompt));
	}

	@Override
	public void startRequestData() {
	}

	@Override
	public void requestDataFinish() {
	}

	@Override
	public void requestDataFail(String msg) {
		showToast(msg);
	}
}
