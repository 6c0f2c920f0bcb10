package com.calvirio.main.activity;

import android.view.View;

import com.app.activity.YFBaseActivity;
import com.app.ui.BaseWidget;
import com.calvirio.main.R;

/**
 * A page that shows its title and a back button, and nothing more.
 */
public class PlainActivity extends YFBaseActivity {

	/** The title of a page that the code does not name. */
	public static final String EXTRA_TITLE = "title";

	@Override
	protected BaseWidget createWidget() {
		return null;
	}

	@Override
	protected void initTitleBar() {
		String title = getIntent().getStringExtra(EXTRA_TITLE);
		if (title != null) {
			setTitle(title);
		}
		super.initTitleBar();
		setLeftButton(R.drawable.back_arrow, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
