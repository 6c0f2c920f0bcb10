/*
 * Drives the home screen's found and messages tabs, the received gift and gift shop pages, and the
 * burn-image page against the test server. Each test launches a page, clicks or drags views, then
 * polls with waitFor until the server's answer has reached the UI before it asserts. Started pages
 * are checked through the shadow's queue of intents rather than opened. Results are checked in the
 * views, in toasts and in the server's live JSON data.
 */
package com.calvirio.main;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.model.form.DetailsRequest;
import com.app.model.protocol.bean.MessageB;
import com.calvirio.main.activity.GiftReceiveActivity;
import com.calvirio.main.activity.GiftShopActivity;
import com.calvirio.main.activity.HomeMainActivity;
import com.calvirio.main.activity.ImgBurnActivity;
import com.calvirio.main.fragments.FragmentMsg;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FoundTest extends AppTestBase {

	@Test
	public void foundTabShowsCountsAndOpensEachPage() {
		HomeMainActivity home = launch(HomeMainActivity.class, null);
		ListView users = ((PullToRefreshListView) home.findViewById(R.id.prl_souyuan)).getRefreshableView();
		// The list counts its two loading views as items, so 3 + 2 means three user rows have
		// arrived.
		waitFor(() -> users.getCount() == 3 + 2);
		// Child 0 is the header, so child 1 is the first user row. The wait below for four follow
		// records is the server's trace of this click.
		users.getChildAt(1).findViewById(R.id.btn_fource).performClick();
		waitFor(() -> server.data().getAsJsonArray("follows").size() == 4);
		home.findViewById(R.id.iv_homepage_found).performClick();
		// The follow counts only become visible once they have loaded, so this wait gates the text
		// checks below.
		waitFor(() -> home.findViewById(R.id.tv_myfollowed_count).getVisibility() == View.VISIBLE);
		assertEquals("3", text(home.findViewById(R.id.tv_followme_count)));
		assertEquals("99", text(home.findViewById(R.id.tv_looked_count)));
		assertEquals("1", text(home.findViewById(R.id.tv_myfollowed_count)));
		// This array and pages are parallel: clicking the i-th view must start the i-th page.
		int[] entries = { R.id.txt_shake, R.id.txt_bottle, R.id.layout_search, R.id.layout_wealth,
				R.id.layout_charm, R.id.layout_yfwd, R.id.layout_mygift, R.id.txt_nearby,
				R.id.layout_hivoice, R.id.layout_timer, R.id.layout_looked, R.id.layout_followed,
				R.id.layout_followme };
		String[] pages = { "Shake", "Bottle", "Souyuan", "Wealth", "Charm", "YFSplash", "GiftReceive",
				"Plain附近的人", "HelloVoice", "Plain定时招呼", "Plain谁看过我", "Plain我关注的", "Plain关注我的" };
		for (int i = 0; i < entries.length; i++) {
			home.findViewById(entries[i]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			String title = next.getStringExtra("title");
			// Both sides are reduced to one form. For a titled PlainActivity such as Plain附近的人,
			// the expected side becomes .activity.PlainActivity附近的人. The actual side goes from
			// .activity.PlainActivity to .activity.Plain and then gains Activity plus the title.
			// An untitled ShakeActivity gives .activity.Shake on both sides. The replace is
			// case-sensitive, so the lowercase .activity. package part survives.
			assertEquals(".activity." + pages[i].replace("Plain", "PlainActivity"),
					next.getComponent().getShortClassName().replace("Activity", "")
							+ (title == null ? "" : "Activity" + title));
		}
	}

	@Test
	public void messagesTabPagesNewestFirstAndOpensChatOrBurnImage() {
		// The pager may mark the tab visible before it has made its view.
		new FragmentMsg().setUserVisibleHint(true);
		HomeMainActivity home = launch(HomeMainActivity.class, null);
		home.findViewById(R.id.iv_homepage_msg).performClick();
		PullToRefreshListView list = (PullToRefreshListView) home.findViewById(R.id.prl_message);
		ListView rows = list.getRefreshableView();
		// Three messages plus the two loading views.
		waitFor(() -> rows.getCount() == 3 + 2);
		assertEquals("安安", message(rows, 1).getNickname());
		assertEquals("晓雪", message(rows, 2).getNickname());
		assertEquals("小美", message(rows, 3).getNickname());

		// A drag from y=300 upward in 10-pixel steps to y=-400, all stamped with one time, is the
		// pull-up that asks for the next page. It brings a fourth message and then the end-of-list
		// toast.
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
		for (int y = 290; y >= -400; y -= 10) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, -400, 0));
		waitFor(() -> rows.getCount() == 4 + 2);
		assertEquals("你好，很高兴认识你", message(rows, 4).getContent());
		waitFor(() -> "已经是最后一条消息了".equals(toast()));

		// Position 1 is the first message row, since the header sits at 0. Its intent carries the
		// sender's uid in a DetailsRequest for the chat page.
		rows.performItemClick(null, 1, 0);
		Intent chat = shadowOf(home).getNextStartedActivity();
		assertEquals(".activity.ChatActivity", chat.getComponent().getShortClassName());
		assertEquals("2003", ((DetailsRequest) chat.getSerializableExtra("param")).getUid());
		// The burn-image row instead passes the message itself as the param extra, and the test
		// checks it by id.
		rows.performItemClick(null, 2, 0);
		Intent burn = shadowOf(home).getNextStartedActivity();
		assertEquals(".activity.ImgBurnActivity", burn.getComponent().getShortClassName());
		assertEquals(2, ((MessageB) burn.getSerializableExtra("param")).getId());
	}

	@Test
	public void receivedGiftRowOpensTheShopForItsSender() {
		GiftReceiveActivity page = launch(GiftReceiveActivity.class, null);
		ViewGroup gifts = (ViewGroup) page.findViewById(R.id.layout_gifts);
		// Received gifts are laid out as child views of a container, not list rows, so the child
		// count is the gift count.
		waitFor(() -> gifts.getChildCount() == 2);
		assertEquals("小美 送你 玫瑰", text(gifts.getChildAt(0).findViewById(R.id.txt_gift)));
		assertEquals("晓雪 送你 巧克力", text(gifts.getChildAt(1).findViewById(R.id.txt_gift)));
		// The second gift's button opens the shop with that gift's sender as the recipient.
		gifts.getChildAt(1).findViewById(R.id.btn_gift).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(".activity.GiftShopActivity", next.getComponent().getShortClassName());
		assertEquals("2002", ((DetailsRequest) next.getSerializableExtra("param")).getUid());
	}

	@Test
	public void sentGiftIsRecordedAndARefusalShowsItsTip() {
		// Gson returns the stored array itself, so the size and entries read later reflect what
		// the server appended.
		JsonArray records = server.data().getAsJsonArray("gift_records");
		sendThirdGiftTo("2002");
		waitFor(() -> "礼物已送出".equals(toast()));
		// Index 3 is a fourth record, so the send appended one. It records the signed-in uid, the
		// recipient and the third gift's id.
		assertEquals("{\"from\":\"1001\",\"to\":\"2002\",\"gift_id\":3}", records.get(3).toString());
		// An unknown uid is refused with a tip toast and adds no record, so the size stays 4.
		sendThirdGiftTo("9999");
		waitFor(() -> "用户不存在".equals(toast()));
		assertEquals(4, records.size());
	}

	@Test
	public void burnImageShowsOnceAndIsBurnedAfterViewing() {
		// A minimal message, id 2 of the burn-image type, passed to the page as its param extra.
		MessageB message = new Gson().fromJson("{\"id\":2,\"type\":\"burn_image\"}", MessageB.class);
		ImgBurnActivity page = launch(ImgBurnActivity.class, message);
		ImageView image = (ImageView) page.findViewById(R.id.img_burn);
		waitFor(() -> image.getDrawable() != null);
		// Once the image is in, no dialog may still be open.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Viewing flags the server's second message as burned.
		assertEquals("true", server.data().getAsJsonArray("messages").get(1).getAsJsonObject()
				.get("burned").toString());

		// Opening the same message again finds it burned: a toast, no open dialog and no image.
		ImgBurnActivity again = launch(ImgBurnActivity.class, message);
		waitFor(() -> "图片已焚毁".equals(toast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(((ImageView) again.findViewById(R.id.img_burn)).getDrawable());
	}

	/**
	 * Opens the shop for uid, waits for its three gifts, checks the third one's label and taps its
	 * send button. Callers then wait for the toast the server's answer brings.
	 */
	private void sendThirdGiftTo(String uid) {
		DetailsRequest form = new DetailsRequest();
		form.setUid(uid);
		GiftShopActivity shop = launch(GiftShopActivity.class, form);
		ViewGroup gifts = (ViewGroup) shop.findViewById(R.id.layout_gifts);
		waitFor(() -> gifts.getChildCount() == 3);
		assertEquals("钻戒 520金币", text(gifts.getChildAt(2).findViewById(R.id.txt_gift)));
		gifts.getChildAt(2).findViewById(R.id.btn_gift).performClick();
	}

	/**
	 * getItemAtPosition counts the header too, so data rows start at position 1.
	 */
	private static MessageB message(ListView rows, int position) {
		return (MessageB) rows.getItemAtPosition(position);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/**
	 * Reads the message view inside the toast's custom layout rather than a plain toast text, and
	 * returns null before any toast has shown.
	 */
	private static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null : text(toast.getView().findViewById(R.id.txt_toast_message));
	}
}
