/*
 * Tests the home screen's match list against the test server. It covers paging by pull gestures,
 * the condition popup's filters, the greet and follow buttons with the records the server keeps,
 * the row click, and the refresh broadcast. pull() fakes the finger drag the pull-to-refresh list
 * reacts to. row() reads rows as laid-out child views, and rows() leaves out the two loading
 * views.
 */
package com.calvirio.main;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.controller.AppController;
import com.app.model.form.DetailsRequest;
import com.app.yuanfen.YuanfenWidget;
import com.calvirio.main.activity.DetailsActivity;
import com.calvirio.main.activity.HomeMainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1600dp-tall screen leaves room for all rows, because row() reads laid-out children and not
 * adapter items.
 */
@Config(qualifiers = "h1600dp")
public class MatchListTest extends AppTestBase {

	private HomeMainActivity home;

	@Test
	public void listsTheOtherSexPageByPage() {
		open();
		// Row 0 shows the name and an age/height/income line. Only row 0's user has the VIP badge,
		// and position 2 is an ad view rather than a user.
		assertEquals("小美", text(row(0), R.id.txt_username));
		assertEquals("24岁/163cm/5000-10000元", text(row(0), R.id.txt_souyuan_info));
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.img_souyuan_vip).getVisibility());
		assertEquals(View.GONE, row(1).findViewById(R.id.img_souyuan_vip).getVisibility());
		assertEquals(R.id.img_ad, row(2).getId());
		// Pulling up loads the next page, giving 5 rows.
		pull(-400);
		waitFor(() -> rows() == 5);
		assertEquals("安安", text(row(3), R.id.txt_username));
		assertEquals(3, ((YuanfenWidget) home.findViewById(R.id.widget_yuanfen)).getOnlineNum());
		View progress = home.findViewById(R.id.pgb_wait);
		assertEquals(View.GONE, progress.getVisibility());
		// Holding the server's lock keeps its answer back, so the progress bar can be seen while
		// the load is pending.
		synchronized (server) {
			pull(-400);
			waitFor(() -> progress.getVisibility() == View.VISIBLE);
		}
		// Once the lock is released the bar hides, and the count stays 5 because no further rows
		// come.
		waitFor(() -> progress.getVisibility() == View.GONE);
		assertEquals(5, rows());
		// Pulling down reloads from the first page, back to 3 rows.
		pull(400);
		waitFor(() -> rows() == 3);
	}

	@Test
	public void conditionsChangeTheSummaryAndTheList() {
		open();
		home.findViewById(R.id.layout_condition).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		idle();
		((Spinner) popup.getContentView().findViewById(R.id.spn_souyuan_province)).setSelection(1);
		// The first province choice narrows the list to two rows.
		waitFor(() -> rows() == 2 && "晓雪".equals(text(row(0), R.id.txt_username)));
		((Spinner) popup.getContentView().findViewById(R.id.spn_souyuan_height)).setSelection(1);
		// Adding the first height range leaves no rows and shows the no-match toast.
		waitFor(() -> rows() == 0);
		assertEquals("暂时没有符合条件的用户", toast());
		// The summary line sits outside the popup, so it is looked up in the whole window.
		assertEquals("我的条件：北京150-160cm的女生", text(home.getWindow().getDecorView(), R.id.txt_my_condition));
		popup.getContentView().findViewById(R.id.btn_pop_confirm).performClick();
		assertFalse(popup.isShowing());
	}

	@Test
	public void greetAndFollowSwitchAndTheServerHoldsThem() {
		open();
		View row = row(1);
		// The label switches at once, before the server answers; the toast only comes with the
		// answer.
		row.findViewById(R.id.btn_greet).performClick();
		assertEquals("已招呼", text(row, R.id.btn_greet));
		waitFor(() -> "已向晓雪打招呼，这是你们的第一次招呼".equals(toast()));
		assertEquals("{\"from\":\"1001\",\"to\":\"2002\"}", server.data().get("greets").getAsJsonArray().get(0).toString());
		row.findViewById(R.id.btn_fource).performClick();
		assertEquals("已关注", text(row, R.id.btn_fource));
		waitFor(() -> server.data().get("follows").toString().contains("{\"from\":\"1001\",\"to\":\"2002\"}"));
		// A second greet to the same user is refused with a toast.
		row.findViewById(R.id.btn_greet).performClick();
		waitFor(() -> "你已经和TA打过招呼了".equals(toast()));
		// With the limit at 1 and one greet already used, greeting another user shows the pay
		// dialog.
		server.data().addProperty("greet_limit", 1);
		row(0).findViewById(R.id.btn_greet).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals(home.getString(R.string.nearby_pay_online),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void rowOpensItsUsersDetails() {
		open();
		row(0).findViewById(R.id.layout_souyuan_item_touch).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2001", ((DetailsRequest) next.getSerializableExtra("param")).getUid());
	}

	@Test
	public void refreshBroadcastReloadsTheList() {
		open();
		server.data().getAsJsonArray("users").remove(1);
		LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent(AppController.getInstance().getRefreshAction()));
		// The list reloads on the broadcast, so the first row changes to the name expected.
		waitFor(() -> "晓雪".equals(text(row(0), R.id.txt_username)));
	}

	private void open() {
		home = launch(HomeMainActivity.class, null);
		// Three user rows, the two loading views aside.
		waitFor(() -> rows() == 3);
	}

	private PullToRefreshListView list() {
		return (PullToRefreshListView) home.findViewById(R.id.prl_souyuan);
	}

	/** The rows, the two loading views aside. */
	private int rows() {
		return list().getRefreshableView().getCount() - 2;
	}

	/**
	 * Turns a data position into a child index: +1 skips the header, and subtracting the first
	 * visible position turns an adapter index into a child index. For position 0 with nothing
	 * scrolled that is child 1; a row not laid out gives null.
	 */
	private View row(int position) {
		ListView view = list().getRefreshableView();
		return view.getChildAt(position + 1 - view.getFirstVisiblePosition());
	}

	/** A pull gesture over the list: down, then up when dy is negative. */
	private void pull(int dy) {
		long t = SystemClock.uptimeMillis();
		// Ten moves 10 ms apart, each a further tenth of dy from y=500, then the up at 500 + dy.
		// For dy=-400 the moves go 460, 420, down to 100.
		list().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
		for (int i = 1; i <= 10; i++) {
			list().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 500 + dy * i / 10, 0));
		}
		list().dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
	}

	private static String text(View parent, int id) {
		View view = parent.findViewById(id);
		// Some buttons are containers with the text in their first child, hence the fallback.
		return (view instanceof TextView ? (TextView) view : (TextView) ((android.view.ViewGroup) view).getChildAt(0)).getText().toString();
	}

	private static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null : text(toast.getView(), R.id.txt_toast_message);
	}
}
