/*
 * Hosts the question-choosing widget: createWidget binds it to this activity as its callback and
 * starts it, then onAfterCreate gives it the category and invite title from the QuestionSettings
 * passed in. The title bar shows how many questions are picked against the limit, both read from
 * the shared static QuestionData, and its save button hands off to the widget.
 */
package com.calvirio.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.app.yuanfenzhishu.YFSetQuestionMainWidget;
import com.app.yuanfenzhishu.callback.ChooseQuestionCallback;
import com.app.yuanfenzhishu.util.QuestionData;
import com.app.yuanfenzhishu.util.QuestionSettings;
import com.calvirio.main.R;
import com.umeng.analytics.MobclickAgent;

public class YFChooseQuestionActivity extends YFBaseActivity implements ChooseQuestionCallback {

	private YFSetQuestionMainWidget questionWidget;

	@Override
	protected BaseWidget createWidget() {
		questionWidget = (YFSetQuestionMainWidget) findViewById(R.id.yfquestionwidget);
		questionWidget.setWidgetView(this);
		questionWidget.start();
		return questionWidget;
	}

	@Override
	public void onQuestionChosen(int id, String title) {

	}

	@Override
	protected void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
		// The launch parameter must be a QuestionSettings, because YFSetQuestionActivity passes
		// its ParamBean straight through; any other type throws ClassCastException here.
		QuestionSettings form = (QuestionSettings) this.getParam();
		questionWidget.setCategoryId(form.getCategoryId());
		questionWidget.setInviteTitle(form.getInviteTitle());
		this.setTitleText(form.getTitle());
		refreshTitle();
	}

	@Override
	public void startRequestData() {
		super.startRequestData();
		showProgress("请求数据中");
	}

	@Override
	protected void onResume() {
		MobclickAgent.onEvent(this, "10005");
		super.onResume();
	}

	@Override
	public void refreshTitle() {
		// In onAfterCreate this runs right after the form's title is set, so that title is
		// replaced at once by the count; with 3 picked and maxCount 5 the title reads "3 / 5".
		setRightButton("保存", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				questionWidget.save();
			}
		});
		// title shows selected count / maximum count
		this.setTitleText(QuestionData.selectedQuestions.size() + " / " + QuestionData.maxCount);
	}

	@Override
	public void requestDataFail(String msg) {
		showToast(msg);
	}
}
