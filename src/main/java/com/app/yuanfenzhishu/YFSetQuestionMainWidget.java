/*
 * A multiple-choice list of one bank category's questions, kept in step with the shared
 * QuestionData.selectedQuestions. setWidgetView creates the presenter and setCategoryId picks the
 * category. onShow loads the bank and fills the list, ticking questions already in the shared
 * list. A tap adds or removes the question's id, refuses a tick beyond maxCount, and tells the
 * ChooseQuestionCallback host.
 */
package com.app.yuanfenzhishu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.data.ResponseCallback;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.QuestionBankP;
import com.app.model.protocol.bean.QuestionB;
import com.app.model.protocol.bean.QuestionCategoryB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.yuanfenzhishu.callback.ChooseQuestionCallback;
import com.app.yuanfenzhishu.util.QuestionData;
import com.calvirio.main.R;

import java.util.List;

/**
 * The questions of one category, ticked when chosen (QuestionData.selectedQuestions, at most
 * QuestionData.maxCount); save stores the choice.
 */
public class YFSetQuestionMainWidget extends BaseWidget {

	private ChooseQuestionCallback view;
	private QuestionPresenter presenter;
	private TextView header;
	private ListView list;
	private ArrayAdapter<String> adapter;
	private int categoryId;
	/**
	 * Null until the bank arrives with a category whose id equals categoryId.
	 */
	private List<QuestionB> questions;

	public YFSetQuestionMainWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.yf_list);
		header = (TextView) findViewById(R.id.txt_yf_header);
		adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_multiple_choice);
		list = (ListView) findViewById(R.id.list_yf);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				QuestionB question = questions.get(position);
				Integer questionId = question.getId();
				// The list has already toggled the tick when this runs, so an unchecked row means
				// the user just removed it.
				if (!list.isItemChecked(position)) {
					// questionId is an Integer, so remove drops that value rather than the element
					// at that index.
					QuestionData.selectedQuestions.remove(questionId);
				} else if (QuestionData.selectedQuestions.size() >= QuestionData.maxCount) {
					list.setItemChecked(position, false);
					showToast(getContext().getString(R.string.yf_max, QuestionData.maxCount));
					return;
				} else {
					QuestionData.selectedQuestions.add(questionId);
					view.onQuestionChosen(questionId, question.getTitle());
				}
				view.refreshTitle();
			}
		});
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		this.view = (ChooseQuestionCallback) view;
		presenter = new QuestionPresenter(view);
	}

	/**
	 * The page sets the category after start(): the questions show when the bank arrives.
	 */
	@Override
	public void onShow() {
		presenter.loadBank(new ResponseCallback<QuestionBankP>() {
			@Override
			public void onResponse(QuestionBankP result) {
				for (QuestionCategoryB category : result.getCategories()) {
					// If several categories share the id, the last one wins. If none match,
					// questions keeps its earlier value.
					if (category.getId() == categoryId) {
						questions = category.getQuestions();
					}
				}
				// Rows are added in question order, so row i matches questions.get(i), which the
				// click listener relies on.
				for (int i = 0; i < questions.size(); i++) {
					adapter.add(questions.get(i).getTitle());
					list.setItemChecked(i, QuestionData.selectedQuestions.contains(questions.get(i).getId()));
				}
			}
		});
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setInviteTitle(String inviteTitle) {
		header.setText(inviteTitle);
		header.setVisibility(VISIBLE);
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
