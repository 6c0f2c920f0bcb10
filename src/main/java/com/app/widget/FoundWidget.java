/*
 * Discovery screen widget that binds its rows and buttons, routes clicks either to the host
 * callback view or to the presenter's app controller, and shows three capped counters from user
 * details. The host is set through setWidgetView and the presenter is built lazily by
 * getPresenter. Both fields are read without null checks, so each must be in place before clicks,
 * network callbacks or refresh arrive. Counters change only when onUserDetail is called with data.
 */
package com.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.model.protocol.UserDetailP;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;

public class FoundWidget extends BaseWidget implements View.OnClickListener,
		FoundCallbacks {

	/**
	 * Host set by setWidgetView; most navigation and error callbacks are forwarded to it.
	 */
	private FoundCallback view;
	private FoundPresenter presenter;
	TextView tvFollowMeCount, tvLookedCount, tvMyFollowedCount;
	private TextView txtShake, txtNearby, txtBottle;
	private LinearLayout layoutWealth, layoutCharm, layoutSearch,layoutHivoice,layoutYfwd,layoutMygift,layoutTimer,
			layoutLooked,layoutFollowed,layoutFollowme;

	public FoundWidget(Context context) {
		super(context);
	}

	public FoundWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FoundWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initView() {
		// The layout must be inflated first, since every findViewById below searches it.
		setLayoutById(R.layout.widget_found);
		txtShake = (TextView) findViewById(R.id.txt_shake);
		txtNearby = (TextView) findViewById(R.id.txt_nearby);
		txtBottle = (TextView) findViewById(R.id.txt_bottle);
		layoutWealth = (LinearLayout) findViewById(R.id.layout_wealth);
		layoutCharm = (LinearLayout) findViewById(R.id.layout_charm);
		layoutSearch = (LinearLayout)findViewById(R.id.layout_search);
		layoutHivoice =(LinearLayout)findViewById(R.id.layout_hivoice);
		layoutYfwd = (LinearLayout)findViewById(R.id.layout_yfwd);
		layoutMygift = (LinearLayout)findViewById(R.id.layout_mygift);
		layoutTimer = (LinearLayout)findViewById(R.id.layout_timer);
		layoutLooked = (LinearLayout)findViewById(R.id.layout_looked);
		layoutFollowed = (LinearLayout)findViewById(R.id.layout_followed);
		layoutFollowme = (LinearLayout)findViewById(R.id.layout_followme);
		tvFollowMeCount = (TextView) findViewById(R.id.tv_followme_count);
		tvLookedCount = (TextView) findViewById(R.id.tv_looked_count);
		tvMyFollowedCount = (TextView) findViewById(R.id.tv_myfollowed_count);
	}

	@Override
	public void setWidgetView(WidgetView view) {
		// The cast throws ClassCastException if the host does not implement FoundCallback.
		this.view = (FoundCallback) view;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void addListeners() {
		txtShake.setOnClickListener(this);
		txtNearby.setOnClickListener(this);
		txtBottle.setOnClickListener(this);
		layoutSearch.setOnClickListener(this);
		layoutWealth.setOnClickListener(this);
		layoutCharm.setOnClickListener(this);
		layoutYfwd.setOnClickListener(this);
		layoutMygift.setOnClickListener(this);
		layoutTimer.setOnClickListener(this);
		layoutLooked.setOnClickListener(this);
		layoutFollowed.setOnClickListener(this);
		layoutFollowme.setOnClickListener(this);
		layoutHivoice.setOnClickListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		// Created once and reused; onClick and refresh read the field directly and depend on this
		// having run.
		if (presenter == null) {
			presenter = new FoundPresenter(this);
		}
		return presenter;
	}

	@Override
	public void onClick(View v) {
		// Dispatch by view id: nearby, hivoice, timer, looked, followed and followme go straight
		// to the app controller, the rest to the to... methods that forward to the host.
		int id = v.getId();
		if (R.id.txt_shake == id) {
			toShake();
		} else if (R.id.txt_nearby == id) {
			presenter.getAppController().openNearby();
		} else if (R.id.txt_bottle == id) {
			toBottle();
		} else if (R.id.layout_search==id){
			toSearch();
		} else if (R.id.layout_hivoice==id) {
			presenter.getAppController().openHiVoice();
		} else if (R.id.layout_wealth == id) {
			toWealth();
		} else if (R.id.layout_charm == id) {
			toCharm();
		} else if (R.id.layout_yfwd==id) {
			toYfwd();
		} else if (R.id.layout_mygift == id) {
			toMyGift();
		} else if (R.id.layout_timer == id) {
			presenter.getAppController().openTimer();
		} else if (R.id.layout_looked == id) {
			presenter.getAppController().openVisitors();
		} else if (R.id.layout_followed == id) {
			presenter.getAppController().openFollows();
		} else if (R.id.layout_followme == id) {
			presenter.getAppController().openFollowers();
		}
	}

	@Override
	public void startRequestData() {

	}

	@Override
	public void requestDataFinish() {

	}

	@Override
	public void onNetworkUnavailable() {
		// Only network-unavailable and request-failure reach the host; the start, finish and hint
		// callbacks do nothing here.
		view.onNetworkUnavailable();
	}

	@Override
	public void onNetworkUnavailableHint() {

	}

	@Override
	public void requestDataFail(String title) {
		view.requestDataFail(title);
	}

	@Override
	public void toShake() {
		view.toShake();
	}

	@Override
	public void toBottle() {
		view.toBottle();
	}

	@Override
	public void toSearch() {
		view.toSouyuan();
	}

	@Override
	public void toWealth() {
		view.toWealth();
	}

	@Override
	public void toCharm() {
		view.toCharm();
	}

	@Override
	public void toYfwd() {
		view.toYuanfenQuestion();
	}

	@Override
	public void toMyGift() {
		view.toGiftReceive();
	}


	@Override
	public void onUserDetail(UserDetailP userDetailP) {
		// 设置粉丝的数量
		setCount(tvFollowMeCount, userDetailP.getTotal_followers());
		setCount(tvLookedCount,userDetailP.getTotal_visitors());
		setCount(tvMyFollowedCount,userDetailP.getTotal_follows());
	}
	private void setCount(TextView textView,int count){
		// Counts of zero or less leave the view untouched, so a number shown earlier stays
		// visible; larger ones are capped, e.g. 150 displays as 99 while 42 displays as 42.
		if(count>0){
			textView.setText(String.valueOf(count>99?99:count));
			textView.setVisibility(View.VISIBLE);
		}
	}
	public void refresh() {
		// Asks the presenter to reload user details; it uses the field, so getPresenter must
		// already have run.
		presenter.getUserDetail();
	}
}
