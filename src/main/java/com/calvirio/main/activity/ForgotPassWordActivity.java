/*
 * Shows the password-recovery screen, titled from resources, with a back arrow that closes it. The
 * screen's form is a widget from the layout that gets this activity as its view callback, starts
 * loading, and reports results back here as toasts.
 */
package com.calvirio.main.activity;

import android.text.TextUtils;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.findpassword.ForgotPassWordWidget;
import com.app.findpassword.ForgotPassWordView;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

public class ForgotPassWordActivity extends YFBaseActivity implements ForgotPassWordView{
	
	private ForgotPassWordWidget forgotPassWordWidget = null;

	@Override
	protected BaseWidget createWidget() {
		setTitleText(getString(R.string.forgot_title));
		forgotPassWordWidget = (ForgotPassWordWidget) findViewById(R.id.widget_forgot_password);
		setLeftButton(R.drawable.back_arrow, new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				ForgotPassWordActivity.this.finish();
			}
			
		});
		forgotPassWordWidget.setWidgetView(this);
		forgotPassWordWidget.loadData();
		return forgotPassWordWidget;
	}


	@Override
	public void onRequestError(String msg) {
		// Empty or null error and success messages are silently dropped, while onTip below toasts
		// whatever it is given, even when empty.
		if(!TextUtils.isEmpty(msg)){
			showToast(msg);
		}
	}

	@Override
	public void onRequestSuccess(String msg) {
		if(!TextUtils.isEmpty(msg)){
			showToast(msg);
		}
	}

	@Override
	public void onTip(String msg) {
		showToast(msg);
	}

}
