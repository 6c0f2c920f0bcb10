/*
 * Checks the launcher flow. The splash shows its skip button; a click finishes the splash and
 * starts the home activity. Home then opens on its match tab, with the match icon selected and the
 * title text shown.
 */
package com.calvirio.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvirio.main.activity.HomeMainActivity;
import com.calvirio.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

	@Test
	public void launcherShowsTheAdThenOpensTheMatchTab() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		Button skip = (Button) splash.findViewById(R.id.btn_skip);
		waitFor(() -> skip.getVisibility() == View.VISIBLE);
		skip.performClick();
		assertTrue(splash.isFinishing());
		assertEquals(HomeMainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

		// Home is launched afresh rather than from the started intent; only the class name of that
		// intent was checked.
		HomeMainActivity home = launch(HomeMainActivity.class, null);
		assertTrue(home.findViewById(R.id.iv_homepage_yuanfen).isSelected());
		assertEquals("刚刚在线", ((TextView) home.findViewById(R.id.tv_homepage_title)).getText());
	}
}
