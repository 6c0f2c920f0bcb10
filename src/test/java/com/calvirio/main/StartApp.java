package com.calvirio.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.controller.AppHolder;
import com.calvirio.main.activity.SplashActivity;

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
		print("Splash", splash);
		waitFor(() -> splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		@SuppressWarnings("unchecked")
		Class<? extends Activity> page = (Class<? extends Activity>) classOf(next);
		Activity home = Robolectric.buildActivity(page, next).setup().get();
		waitFor(() -> AppHolder.getInstance().getCurrentUser() != null);
		print("Home", home);
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void print(String screen, Activity activity) {
		StringBuilder texts = new StringBuilder();
		collect(activity.getWindow().getDecorView(), texts);
		System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")\n" + texts);
	}

	private static void collect(View view, StringBuilder texts) {
		if (view.getVisibility() != View.VISIBLE) {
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
