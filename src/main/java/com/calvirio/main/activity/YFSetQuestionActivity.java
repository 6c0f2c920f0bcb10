/*
 * Screen for setting the user's own questions: createWidget binds and starts the widget, which
 * calls toChooseQuestion to open YFChooseQuestionActivity. The back button, save button and title
 * are set before super.onAfterCreate, and save and onResume are forwarded to the widget.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.model.form.ParamBean;
import com.app.ui.BaseWidget;
import com.app.yuanfenzhishu.YFSetQuestionWidget;
import com.app.yuanfenzhishu.callback.SetQuestionCallback;
import com.calvirio.main.R;

public class YFSetQuestionActivity extends YFBaseActivity implements
		SetQuestionCallback {

	private YFSetQuestionWidget setQuestionWidget;

	@Override
	public void toChooseQuestion(ParamBean question) {
		// The bean is handed on unchanged, and the choose screen casts it to QuestionSettings, so
		// that is the type it must be.
		navigateTo(YFChooseQuestionActivity.class, question);
	}

	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		setRightButton("保存", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setQuestionWidget.save();
			}
		});

		setTitleText("恋爱问答");

		super.onAfterCreate(savedInstanceState);
	}

	@Override
	protected BaseWidget createWidget() {
		setQuestionWidget = (YFSetQuestionWidget) findViewById(R.id.YFSetQuestionWidget);
		setQuestionWidget.setWidgetView(this);
		setQuestionWidget.start();
		return setQuestionWidget;
	}

	@Override
	public void startRequestData() {
		super.startRequestData();
		showProgress("读取数据中");
	}

	@Override
	public void requestDataFail(String msg) {
		showToast(msg);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The widget is told of every resume, including the return from the choose screen.
		setQuestionWidget.onResume();
	}

}
