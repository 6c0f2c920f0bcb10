package com.calvirio.main.activity;

import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

/**
 * A page that shows its title and a back button, and nothing more.
 */
public class PlainActivity extends YFBaseActivity {

	@Override
	protected BaseWidget createWidget() {
		return null;
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
