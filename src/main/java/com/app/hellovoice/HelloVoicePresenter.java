/*
 * Fetches the current greeting's length and uploads a new recording, bracketing each request with
 * startRequestData and requestDataFinish on the widget, which forwards both to the host. Finish
 * runs before checkResult, so the loading state ends even when the result is rejected; only
 * accepted results reach showVoice or onUploaded.
 */
package com.app.hellovoice;

import com.app.activity.presenter.BasePresenter;
import com.app.data.RepositoryFactory;
import com.app.data.ResponseCallback;
import com.app.model.protocol.VoiceP;
import com.app.ui.WidgetView;

public class HelloVoicePresenter extends BasePresenter {

	private final HelloVoiceWidget view;

	public HelloVoicePresenter(HelloVoiceWidget view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public WidgetView getView() {
		return view;
	}

	public void loadVoice() {
		view.startRequestData();
		RepositoryFactory.getVoiceRepository().getVoice(new ResponseCallback<VoiceP>() {
			@Override
			public void onResponse(VoiceP result) {
				view.requestDataFinish();
				if (checkResult(result, true)) {
					view.showVoice(result.getLength());
				}
			}
		});
	}

	public void upload(String voice, int length) {
		view.startRequestData();
		RepositoryFactory.getVoiceRepository().uploadVoice(voice, length, new ResponseCallback<VoiceP>() {
			@Override
			public void onResponse(VoiceP result) {
				view.requestDataFinish();
				if (checkResult(result, true)) {
					view.onUploaded();
				}
			}
		});
	}
}
