package com.calvirio.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.controller.AppHolder;
import com.calvirio.main.activity.SplashActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host: the server stand-in, then the launcher under Robolectric until the
 * home screen shows; prints what each screen shows. Run it with the README's start command.
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		waitFor(() -> splash.findViewById(R.id.btn_skip).getVisibility() == View.VISIBLE);
		print("Splash", splash, splash.getWindow().getDecorView());
		waitFor(() -> splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		@SuppressWarnings("unchecked")
		Class<? extends Activity> page = (Class<? extends Activity>) classOf(next);
		Activity home = Robolectric.buildActivity(page, next).setup().get();
		ListView matches = ((PullToRefreshListView) home.findViewById(R.id.prl_souyuan)).getRefreshableView();
		waitFor(() -> AppHolder.getInstance().getCurrentUser() != null && matches.getCount() > 2);
		// the left menu lies under the main page until it is dragged open
		print("Home", home, ((ViewGroup) home.findViewById(R.id.draglayout)).getChildAt(1));
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void print(String screen, Activity activity, View shown) {
		StringBuilder texts = new StringBuilder();
		collect(shown, texts);
		System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")\n" + texts);
	}

	private static void collect(View view, StringBuilder texts) {
		// a pager shows one page: the one at its scroll position
		if (view.getVisibility() != View.VISIBLE || view.getParent() instanceof ViewPager
				&& view.getLeft() != ((ViewPager) view.getParent()).getScrollX()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			texts.append("  ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
