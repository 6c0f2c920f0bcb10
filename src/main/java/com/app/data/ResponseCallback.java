package com.app.data;

/**
 * Receives a server answer on the main thread; the answer is null when the server could not be
 * reached.
 */
public interface ResponseCallback<T> {

	void onResponse(T result);
}
