/*
 * Lists one line per answered question: its title, the user's answer and the other's, formatted by
 * yf_check_item. onShow asks the presenter for the answers and appends a row for each item.
 */
package com.app.checkanswers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.activity.presenter.BasePresenter;
import com.app.data.ResponseCallback;
import com.app.model.protocol.CheckAnswersP;
import com.app.model.protocol.bean.CheckAnswerB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.yuanfenzhishu.QuestionPresenter;
import com.calvirio.main.R;

/**
 * Each question of QuestionData.answerUid with the user's answer and its owner's. Its page gives
 * it no host: the widget reports to itself.
 */
public class YfcheckAnsswerWidget extends BaseWidget {

	/**
	 * Built with this widget as its view, so the presenter reports here rather than to a host.
	 */
	private final QuestionPresenter presenter = new QuestionPresenter(this);
	private ArrayAdapter<String> adapter;

	public YfcheckAnsswerWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.yf_list);
		// The adapter exists only after initView, so onShow relies on initView having run first.
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
		((ListView) findViewById(R.id.list_yf)).setAdapter(adapter);
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
	}

	@Override
	public void onShow() {
		presenter.loadAnswers(new ResponseCallback<CheckAnswersP>() {
			@Override
			public void onResponse(CheckAnswersP result) {
				// Rows are appended in the order the server lists them.
				for (CheckAnswerB item : result.getItems()) {
					adapter.add(getContext().getString(R.string.yf_check_item, item.getTitle(),
							item.getMine(), item.getTheirs()));
				}
			}
		});
	}
}
