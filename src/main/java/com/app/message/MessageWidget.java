/*
 * A pull-to-refresh list in both directions drives the presenter: pulling down reloads page 1,
 * pulling up asks for the next page, and each answer comes back through onMessages. Tapping a row
 * hands its MessageB to the presenter to open. With auto refresh on, onShow schedules a runnable
 * that reloads page 1 and reschedules itself each minute until onDetach removes it. Results,
 * network loss and failures each end the pull animation before reaching the host callback.
 */
package com.app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.activity.presenter.BasePresenter;
import com.app.message.callback.MessageCallback;
import com.app.model.protocol.MessageListP;
import com.app.model.protocol.bean.MessageB;
import com.app.ui.BaseWidget;
import com.app.ui.WidgetView;
import com.calvirio.main.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The signed-in user's messages, newest first: pull down for the first page, up for the next.
 */
public class MessageWidget extends BaseWidget {

	/**
	 * 60 × 1000 = 60,000 ms, one minute.
	 */
	private static final long AUTO_REFRESH_MILLIS = 60 * 1000;

	private MessageCallback callback;
	private MessagePresenter presenter;
	private PullToRefreshListView listView;
	private ArrayAdapter<MessageB> adapter;
	private boolean autoRefresh;
	private final Runnable autoRefresher = new Runnable() {
		@Override
		public void run() {
			refresh();
			// Posting itself again after each run keeps the cycle going; removeCallbacks in
			// onDetach is what ends it.
			postDelayed(this, AUTO_REFRESH_MILLIS);
		}
	};

	public MessageWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initView() {
		setLayoutById(R.layout.widget_message);
		listView = (PullToRefreshListView) findViewById(R.id.prl_message);
		listView.setMode(Mode.BOTH);
		// Resource id 0 is never inflated, because getView is overridden and builds the rows
		// itself.
		adapter = new ArrayAdapter<MessageB>(getContext(), 0) {
			@Override
			public View getView(int position, View row, ViewGroup parent) {
				// Reuses a recycled row when the list passes one and inflates only when none is
				// given.
				if (row == null) {
					row = LayoutInflater.from(getContext()).inflate(R.layout.message_item, parent, false);
				}
				MessageB message = getItem(position);
				((TextView) row.findViewById(R.id.txt_message_name)).setText(message.getNickname());
				((TextView) row.findViewById(R.id.txt_message_content)).setText(message
						.isBurnImage() ? getString(R.string.message_burn_image) : message.getContent());
				// Set in both directions every time, since a recycled row may still carry another
				// message's badge state.
				row.findViewById(R.id.txt_message_unread).setVisibility(
						message.isUnread() ? VISIBLE : GONE);
				return row;
			}
		};
		listView.setAdapter(adapter);
	}

	@Override
	protected void addListeners() {
		listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				presenter.getFirstPage();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				presenter.getNextPage();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
				presenter.openMessage((MessageB) parent.getItemAtPosition(position));
			}
		});
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			presenter = new MessagePresenter(this);
		}
		return presenter;
	}

	@Override
	public void setWidgetView(WidgetView view) {
		callback = (MessageCallback) view;
	}

	/**
	 * While on, the first page reloads every minute once the widget shows.
	 */
	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	@Override
	public void onShow() {
		if (autoRefresh) {
			// The first reload comes one minute after showing, not at once.
			postDelayed(autoRefresher, AUTO_REFRESH_MILLIS);
		}
	}

	@Override
	public void onDetach() {
		removeCallbacks(autoRefresher);
	}

	public void refresh() {
		presenter.getFirstPage();
	}

	/**
	 * A page has come: the first replaces the list, a later one adds to it, and a short later one
	 * is the end.
	 */
	void onMessages(MessageListP result, int page) {
		// Stops the pull spinner first, whatever page arrived.
		listView.onRefreshComplete();
		if (page == 1) {
			adapter.clear();
		}
		adapter.addAll(result.getList());
		callback.onDataLoaded();
		// Page 1 never signals the end; on page 3, 7 messages with 20 per page does, while 20 of
		// 20 does not.
		if (page > 1 && result.getList().size() < result.getPer_page()) {
			callback.onNoMoreMessages();
		}
	}

	@Override
	public void onNetworkUnavailable() {
		listView.onRefreshComplete();
		callback.onNetworkUnavailable();
	}

	@Override
	public void requestDataFail(String msg) {
		listView.onRefreshComplete();
		callback.requestDataFail(msg);
	}
}
