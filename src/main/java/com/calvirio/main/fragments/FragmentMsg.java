/*
 * Private message tab: inflates its layout, binds the MessageWidget to this fragment, turns on its
 * auto-refresh before starting it, and refreshes it again whenever the tab becomes visible.
 * Request failures are shown as toasts, and reaching the end of the list shows a fixed string
 * resource.
 */
package com.calvirio.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.message.MessageWidget;
import com.app.message.callback.MessageCallback;
import com.app.widget.BaseFragment;
import com.calvirio.main.R;

/**
 * 私信模块
 */
public class FragmentMsg extends BaseFragment implements MessageCallback {

	private MessageWidget messageWidget;
	private boolean needsRefresh = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(container.getContext(),
				R.layout.fragment_message, null);
		messageWidget = (MessageWidget) view.findViewById(R.id.widget_message);
		messageWidget.setWidgetView(this);
		// Enabled before start so the setting is already in place for the first load.
		messageWidget.setAutoRefresh(true);
		messageWidget.start();
		return view;
	}

	@Override
	public void onNetworkUnavailable() {

	}

	@Override
	public void onNetworkUnavailableHint() {

	}

	@Override
	public void startRequestData() {

	}

	@Override
	public void requestDataFinish() {

	}

	@Override
	public void requestDataFail(String msg) {
		showToast(msg);
	}

	@Override
	public void onNoMoreMessages() {
		showToastById(R.string.message_last);
	}

	@Override
	public void onDataLoaded() {
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Refreshes every time the tab becomes visible, in addition to the widget's auto-refresh.
		// Before its view is made the widget loads on its own start.
		if (getUserVisibleHint() && messageWidget != null) {
			messageWidget.refresh();
		}
	}
}
