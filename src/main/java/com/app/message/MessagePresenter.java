/*
 * Pages the user's messages for the widget and opens a tapped one. start loads page 1; getNextPage
 * asks for one past the last page that held messages, so after an empty answer the same page
 * number is asked for again. Each accepted answer, empty or not, goes to the widget with the page
 * number it was requested for.
 */
package com.app.message;

import android.content.Intent;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.form.DetailsRequest;
import com.app.model.protocol.MessageListP;
import com.app.model.protocol.bean.MessageB;
import com.app.ui.WidgetView;
import com.calvirio.main.activity.ImgBurnActivity;

public class MessagePresenter extends BasePresenter {

	private final MessageWidget view;
	/** The last page loaded that had messages. */
	private int page;

	public MessagePresenter(MessageWidget view) {
		this.view = view;
	}

	@Override
	public void start() {
		getFirstPage();
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public void getFirstPage() {
		load(1);
	}

	public void getNextPage() {
		load(page + 1);
	}

	private void load(final int page) {
		RepositoryFactory.getMessageRepository().getMessages(page, new ResponseCallback<MessageListP>() {
			@Override
			public void onResponse(MessageListP result) {
				if (checkResult(result, true)) {
					if (!result.getList().isEmpty()) {
						// Qualified because the parameter shadows the field; page 3 returning
						// nothing, for example, leaves page at 2, so the next pull asks for 3
						// again.
						MessagePresenter.this.page = page;
					}
					view.onMessages(result, page);
				}
			}
		});
	}

	/**
	 * A burn-after-reading image opens its page, any other message the chat with its sender.
	 */
	public void openMessage(MessageB message) {
		if (message.isBurnImage()) {
			Intent intent = new Intent();
			intent.putExtra("param", message);
			getAppController().open(ImgBurnActivity.class, intent);
		} else {
			DetailsRequest form = new DetailsRequest();
			form.setUid(message.getFrom_uid());
			getAppController().getRouter().toMessage(form);
		}
	}
}
