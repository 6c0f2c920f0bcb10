/*
 * The executor, main-thread handler and bitmap cache are static and shared by every loader; the
 * view-to-URL map belongs to one loader. displayImage records the URL last asked for a view. It
 * serves a cached bitmap at once, or else decodes on the pool and posts the bitmap back. It is
 * applied only if the view still wants that URL. bindListView clears that record for recycled
 * rows.
 */
package com.app.activity.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.util.LogUtil;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image from an http URL or a local path in an ImageView, loading it off the main thread;
 * the view shows the default drawable (unless it is -1) until then. Only the last image asked for
 * a view reaches it.
 */
public class ImageLoader {

	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	private static final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Holds 64 bitmaps, counted as entries rather than bytes, since sizeOf is not overridden.
	 */
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(64);
	/**
	 * Weak keys let views the UI has dropped fall out of the map.
	 */
	private final Map<ImageView, String> requests = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final int defaultImage;

	public ImageLoader(int defaultImage) {
		this.defaultImage = defaultImage;
	}

	public void loadImage(String url, ImageView view) {
		displayImage(url, view);
	}

	public void displayAvatar(String url, ImageView view) {
		displayImage(url, view);
	}

	public void displayImage(final String url, final ImageView view) {
		// Null is recorded as "", so an earlier load for this view is dropped: after A then null,
		// A's result compares "A" with "" and is discarded.
		requests.put(view, url == null ? "" : url);
		Bitmap cached = url == null ? null : cache.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		if (defaultImage != -1) {
			view.setImageResource(defaultImage);
		}
		if (TextUtils.isEmpty(url)) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decode(url);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Only successful decodes that are still the view's latest request reach
						// the cache, so a failed URL is retried next time.
						if (bitmap != null && url.equals(requests.get(view))) {
							cache.put(url, bitmap);
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/**
	 * A row the list recycles gets the default image back, and no late image reaches it.
	 */
	public void bindListView(ListView listView) {
		listView.setRecyclerListener(new AbsListView.RecyclerListener() {
			@Override
			public void onMovedToScrapHeap(View row) {
				reset(row);
			}
		});
	}

	private void reset(View view) {
		// remove is non-null only for views this loader has loaded into, so other ImageViews keep
		// their image.
		if (view instanceof ImageView && requests.remove(view) != null && defaultImage != -1) {
			((ImageView) view).setImageResource(defaultImage);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				reset(group.getChildAt(i));
			}
		}
	}

	private static Bitmap decode(String url) {
		try {
			// The "http" prefix also matches https; anything else is opened as a file path.
			InputStream in = url.startsWith("http") ? new URL(url).openStream()
					: new FileInputStream(url);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Any failure gives null, which leaves the default image in place.
			LogUtil.log("image", url + ": " + e);
			return null;
		}
	}
}
