/*
 * Base fragment that shows toasts through ToastHelper using the context saved at attach time, and
 * starts activities with an optional serializable parameter and optional intent flags.
 */
package com.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;

import com.app.model.form.ParamBean;
import com.app.ui.ToastHelper;

public class BaseFragment extends Fragment {

	/**
	 * Set in onAttach; every toast goes through it, so a toast shown before attach hands null to
	 * ToastHelper.
	 */
	private Context activity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	/**
	 * 通过资源Id显示toast消息
	 * 
	 * @param id
	 */
	protected void showToastById(int id) {
		String msg = getResources().getString(id);
		showToast(msg);
	}

	/**
	 * 使用默认配色显示消息
	 * 
	 * @param msg
	 */
	public void showToast(String msg) {
		showToastWithColor(msg, -1, -1);
	}

	/**
	 * Toast提示消息
	 * 
	 * @param msg
	 *            : 显示文本
	 * @param bgColor
	 *            : 背景色
	 * @param textColor
	 *            : 文字颜色
	 */
	protected void showToastWithColor(String msg, int bgColor, int textColor) {
		ToastHelper.getInstance().showToast(activity, msg, com.library.ui.R.layout.toast_msg,
				com.library.ui.R.id.txt_toast_message, Gravity.CENTER, bgColor, textColor);
	}
	/**
	 * 页面跳转
	 */
	public void navigateTo(Class<? extends Activity> page, ParamBean param) {
		// -1 marks "no flags"; the three-argument overload skips setFlags for it.
		navigateTo(page, param, -1);
	}

	public void navigateTo(Class<? extends Activity> page,
			ParamBean param, int intentFlag) {
		Intent intent = new Intent();
		if (param != null) {
			Bundle bundle = new Bundle();
			// Stored under the key "param"; the started activity must read it back with that same
			// key.
			bundle.putSerializable("param", param);
			intent.putExtras(bundle);
		}
		// Any value from 0 up replaces the intent's flags, so 0 clears them rather than being
		// ignored.
		if (intentFlag > -1) {
			intent.setFlags(intentFlag);
		}
		intent.setClass(getActivity(), page);
		startActivity(intent);
	}


}
