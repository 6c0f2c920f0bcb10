/*
 * Screen widget for the yuanfen search: a pull-to-refresh list of users backed by YuanfenAdapter,
 * plus a full-screen popup with province, age, height and income spinners that set search filters.
 * Each spinner change writes the filter into the presenter and into a slot of the conditions
 * array, then updateCondition rebuilds the summary text and reloads the list. Presenter results
 * come back through getDataSuccess, which hands them to the adapter. Most callbacks are relayed to
 * the host YuanfenView given to setWidgetView, which must be set before any callback arrives. A
 * local broadcast with the app's refresh action reloads the list until the widget is detached.
 */
package com.app.yuanfen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.app.widget.DialogManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 源分listWidget.
 * 
 */
public class YuanfenWidget extends BaseWidget implements OnClickListener,
		YuanfenListView {
	private Spinner provinceSpinner = null;
	private Spinner ageSpinner = null;
	private Spinner heightSpinner = null;
	private Spinner incomeSpinner = null;
	private View layoutCondition;
	private PullToRefreshListView listView = null;
	private ProgressBar progressBar = null;
	/**
	 * Host view that receives relayed callbacks; it stays null until setWidgetView is called.
	 */
	private YuanfenView yuanfenView = null;
	/**
	 * Created lazily by getPresenter; initView and registerReceiver dereference it, so
	 * getPresenter must run before initView.
	 */
	private YuanfenPresenter presenter = null;
	private YuanfenAdapter adapter = null;
	private PopupWindow popupWindow;
	private Button confirmButton;
	private TextView conditionText;
	/**
	 * Filter summary segments by index: 0 province, 1 age, 2 height, 3 income; updateCondition
	 * skips null or empty segments.
	 */
	private String[] conditions;
	/**
	 * Set when a spinner picks a non-zero item and never reset in this class; the income listener
	 * only applies its value while this is true.
	 */
	private boolean conditionChanged = false;
	private View layoutTotal;

	public YuanfenWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public YuanfenWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YuanfenWidget(Context context) {
		super(context);
	}

	/**
	 * Builds the list and the filter popup. The context is cast to Activity to get its inflater,
	 * so the widget must be created inside an Activity.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void initView() {
		setLayoutById(R.layout.yuanfen_widget);
		layoutCondition = findViewById(R.id.layout_condition);

		View popView = ((Activity) this.getContext()).getLayoutInflater()
				.inflate(R.layout.pop_selection_view, null);

		WindowManager wm = (WindowManager) this.getContext()
				.getSystemService(Context.WINDOW_SERVICE);

		// The popup covers the display's full width and height; the deprecated Display getters are
		// the reason deprecation warnings are suppressed.
		popupWindow = new PopupWindow(popView, wm.getDefaultDisplay()
				.getWidth(), wm.getDefaultDisplay().getHeight());

		popupWindow.setAnimationStyle(R.style.PopAnimStyle);

		confirmButton = (Button) popView.findViewById(R.id.btn_pop_confirm);

		conditionText = (TextView) findViewById(R.id.txt_my_condition);
		conditions = new String[4];

		// All four spinners use SearchSpinnerAdapter over string arrays; the listeners treat item
		// 0 of each as no filter.
		provinceSpinner = (Spinner) popView
				.findViewById(R.id.spn_souyuan_province);

		String[] array = getContext().getResources().getStringArray(
				R.array.souyuan_search_province);
		SearchSpinnerAdapter provinceAdapter = new SearchSpinnerAdapter(getContext(),
				android.R.layout.simple_spinner_item, array);

		provinceSpinner.setAdapter(provinceAdapter);

		ageSpinner = (Spinner) popView.findViewById(R.id.spn_souyuan_age);
		array = getContext().getResources().getStringArray(
				R.array.souyuan_search_age);

		SearchSpinnerAdapter ageAdapter = new SearchSpinnerAdapter(getContext(),
				android.R.layout.simple_spinner_item, array);

		ageSpinner.setAdapter(ageAdapter);
		heightSpinner = (Spinner) popView.findViewById(R.id.spn_souyuan_height);
		array = getContext().getResources().getStringArray(
				R.array.souyuan_search_height);

		SearchSpinnerAdapter heightAdapter = new SearchSpinnerAdapter(getContext(),
				android.R.layout.simple_spinner_item, array);

		heightSpinner.setAdapter(heightAdapter);
		incomeSpinner = (Spinner) popView.findViewById(R.id.spn_souyuan_income);

		array = getContext().getResources().getStringArray(
				R.array.souyuan_search_income);
		SearchSpinnerAdapter incomeAdapter = new SearchSpinnerAdapter(getContext(),
				android.R.layout.simple_spinner_item, array);

		incomeSpinner.setAdapter(incomeAdapter);

		progressBar = (ProgressBar) findViewById(R.id.pgb_wait);

		listView = (PullToRefreshListView) findViewById(R.id.prl_souyuan);
		// BOTH enables pull-down to reload and pull-up for the next page, matching the refresh
		// listener set in addListeners.
		listView.setMode(Mode.BOTH);
		listView.setShowIndicator(false);

		// The adapter keeps the presenter field as it is at this moment, so the presenter must
		// already exist here.
		this.adapter = new YuanfenAdapter(getContext(), presenter,
				listView.getRefreshableView());

		listView.setAdapter(this.adapter);
		layoutTotal = findViewById(R.id.layout_total);

		registerReceiver();
	}

	@Override
	public void setWidgetView(WidgetView iview) {
		yuanfenView = (YuanfenView) iview;
	}

	/**
	 * Reloads from the first page and restores the default summary for the searched gender,
	 * without clearing the conditions array.
	 */
	@Override
	protected void resetCondition() {
		adapter.refresh();
		if (presenter.isSearchGirl())
			conditionText
					.setText(getString(R.string.souyuan_condition_search_girl));
		else
			conditionText.setText(getString(R.string.souyuan_condition_search_boy));
	}

	@Override
	public void onResume() {
		// Only an empty adapter triggers a reload, so returning to the screen keeps the rows
		// already loaded.
		super.onResume();
		if (adapter.isEmpty())
			resetCondition();

	}

	public int getOnlineNum() {
		return presenter.getOnlineNum();
	}

	@Override
	protected void addListeners() {

		confirmButton.setOnClickListener(this);
		layoutCondition.setOnClickListener(this);

		ageSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Spinner also reports its initial selection, and position 0 means no filter: the
				// age filter is cleared in the presenter and its segment emptied, but the summary
				// and the list are not refreshed until another change.
				if (ageSpinner.getSelectedItemPosition() == 0){
					presenter.setAge("");
					conditions[1] = "";
				}
				else {
					// A real choice marks the filters as changed, sends the item text to the
					// presenter, stores it as segment 1 and reloads through updateCondition.
					String age = ageSpinner.getSelectedItem().toString();
					conditionChanged = true;
					presenter.setAge(age);
					if ((conditions[1]) == null
							|| !conditions[1].equals(age))
						conditions[1] = ageSpinner.getSelectedItem()
								.toString();
					updateCondition();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		heightSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same pattern as age, using segment 2 and the presenter's height filter.
				if (heightSpinner.getSelectedItemPosition() == 0){
					presenter.setHeight("");
					conditions[2] = "";
					}
				else {
					String height = heightSpinner.getSelectedItem().toString();
					conditionChanged = true;
					presenter.setHeight(height);
					if ((conditions[2]) == null
							|| !conditions[2].equals(height))
						conditions[2] = heightSpinner.getSelectedItem()
								.toString();
					updateCondition();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		incomeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Income differs from the other spinners. Once conditionChanged is true from any
				// spinner, every selection here, item 0 included, sends the selected position
				// rather than its text to the presenter. It also rewrites segment 3 as the income
				// label plus the item text.
				if (incomeSpinner.getSelectedItemPosition() > 0)
					conditionChanged = true;
				else{
					conditions[3] = "";
				}
				if (conditionChanged) {
					String income = incomeSpinner.getSelectedItem().toString();
					presenter
							.setIncome(incomeSpinner.getSelectedItemPosition());
					if ((conditions[3]) == null
							|| !conditions[3].equals(income)) {
						conditions[3] = getString(R.string.souyuan_income)
								+ incomeSpinner.getSelectedItem()
										.toString();
					}
					updateCondition();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		provinceSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Item 0 clears the province filter; otherwise the presenter gets the selected
				// position as a decimal string, such as "3", while segment 0 keeps the item text.
				if (provinceSpinner.getSelectedItemPosition() == 0){
					presenter.setProvince("");
					conditions[0] = "";
				}
				else {
					conditionChanged = true;
					String province = provinceSpinner.getSelectedItem()
							.toString();
					presenter.setProvince(Integer.toString(provinceSpinner
							.getSelectedItemPosition()));

					if ((conditions[0]) == null
							|| !conditions[0].equals(province)) {
						conditions[0] = provinceSpinner.getSelectedItem()
								.toString();
					}
					updateCondition();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// Pull down reloads from the first page; pull up asks the adapter to load more.
		listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				adapter.refresh();

			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				adapter.loadMore();

			}
		});
	}

	/**
	 * Joins the non-empty segments in index order with no separator, so {"A", "", "B", null} gives
	 * AB. It wraps that in the header and the gender-specific ending, sets the presenter's search
	 * state to false and reloads the list.
	 */
	private void updateCondition() {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < conditions.length; i++) {
			if (conditions[i] != null && !conditions[i].equals("")) {
				buf.append(conditions[i]);
			}
		}

		if (presenter.isSearchGirl())
			conditionText.setText(getString(R.string.souyuan_condition_header)
					+ buf.toString()
					+ getString(R.string.souyuan_condition_search_girl_end));
		else
			conditionText.setText(getString(R.string.souyuan_condition_header)
					+ buf.toString()
					+ getString(R.string.souyuan_condition_search_boy_end));

		presenter.setSearchState(false);
		adapter.refresh();

	}

	/**
	 * Creates the presenter on the first call and returns that same instance afterwards.
	 */
	@Override
	public BasePresenter getPresenter() {
		if (presenter == null)
			presenter = new YuanfenPresenter(this);
		return presenter;
	}

	@Override
	public void onRequestStart() {
		// The pull indicator is stopped and progress shown as soon as a request starts.
		showProgress();
		listView.onRefreshComplete();
		yuanfenView.onRequestStart();
	}

	@Override
	public void onRequestEnd() {
		// Hides progress and stops the pull indicator before telling the host.
		hideProgress();
		listView.onRefreshComplete();
		yuanfenView.onRequestEnd();

	}

	@Override
	public void onNoMoreData() {
		yuanfenView.onNoMoreData();
	}

	@Override
	public void onError(String msg) {
		listView.onRefreshComplete();
		// Any message containing VIP opens the payment dialog and clears the presenter's search
		// state instead of reaching the host; both paths stop the pull indicator and hide
		// progress.
		if (msg.contains("VIP")) {
			DialogManager.getInstance().showDialog(getContext(),
					R.string.nearby_pay_online);
			presenter.setSearchState(false);
		}
		else
			yuanfenView.onError(msg);
		hideProgress();
	}

	@Override
	public void getDataSuccess() {
		// Stops the indicator, lets the adapter pull the presenter's new result through
		// refreshData, then notifies the host and hides progress.
		listView.onRefreshComplete();
		adapter.refreshData();
		yuanfenView.getDataSuccess();
		hideProgress();
	}

	@Override
	public void onWarning(String msg) {
		yuanfenView.onWarning(msg);
	}

	@Override
	public void onReasonError(String reason) {
		yuanfenView.onReasonError(reason);
	}

	@Override
	public void onMessage(String msg) {
		yuanfenView.onMessage(msg);
	}

	@Override
	public void onUidAction(String uid) {
		yuanfenView.onUidAction(uid);
	}

	public void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onGreetFailed(String reason, String uid, View v) {
		// Greet failures reach the host only as a reason error.
		yuanfenView.onReasonError(reason);

	}

	@Override
	public void onDataError(String msg) {
		listView.onRefreshComplete();
		yuanfenView.onDataError(msg);
	}

	@Override
	public void onNetworkError() {
		listView.onRefreshComplete();
		yuanfenView.onNetworkError();
	}

	public void startRefresh() {
		// Shows the pull indicator and reloads the first page, as a pull down does.
		listView.setRefreshing(true);
		adapter.refresh();
	}

	@Override
	public void showNoData() {
		// An empty result is reported through the host's onError with the no-data text.
		yuanfenView.onError(getContext().getString(R.string.souyuan_no_data));
	}

	/**
	 * Reloads when the local broadcast carries the presenter's refresh action, the same action the
	 * filter in registerReceiver listens for.
	 */
	class RefreshReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					presenter.getAppController().getRefreshAction())) {
				startRefresh();
			}
		}
	}

	/**
	 * Kept so that registerReceiver registers at most once and onDetach can unregister.
	 */
	private RefreshReceiver refreshReceiver;
	private LocalBroadcastManager broadcastManager;

	@Override
	public void onFail(String msg) {
		yuanfenView.onFail(msg);
	}

	@Override
	public void onFailure(String fail) {
		yuanfenView.onFailure(fail);
	}

	/**
	 * Filters are already applied as each spinner changes, so confirming sends no request: it may
	 * restore the default summary text, then closes the popup.
	 */
	public void onConfirmCondition() {
		if (conditionText.getText().toString().length() == 8) {
			if (presenter.isSearchGirl())
				conditionText
						.setText(getString(R.string.souyuan_condition_search_girl));
			else
				conditionText
						.setText(getString(R.string.souyuan_condition_search_boy));
		}
		popupWindow.dismiss();
	}

	@Override
	public void showConditionPopup() {
		// The popup is centered over the total layout, and the host is told that it opened.
		popupWindow.showAtLocation(layoutTotal, Gravity.CENTER, 0, 0);
		this.yuanfenView.showConditionPopup();
	}

	@Override
	public void onClick(View v) {
		// The condition bar opens the filter popup; the popup's confirm button closes it.
		if (v.getId() == R.id.layout_condition)
			showConditionPopup();
		else if (v.getId() == R.id.btn_pop_confirm)
			onConfirmCondition();
	}

	public void registerReceiver() {
		// The null check keeps repeated calls from registering a second receiver; the action comes
		// from the presenter's app controller, so the presenter must exist.
		if (refreshReceiver == null) {
			refreshReceiver = new RefreshReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(presenter.getAppController().getRefreshAction());
			broadcastManager = LocalBroadcastManager
					.getInstance(getContext());
			broadcastManager.registerReceiver(refreshReceiver, filter);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Unregisters the receiver so refresh broadcasts stop reaching a detached widget.
		if (refreshReceiver != null)
			LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
					refreshReceiver);
	}

}
