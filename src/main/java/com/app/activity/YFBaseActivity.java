package com.app.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.ActivityStack;
import com.app.model.form.ParamBean;
import com.app.resources.ResourceIds;
import com.app.ui.BaseWidget;
import com.app.ui.ToastHelper;
import com.app.ui.WidgetView;
import com.calvirio.main.R;

/**
 * A page: a title bar over one widget. The page's layout is the layout named after the class
 * ("activity_" and the class name without "Activity", in lower case), or the bare title bar when
 * there is none. onCreate runs onBeforeCreate, shows the layout, creates the widget, initialises
 * the title bar, then runs onAfterCreate.
 */
public abstract class YFBaseActivity extends Activity implements WidgetView {

	private BaseWidget widget;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().addActivity(this);
		onBeforeCreate(savedInstanceState);
		String name = "activity_"
				+ getClass().getSimpleName().replace("Activity", "").toLowerCase();
		int layout = getResources().getIdentifier(name, "layout", getPackageName());
		setContentView(layout == 0 ? ResourceIds.LayoutIds.title_top : layout);
		widget = createWidget();
		initTitleBar();
		onAfterCreate(savedInstanceState);
	}

	protected void onBeforeCreate(Bundle savedInstanceState) {
	}

	/**
	 * Finds the page's widget in its layout, hands it the page and starts it.
	 */
	protected abstract BaseWidget createWidget();

	/**
	 * Shows the page's title in the title bar.
	 */
	protected void initTitleBar() {
		setTitleText(getTitle());
	}

	protected void onAfterCreate(Bundle savedInstanceState) {
	}

	public BaseWidget getWidget() {
		return widget;
	}

	public void setTitleText(CharSequence title) {
		setTitle(title);
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		TextView titleText = (TextView) findViewById(ResourceIds.WidgetIds.txt_top_center);
		if (titleText != null) {
			titleText.setText(title);
		}
	}

	public void setLeftButton(int drawableId, View.OnClickListener listener) {
		ImageView left = (ImageView) findViewById(ResourceIds.WidgetIds.btn_top_left);
		left.setImageResource(drawableId);
		left.setOnClickListener(listener);
		left.setVisibility(View.VISIBLE);
	}

	public void setRightButton(String text, View.OnClickListener listener) {
		Button right = (Button) findViewById(ResourceIds.WidgetIds.btn_top_right);
		right.setText(text);
		right.setOnClickListener(listener);
		right.setVisibility(View.VISIBLE);
	}

	/**
	 * The navigation parameter this page was opened with, or null.
	 */
	public ParamBean getParam() {
		return (ParamBean) getIntent().getSerializableExtra("param");
	}

	public void navigateTo(Class<? extends Activity> page, ParamBean param) {
		Intent intent = new Intent(this, page);
		if (param != null) {
			intent.putExtra("param", param);
		}
		startActivity(intent);
	}

	public void showToast(String msg) {
		ToastHelper.getInstance().showCustom(this, msg, R.layout.toast_msg, R.id.txt_toast_message);
	}

	public void showProgress(String msg) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(msg);
		progressDialog.show();
	}

	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onNetworkUnavailable() {
		hideProgress();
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
		hideProgress();
	}

	@Override
	public void requestDataFail(String msg) {
		hideProgress();
	}

	@Override
	protected void onDestroy() {
		hideProgress();
		super.onDestroy();
	}
}
