/*
 * Walks an index through the loaded user list: showGreets resets it to zero, each successful greet
 * advances it by one, and showUser names the user at the index or, past the end, clears the name
 * and tells the host none are left. The presenter is created in getPresenter, which must run
 * before initData starts the load.
 */
package com.app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.message.greet.GreetMessageView;
import com.app.model.protocol.GreetListP;
import com.app.model.protocol.bean.UserSimpleB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.calvirio.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the greeting and the next user to send it to; each send greets that user and moves on.
 */
public class GreetMessageWidget extends BaseWidget {

	private GreetMessagePresenter presenter;
	private GreetMessageView view;
	private TextView toText;// 打招呼的对象
	private TextView messageText;// 问候语
	/**
	 * Starts empty, so a sendGreet before the load arrives goes straight to the no-more-greet
	 * callback.
	 */
	private List<UserSimpleB> users = new ArrayList<UserSimpleB>();
	private int index;

	public GreetMessageWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.widget_greet_message);
		toText = (TextView) findViewById(R.id.txt_greet_to);
		messageText = (TextView) findViewById(R.id.txt_greet_message);
	}

	@Override
	protected void initData() {
		presenter.loadGreets();
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			presenter = new GreetMessagePresenter(this);
		}
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		setGreetView((GreetMessageView) view);
	}

	public void setGreetView(GreetMessageView view) {
		this.view = view;
	}

	void showGreets(GreetListP greets) {
		messageText.setText(greets.getMessage());
		users = greets.getList();
		index = 0;
		showUser();
	}

	private void showUser() {
		if (index < users.size()) {
			toText.setText(getResources().getString(R.string.greet_message_to, users.get(index).getNickname()));
		} else {
			toText.setText(null);
			view.onNoMoreGreet();
		}
	}

	public void sendGreet() {
		if (index < users.size()) {
			// The index advances only in onGreeted, after the server accepts, so a rejected greet
			// leaves the same user in place to try again.
			presenter.greet(users.get(index).getUid());
		} else {
			view.onNoMoreGreet();
		}
	}

	void onGreeted() {
		index++;
		showUser();
	}
}
