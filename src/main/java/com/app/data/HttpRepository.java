/*
 * post resolves the URL on the caller's thread and runs the request on a cached pool. It parses
 * the body with Gson into the given type, and always calls back once on the main looper. Any
 * failure along the way yields a null answer.
 */
package com.app.data;

import android.os.Handler;
import android.os.Looper;

import com.app.controller.AppHolder;
import com.app.util.LogUtil;
import com.calvirio.main.R;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form as JSON to the app's server (the base URL is the string resource server_url) off
 * the main thread, and hands the parsed answer to its callback on the main thread.
 */
public class HttpRepository {

	private static final ExecutorService executor = Executors.newCachedThreadPool();
	private static final Handler handler = new Handler(Looper.getMainLooper());
	protected static final Gson gson = new Gson();

	protected <T> void post(final String path, final Object form, final Class<T> type,
			final ResponseCallback<T> callback) {
		// Needs AppHolder's context set before the first post, since the base URL is a string
		// resource.
		final String url = AppHolder.getInstance().getContext().getString(R.string.server_url) + path;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				T result = null;
				try {
					// Any exception, in the connection, reading or parsing, is logged and leaves
					// result null.
					result = gson.fromJson(request(url, form), type);
				} catch (Exception e) {
					LogUtil.log("http", url + ": " + e);
				}
				final T answer = result;
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The callback runs on the main thread, with null standing for every
						// failure.
						callback.onResponse(answer);
					}
				});
			}
		});
	}

	private static String request(String url, Object form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			// A null form is sent as an empty JSON object, {}.
			out.write(gson.toJson(form == null ? new Object() : form).getBytes("UTF-8"));
			out.close();
			// On an HTTP error status getInputStream throws, so the callback gets null.
			Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
			StringBuilder body = new StringBuilder();
			char[] buffer = new char[4096];
			for (int n; (n = reader.read(buffer)) > 0;) {
				body.append(buffer, 0, n);
			}
			reader.close();
			return body.toString();
		} finally {
			// The connection is released whether the request succeeds or throws.
			connection.disconnect();
		}
	}
}
