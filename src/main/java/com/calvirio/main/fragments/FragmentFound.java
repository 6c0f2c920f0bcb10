/*
 * Discovery tab: inflates its layout, binds the FoundWidget to this fragment and starts it, then
 * turns each of the widget's navigation callbacks into opening one activity with no parameter.
 * Network and request callbacks are empty, so failures show nothing on this tab. Each time the tab
 * becomes visible the widget is refreshed.
 */
package com.calvirio.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.widget.BaseFragment;
import com.app.widget.FoundCallback;
import com.app.widget.FoundWidget;
import com.calvirio.main.R;
import com.calvirio.main.activity.BottleActivity;
import com.calvirio.main.activity.CharmActivity;
import com.calvirio.main.activity.GiftReceiveActivity;
import com.calvirio.main.activity.ShakeActivity;
import com.calvirio.main.activity.SouyuanActivity;
import com.calvirio.main.activity.WealthActivity;
import com.calvirio.main.activity.YFSplashActivity;

/**
 * 发现模块
 */
public class FragmentFound extends BaseFragment implements FoundCallback {

	private FoundWidget foundWidget;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view comes from the container's context and gets no parent; a null container would
		// throw here.
		View view = View.inflate(container.getContext(),
				R.layout.fragment_found, null);

		foundWidget = (FoundWidget) view.findViewById(R.id.foundWidget);
		foundWidget.setWidgetView(this);
		foundWidget.start();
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

	}

	@Override
	public void toShake() {
		navigateTo(ShakeActivity.class, null);
	}

	@Override
	public void toBottle() {
		navigateTo(BottleActivity.class, null);
	}

	@Override
	public void toSouyuan() {
		navigateTo(SouyuanActivity.class, null);
	}

	@Override
	public void toWealth() {
		navigateTo(WealthActivity.class, null);
	}

	@Override
	public void toCharm() {
		navigateTo(CharmActivity.class, null);
	}

	@Override
	public void toYuanfenQuestion() {
		// Opens the splash screen, which leads on to setting questions.
		navigateTo(YFSplashActivity.class, null);
	}

	@Override
	public void toGiftReceive() {
		navigateTo(GiftReceiveActivity.class, null);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// foundWidget is used without a null check, so this relies on onCreateView having run
		// before the tab is shown; FragmentMsg guards the same call.
		if (getUserVisibleHint()) {
			foundWidget.refresh();
		}
	}
}
