/*
 * Notification strip widget that keeps up to 20 recent notice items, newest first, in a list view,
 * and tells its host each time six new items have arrived. Detail, profile, URL and count
 * callbacks from the adapter are forwarded to the host set via setWidgetView, while opening the
 * notice list goes through the app controller.
 */
package com.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.app.activity.presenter.BasePresenter;
import com.app.controller.AppHolder;
import com.app.model.form.DetailsRequest;
import com.app.model.protocol.NotifiesP;
import com.app.model.protocol.bean.NotifiesItemB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;

import java.util.ArrayList;
import java.util.List;

public class RollWidget extends BaseWidget implements RollCallbacks {

	private RollView widgetView = null;
	private ListView rollList;
	private RollAdapter adapter;
	private NotifiesItemB lastItem = null;
	/**
	 * New items accepted since the last threshold event; reset to 0 on reaching 6.
	 */
	private int rollCount;
	private List<NotifiesItemB> items = null;

	public RollWidget(Context context) {
		super(context);
	}

	public RollWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RollWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.layout_ring_widget);
		rollList = (ListView) findViewById(R.id.prl_ring);
		items = new ArrayList<NotifiesItemB>();
		adapter = new RollAdapter(items,getContext(), this);
		rollList.setAdapter(adapter);

	}

	@Override
	public void setWidgetView(WidgetView view) {
		widgetView = (RollView) view;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void addListeners() {

	}

	@Override
	public BasePresenter getPresenter() {
		return null;
	}

	/**
	 * 设置一个通知消息条
	 * 
	 * @param item
	 */
	public void setRollItem(NotifiesItemB item) {
		// Duplicates are found with contains, so equals on NotifiesItemB decides; a repeated item
		// is neither added nor counted.
		if (!this.items.contains(item)) {
			this.items.add(0, item);
			if (this.items.size() > 20) {
				// Drops the oldest entry; e.g. a 21st item inserted at index 0 pushes the one now
				// at index 20 out.
				this.items.remove(this.items.size() - 1);
			}
			rollCount++;
			adapter.notifyDataSetChanged();
		}
		// Checked even for duplicates; e.g. after five new items the sixth triggers
		// onRollCountReached and counting starts over.
		if (rollCount >= 6) {
			rollCount = 0;
			onRollCountReached();
		}

	}

	public void setRollItems(NotifiesP notifiesP) {
	}

	@Override
	public void toDetails(DetailsRequest form) {
		widgetView.toDetails(form);
	}

	@Override
	public void toUserDetails(DetailsRequest form) {
		widgetView.toUserDetails(form);

	}

	@Override
	public void openUrl(String url) {
		widgetView.openUrl(url);
	}

	@Override
	public void onRollCountReached() {
		widgetView.onRollCountReached();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// A touch that starts on an empty strip hides it, yet the event is still passed on
		// normally.
		if (event.getAction() == MotionEvent.ACTION_DOWN && adapter.getCount() == 0) {
			setVisibility(View.GONE);
		}
		return super.dispatchTouchEvent(event);
	}


	@Override
	public void openNotifies() {
		AppHolder.getInstance().getController().showNotifies();
	}

}
