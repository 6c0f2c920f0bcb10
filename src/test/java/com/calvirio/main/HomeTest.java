/*
 * Covers the splash screen and the home screen. The splash tests check the ad countdown, entering
 * home and the ad link. The home tests check plain titled pages, the three tabs of the pager, the
 * sliding left menu, loading the signed-in user, the notification bell and roll list, back-press
 * exit and greet toasts. Time moves either by idling the main looper by whole seconds, without
 * real waiting, or through waitFor for server answers. Started pages are read from the
 * application's shadow, which queues intents from every page.
 */
package com.calvirio.main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.controller.AppController;
import com.app.data.RepositoryFactory;
import com.app.model.form.DetailsRequest;
import com.app.yuanfenzhishu.util.QuestionData;
import com.calvirio.main.activity.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

	private HomeMainActivity home;

	private void click(int id) {
		home.findViewById(id).performClick();
	}

	private String text(int id) {
		return text(home, id);
	}

	private static String text(android.app.Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/**
	 * Each call takes one intent off the application's queue and returns null once none are left.
	 * This lets a test check a sequence of starts, or that nothing more was started.
	 */
	private Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Moves the main looper's clock forward and runs whatever falls due; no real time passes.
	 */
	private void idleFor(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private SplashActivity splash;

	/**
	 * The skip button turns visible once the ad is shown, so waiting on it means the ad has
	 * loaded.
	 */
	private Button adShown() {
		splash = Robolectric.setupActivity(SplashActivity.class);
		Button skip = (Button) splash.findViewById(R.id.btn_skip);
		waitFor(() -> skip.getVisibility() == View.VISIBLE);
		return skip;
	}

	private void assertNextIs(Class<?> page) {
		assertEquals(page.getName(), next().getComponent().getClassName());
	}

	@Test
	public void adCountsDownThenEntersHomeOnce() {
		Button skip = adShown();
		// The label is a prefix followed by the seconds left. Loading the ad takes some time, so
		// either 3 or 4 is accepted.
		int left = Integer.parseInt(skip.getText().toString().replace("跳过 ", ""));
		assertTrue(left == 3 || left == 4);
		// One second later the count has dropped by one. After three more the countdown has run
		// out, the splash is finishing and home has been started.
		idleFor(1);
		assertEquals("跳过 " + (left - 1), skip.getText().toString());
		idleFor(3);
		assertTrue(splash.isFinishing());
		assertNextIs(HomeMainActivity.class);
		// Skipping after entry must start nothing: the flag in SplashActivity lets enterApp run
		// only once.
		skip.performClick();
		assertNull(next());
	}

	@Test
	public void withoutAdEntersAfterDelayAndAdClickOpensLink() throws Exception {
		// With no ad in the server data, the splash enters home on its own after a delay, which
		// uptime shows is at least 1.5 s.
		server.data().add("ad", JsonNull.INSTANCE);
		long start = SystemClock.uptimeMillis();
		splash = Robolectric.setupActivity(SplashActivity.class);
		waitFor(() -> splash.isFinishing());
		assertTrue(SystemClock.uptimeMillis() - start >= 1500);
		assertNextIs(HomeMainActivity.class);

		// Restoring the server data brings the ad back, so adShown can see the skip button.
		server.reset();
		adShown();
		// Clicking the ad queues two intents: home first, then a view of the ad's link. The splash
		// finishes either way.
		splash.findViewById(R.id.img_ad).performClick();
		assertNextIs(HomeMainActivity.class);
		assertEquals("http://127.0.0.1:18765/img/ad.png", next().getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void plainPagesShowTheirTitleAndGoBack() {
		DetailsActivity details = launch(DetailsActivity.class, null);
		assertEquals("详细资料", text(details, R.id.txt_top_center));
		details.findViewById(R.id.btn_top_left).performClick();
		assertTrue(details.isFinishing());
		// openNearby starts a PlainActivity by intent. Building a real page from that intent shows
		// the title the intent carries.
		AppController.getInstance().openNearby();
		assertEquals("附近的人", text(Robolectric.buildActivity(PlainActivity.class, next()).setup().get(), R.id.txt_top_center));
	}

	@Test
	public void tabsShowTheirPagesTitlesAndBell() {
		home = launch(HomeMainActivity.class, null);
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
		// Tabs are clicked in the order messages, found, home. The pager indexes they land on, 0,
		// 2, 1, differ from that order.
		int[] tabs = { R.id.iv_homepage_msg, R.id.iv_homepage_found, R.id.iv_homepage_yuanfen };
		String[] pages = { "0 私信 FragmentMsg", "2 发现 FragmentFound", "1 刚刚在线 FragmentHome" };
		for (int i = 0; i < 3; i++) {
			click(tabs[i]);
			int page = pager.getCurrentItem();
			assertEquals(pages[i], page + " " + text(R.id.tv_homepage_title) + " "
					+ pager.getAdapter().instantiateItem(pager, page).getClass().getSimpleName());
			// The bell at top right is hidden exactly on the messages tab.
			assertEquals(i == 0, home.findViewById(R.id.iv_homepage_topright).getVisibility() == View.GONE);
		}
	}

	@Test
	public void leftMenuOpensClosesAndOpensItsPages() {
		home = launch(HomeMainActivity.class, null);
		View avatar = home.findViewById(R.id.iv_homepage_topleft);
		// The pager's parent is the sliding content, and its translationX measures how far the
		// open menu has pushed it.
		View page = (View) home.findViewById(R.id.viewpager).getParent();
		click(R.id.iv_homepage_topleft);
		// One second lets the opening animation finish: the content is shifted right and the
		// top-left avatar has faded out.
		idleFor(1);
		assertTrue(page.getTranslationX() > 0);
		assertEquals(0f, avatar.getAlpha(), 0.01f);
		int[] items = { R.id.layout_leftmenu_condition, R.id.layout_leftmenu_infos, R.id.layout_leftmenu_credit,
				R.id.layout_leftmenu_photos, R.id.tv_leftmenu_setting, R.id.iv_menuleft_avatar,
				R.id.layout_leftmenu_power, R.id.layout_leftmenu_customservice };
		String[] pages = { "UserCondition", "UserInfo", "UserCredit", "UserPhoto", "UserSetting", "UserSummary",
				"会员特权", "客服中心" };
		// A page's name is its title extra if it has one, else its short class name with the
		// package prefix and Activity removed.
		for (int i = 0; i < items.length; i++) {
			click(items[i]);
			Intent next = next();
			assertEquals(pages[i], next.hasExtra("title") ? next.getStringExtra("title")
					: next.getComponent().getShortClassName().replace(".activity.", "").replace("Activity", ""));
		}
		// A down and up at the same spot, 10 pixels inside the shifted content's left edge, is a
		// tap on the content, which closes the menu.
		float x = page.getTranslationX() + 10;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			((View) page.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100, 0));
		}
		idleFor(1);
		assertEquals(0f, page.getTranslationX(), 0.01f);
		assertEquals(1f, avatar.getAlpha(), 0.01f);
		// The avatar's alpha came back through a view animation, not a direct set.
		assertFalse(shadowOf(avatar).getAnimations().isEmpty());
	}

	@Test
	public void currentUserComesFromTheServer() {
		// With no current user, home fetches it from the server when it starts.
		RepositoryFactory.getUserRepository().setCurrentUser(null);
		server.currentUser().addProperty("avatar", "http://127.0.0.1:18765/img/ad.png");
		home = Robolectric.setupActivity(HomeMainActivity.class);
		ImageView avatar = (ImageView) home.findViewById(R.id.iv_menuleft_avatar);
		// The wait ends once the downloaded avatar has been set as a 120-pixel-wide bitmap.
		waitFor(() -> ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 120);
		assertEquals("阿明", text(R.id.tv_menuleft_username));
	}

	@Test
	public void newNotificationsRingListAndBadge() {
		home = launch(HomeMainActivity.class, null);
		// The server's data is edited under its monitor, the same lock MatchListTest holds to keep
		// an answer back, so no answer is built from half-filled lists.
		synchronized (server) {
			JsonArray notes = server.data().getAsJsonArray("notifications");
			// Only the first two notifications are addressed to the signed-in user 1001: a roll
			// entry for the list and a question for the popup.
			notes.add(JsonParser.parseString("{id:1,to_uid:'1001',type:'roll',uid:'2001',text:'小美看过你'}"));
			notes.add(JsonParser.parseString("{id:2,to_uid:'1001',type:'question',uid:'2002',text:'提问'}"));
			notes.add(JsonParser.parseString("{id:3,to_uid:'2001',type:'roll',uid:'2002'}"));
			JsonArray messages = new JsonArray();
			// Eleven of the twelve messages to 1001 are unread (i < 11), and the badge must read
			// 11.
			for (int i = 0; i < 12; i++) {
				messages.add(JsonParser.parseString("{to_uid:'1001',unread:" + (i < 11) + "}"));
			}
			server.data().add("messages", messages);
		}
		idleFor(5);
		ListView roll = (ListView) home.findViewById(R.id.prl_ring);
		// ringing is a field of HomeMainActivity, read directly.
		waitFor(() -> home.ringing && roll.getCount() == 1);
		assertEquals("11", text(R.id.tv_msg_count));
		View row = roll.getAdapter().getView(0, null, roll);
		assertEquals("小美看过你", ((TextView) row.findViewById(R.id.txt_roll_text)).getText().toString());
		// Tapping the roll row opens the details of the user it names, 2001.
		row.performClick();
		assertEquals("2001", ((DetailsRequest) next().getSerializableExtra("param")).getUid());
		// The bell click stops the ringing, and idleFor(0) runs only what is already due.
		click(R.id.iv_homepage_topright);
		idleFor(0);
		assertFalse(home.ringing);

		// The question popup passes its asker's uid through QuestionData before opening the answer
		// page.
		assertEquals("提问", text(R.id.txt_pop_question));
		click(R.id.btn_pop_answer);
		assertEquals("2002", QuestionData.answerUid);
		assertNextIs(YfAnswerActivity.class);
	}

	private void back() {
		// One press is a single ACTION_DOWN of the back key.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backClosesTheRollListThenTwiceExits() {
		home = launch(HomeMainActivity.class, null);
		// After the bell click, a SHOW_RING broadcast leaves the roll list hidden.
		click(R.id.iv_homepage_topright);
		LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("SHOW_RING"));
		idle();
		assertEquals(View.GONE, home.findViewById(R.id.roll_widget).getVisibility());
		// A second SHOW_RING comes before the back press, which must close the roll list and show
		// no exit hint.
		LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("SHOW_RING"));
		idle();
		back();
		assertEquals(View.GONE, home.findViewById(R.id.roll_widget).getVisibility());
		assertNull(ShadowToast.getLatestToast());
		// Once the roll list is closed, one back shows the exit hint and keeps the page, and the
		// next back finishes it.
		back();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		back();
		assertTrue(home.isFinishing());
	}

	@Test
	public void greetResultsShowTheirToasts() {
		home = launch(HomeMainActivity.class, null);
		// An empty message stands for success, which shows the default first-greet text. A
		// non-empty one is a failure shown as it is.
		for (String message : new String[] { "", "已经打过招呼了" }) {
			AppController.getInstance().notifyGreetResult(message.isEmpty(), message);
			assertEquals(message.isEmpty() ? "打招呼成功，这是你们的第一次招呼" : message, ((TextView) ShadowToast
					.getLatestToast().getView().findViewById(R.id.txt_toast_message)).getText().toString());
		}
	}
}
