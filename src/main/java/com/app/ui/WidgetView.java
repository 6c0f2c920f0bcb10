package com.app.ui;

/**
 * What a widget or presenter reports to its host while it talks to the server.
 */
public interface WidgetView {

	void onNetworkUnavailable();

	void onNetworkUnavailableHint();

	void startRequestData();

	void requestDataFinish();

	void requestDataFail(String msg);

	default void onRequestStart() {
		startRequestData();
	}

	default void onRequestEnd() {
		requestDataFinish();
	}

	default void onDataError(String msg) {
		requestDataFail(msg);
	}

	default void onNetworkError() {
		onNetworkUnavailable();
	}

	/**
	 * The last page of a list has been loaded.
	 */
	default void onNoMoreData() {
		requestDataFinish();
	}
}
