/*
 * Lists the bank's categories, each with a count of its chosen questions taken from the shared
 * QuestionData.selectedQuestions. onShow loads the bank, replaces the shared choice with the
 * server's, and redraws. onResume redraws from the current shared list, so a change made on
 * another page shows when the user returns. save sends the shared list through the presenter.
 */
package com.app.yuanfenzhishu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.activity.presenter.BasePresenter;
import com.app.data.ResponseCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.QuestionBankP;
import com.app.model.protocol.bean.QuestionB;
import com.app.model.protocol.bean.QuestionCategoryB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.yuanfenzhishu.callback.SetQuestionCallback;
import com.app.yuanfenzhishu.util.QuestionData;
import com.app.yuanfenzhishu.util.QuestionSettings;
import com.calvirio.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's questions: the server's categories, each with how many of its questions the user
 * chose; a category opens the choice of its questions.
 */
public class YFSetQuestionWidget extends BaseWidget {

	private SetQuestionCallback view;
	private QuestionPresenter presenter;
	private ArrayAdapter<String> adapter;
	/**
	 * Starts empty, so an onResume before the bank arrives draws an empty list. Row positions
	 * follow this list's order.
	 */
	private List<QuestionCategoryB> categories = new ArrayList<QuestionCategoryB>();

	public YFSetQuestionWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.yf_list);
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
		ListView list = (ListView) findViewById(R.id.list_yf);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				QuestionCategoryB category = categories.get(position);
				// Builds a QuestionSettings from the tapped category; the category's invite
				// becomes its inviteTitle.
				view.toChooseQuestion(new QuestionSettings(category.getId(), category.getInvite(),
						category.getTitle()));
			}
		});
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (SetQuestionCallback) view;
		presenter = new QuestionPresenter(view);
	}

	@Override
	public void onShow() {
		presenter.loadBank(new ResponseCallback<QuestionBankP>() {
			@Override
			public void onResponse(QuestionBankP result) {
				categories = result.getCategories();
				// The shared choice is cleared first so ids from an earlier load do not remain. A
				// null chosen list leaves it empty.
				QuestionData.selectedQuestions.clear();
				if (result.getChosen() != null) {
					QuestionData.selectedQuestions.addAll(result.getChosen());
				}
				onResume();
			}
		});
	}

	/**
	 * Shows the categories with the current choice (changed on the choose page).
	 */
	@Override
	public void onResume() {
		adapter.clear();
		for (QuestionCategoryB category : categories) {
			// Example: a category with questions 4, 7 and 9, while the choice holds 7 and 12,
			// shows a count of 1.
			int chosen = 0;
			for (QuestionB question : category.getQuestions()) {
				if (QuestionData.selectedQuestions.contains(question.getId())) {
					chosen++;
				}
			}
			adapter.add(getContext().getString(R.string.yf_category, category.getTitle(), chosen));
		}
	}

	public void save() {
		presenter.saveChoice(new ResponseCallback<BaseProtocol>() {
			@Override
			public void onResponse(BaseProtocol result) {
				showToast(getString(R.string.yf_saved));
			}
		});
	}
}
