package com.app.popwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.controller.AppHolder;
import com.app.model.protocol.bean.NotifiesItemB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.yuanfenzhishu.util.QuestionData;
import com.calvirio.main.R;
import com.calvirio.main.activity.YfAnswerActivity;

/**
 * Pops up a question notification; its action opens the answer page for the asking user.
 */
public class PopQuestionWidget extends BaseWidget {

	private TextView questionText;
	private NotifiesItemB question;

	public PopQuestionWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.widget_pop_question);
		questionText = (TextView) findViewById(R.id.txt_pop_question);
		findViewById(R.id.btn_pop_answer).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				QuestionData.answerUid = question.getUid();
				AppHolder.getInstance().getController().open(YfAnswerActivity.class, null);
				hidePop();
			}
		});
	}

	@Override
	public BasePresenter getPresenter() {
		return null;
	}

	/**
	 * The pop opens its page through the controller and asks nothing of its host.
	 */
	@Override
	public void setWidgetView(WidgetView view) {
	}

	/**
	 * Starts with no question shown.
	 */
	public void loadData() {
		hidePop();
	}

	public void showQuestion(NotifiesItemB item) {
		question = item;
		questionText.setText(item.getText());
		setVisibility(VISIBLE);
	}

	public void hidePop() {
		setVisibility(GONE);
	}
}
