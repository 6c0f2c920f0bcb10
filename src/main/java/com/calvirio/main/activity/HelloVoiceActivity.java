/*
 * Voice-greeting screen whose title-bar right button submits the widget's content. Its label and
 * back behaviour depend on AppState's register-flow flag. The widget can relabel that button
 * through setRightButtonText, and it receives back-key presses. The widget's request lifecycle
 * callbacks show and hide a progress dialog.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.hellovoice.HelloVoiceView;
import com.app.hellovoice.HelloVoiceWidget;
import com.app.model.AppState;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

public class HelloVoiceActivity extends YFBaseActivity implements
		HelloVoiceView {
	private String rightButtonText;
	private HelloVoiceWidget helloVoiceWidget;

	@Override
	protected BaseWidget createWidget() {
		helloVoiceWidget = (HelloVoiceWidget) this
				.findViewById(R.id.helloVoiceWidget);
		helloVoiceWidget.setWidgetView(this);
		helloVoiceWidget.loadData();
		// Inside the register flow the button reads "跳过" (skip), otherwise "保存" (save); both
		// labels call the same submit().
		if (AppState.getInstance().inRegisterFlow)
			rightButtonText = "跳过";
		else
			rightButtonText = "保存";
		return helloVoiceWidget;
	}

	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
		setTitleText("语音招呼");
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// If initTitleBar runs before createWidget, rightButtonText is still null here.
		setRightButton(rightButtonText, new View.OnClickListener() {
			public void onClick(View v) {
				helloVoiceWidget.submit();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 注册流程中不显示返回按钮
		if (!AppState.getInstance().inRegisterFlow){
			setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		
		

	}

	@Override
	public void requestDataFinish() {
		super.requestDataFinish();
		hideProgress();
	}

	@Override
	public void requestDataFail(String msg) {
		super.requestDataFail(msg);
		hideProgress();
	}

	@Override
	public void startRequestData() {
		super.startRequestData();
		showProgress("请求数据中");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes to the widget, which decides what happens, and is always consumed.
		// Other keys return false without calling super, so the default handling never runs for
		// them.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			helloVoiceWidget.onBack();
			return true;
		}
		return false;
	}

	@Override
	public void setRightButtonText(String rightText) {
		rightButtonText = rightText;
		// The label is stored in the field too, and the whole button is set again with a new
		// listener that still calls submit().
		setRightButton(rightText, new View.OnClickListener() {
			public void onClick(View v) {
				helloVoiceWidget.submit();
			}
		});

	}
}
