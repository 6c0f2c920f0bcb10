/*
 * Matching tab: inflates its layout, binds the YuanfenWidget to this fragment, starts it and
 * forwards each resume to it. Every error, warning, failure and message callback becomes a toast.
 * Request start, request finish, success and showConditionPopup do nothing, and a uid action opens
 * DetailsActivity for that user.
 */
package com.calvirio.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.form.DetailsRequest;
import com.app.widget.BaseFragment;
import com.app.yuanfen.YuanfenView;
import com.app.yuanfen.YuanfenWidget;
import com.calvirio.main.R;
import com.calvirio.main.activity.DetailsActivity;

/**
 * 缘分模块
 */
public class FragmentHome extends BaseFragment implements YuanfenView {

	private YuanfenWidget homeWidget;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(container.getContext(),
				R.layout.fragment_home, null);
		homeWidget = (YuanfenWidget) view.findViewById(R.id.widget_yuanfen);
		homeWidget.setWidgetView(this);
		homeWidget.start();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// homeWidget is set in onCreateView, which the fragment lifecycle runs before onResume.
		homeWidget.onResume();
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
	public void onError(String error) {
		showToast(error);
	}

	@Override
	public void getDataSuccess() {

	}

	@Override
	public void onWarning(String warn) {
		showToast(warn);
	}

	@Override
	public void onMessage(String message) {
		showToast(message);
	}

	@Override
	public void onUidAction(String uid) {
		// The uid is wrapped in a DetailsRequest, the parameter object handed to the details
		// screen.
		DetailsRequest param = new DetailsRequest();
		param.setUid(uid);
		navigateTo(DetailsActivity.class, param);
	}

	@Override
	public void onReasonError(String reason) {
		showToast(reason);
	}

	@Override
	public void onFailure(String failStr) {
		showToast(failStr);
	}

	@Override
	public void showConditionPopup() {

	}

	@Override
	public void onFail(String msg) {
		showToast(msg);
	}
}
