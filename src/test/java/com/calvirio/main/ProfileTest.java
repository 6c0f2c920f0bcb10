/*
 * Exercises the profile editor and the nickname and monologue pages against the test server. It
 * checks what the editor shows, picks made through dialogs, saving only when something changed,
 * phone binding, returning from the nickname page, and the length rules of both text pages. Each
 * test sets fields on the server's current user before signIn so the app loads them. Results are
 * checked in the views, in toasts or in the server's copy of the user.
 */
package com.calvirio.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.controller.AppController;
import com.app.data.RepositoryFactory;
import com.app.userinfowidget.monologue.MonologueActivity;
import com.app.userinfowidget.nickname.NickNameActivity;
import com.calvirio.main.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

	private Activity page;

	private String text(int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the message view of the toast's custom layout and expects that a toast has already
	 * been shown.
	 */
	private String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_message)).getText().toString();
	}

	/**
	 * The i-th cell of a grid of tick boxes, each cell holding its CheckBox under the same id.
	 */
	private CheckBox tick(int grid, int i) {
		return (CheckBox) ((ViewGroup) page.findViewById(grid)).getChildAt(i).findViewById(R.id.chkBox_info_btn);
	}

	/**
	 * The title bar's right button is the save button that UserInfoActivity installs.
	 */
	private void save() {
		page.findViewById(R.id.btn_top_right).performClick();
	}

	/**
	 * Opens a row's choice dialog and clicks the item at that index.
	 */
	private void pick(int row, int item) {
		page.findViewById(row).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	/**
	 * Saves land in the server's stored user, so its fields show what was sent.
	 */
	private String user(String field) {
		return server.currentUser().get(field).getAsString();
	}

	@Test
	public void editorShowsTheUser() {
		// An empty province shows as the not-filled placeholder. An interests string with a
		// trailing comma ticks only that hobby, cell 1.
		server.currentUser().addProperty("province", "");
		server.currentUser().addProperty("interests", "摄影,");
		signIn();
		page = launch(UserInfoActivity.class, null);
		assertEquals("个人资料", text(R.id.txt_top_center));
		assertEquals("1001", text(R.id.txt_user_info_id));
		assertEquals("阿明", text(R.id.txt_user_info_nickname));
		assertEquals("175cm", text(R.id.txt_user_info_high));
		assertEquals("未填写", text(R.id.txt_user_info_place));
		assertEquals("未填写", text(R.id.txt_user_info_blood));
		assertEquals("13800138000", text(R.id.edttxt_user_info_phone));
		assertEquals(user("monologue"), text(R.id.edtTxt_user_info_monologue));
		assertTrue(tick(R.id.gridView_hobby, 1).isChecked());
		assertFalse(tick(R.id.gridView_hobby, 0).isChecked());
	}

	@Test
	public void editsShowTheirPicks() {
		server.currentUser().addProperty("personalities", "温柔,独立,");
		signIn();
		page = launch(UserInfoActivity.class, null);
		// Item 4 of the height dialog is 180cm.
		pick(R.id.click_user_info_high, 4);
		assertEquals("180cm", text(R.id.txt_user_info_high));
		page.findViewById(R.id.click_user_info_birthday).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// A date ten years back is under 18, so it is refused with a toast and the shown birthday
		// keeps the stored value.
		date.updateDate(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 10, 0, 1);
		date.onClick(date, DialogInterface.BUTTON_POSITIVE);
		assertEquals("未满18岁，请重新选择", toast());
		assertEquals("1996-5-12", text(R.id.txt_user_info_birthday));
		// DatePicker months count from 0, so month 2 shows as 3.
		date.updateDate(1990, 2, 5);
		date.onClick(date, DialogInterface.BUTTON_POSITIVE);
		assertEquals("1990-3-5", text(R.id.txt_user_info_birthday));
		// A place is picked in two dialogs: province item 3, then city item 1.
		pick(R.id.click_user_info_place, 3);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("浙江-宁波", text(R.id.txt_user_info_place));

		// The multi-choice list comes up ticked from the stored personalities. Ticking item 2 and
		// confirming ticks cell 2 of the grid.
		page.findViewById(R.id.btn_user_info_point).performClick();
		AlertDialog ticks = ShadowAlertDialog.getLatestAlertDialog();
		idle();
		assertTrue(ticks.getListView().isItemChecked(1));
		shadowOf(ticks).clickOnItem(2);
		ticks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(tick(R.id.gridView_point, 2).isChecked());
		tick(R.id.gridView_point, 5).performClick();
		save();
		// Personalities are saved as a comma-terminated list of the cells ticked at save time.
		waitFor(() -> user("personalities").equals("温柔,幽默,"));
	}

	@Test
	public void saveStoresTheChangesOnlyWhenThereAreAny() {
		server.currentUser().addProperty("qq", "123456");
		signIn();
		page = launch(UserInfoActivity.class, null);
		// The server's height is changed after the page has loaded. A save with no edits sends
		// nothing: no dialog opens and the server keeps 160cm.
		server.currentUser().addProperty("height", "160cm");
		save();
		idle();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("160cm", user("height"));

		// After a blood-type pick and a hobby untick, the save sends the form. The height the page
		// holds, 175cm, replaces the server's 160cm, and the reply's integrity of 56 reaches both
		// the toast and the current user.
		pick(R.id.click_user_info_blood, 3);
		tick(R.id.gridView_hobby, 0).performClick();
		save();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("O型", user("blood_type"));
		assertEquals("旅行,", user("interests"));
		assertEquals("175cm", user("height"));
		assertEquals("资料更新成功，资料完整度56%", toast());
		assertEquals(56, RepositoryFactory.getUserRepository().getCurrentUser().getIntegrity());
	}

	@Test
	public void bindPhoneMarksItBoundAndNicknameRowOpensItsPage() {
		signIn();
		page = launch(UserInfoActivity.class, null);
		// launch() overwrites controller with the nickname page, so the editor's controller is
		// kept here.
		ActivityController<? extends Activity> editor = controller;
		((TextView) page.findViewById(R.id.edttxt_user_info_phone)).setText("13698765432");
		((TextView) page.findViewById(R.id.edttxt_user_info_qq)).setText("888888");
		TextView bind = (TextView) page.findViewById(R.id.btn_user_info_bind_phone);
		// Binding stores the typed phone on the server and marks it bound, while the unsaved QQ
		// edit stays in its field.
		bind.performClick();
		waitFor(() -> "已绑定".equals(bind.getText().toString()));
		assertTrue(server.currentUser().get("mobile_auth_status").getAsBoolean());
		assertEquals("13698765432", user("mobile"));
		assertEquals("888888", text(R.id.edttxt_user_info_qq));
		page.findViewById(R.id.click_user_info_nickname).performClick();
		assertEquals(NickNameActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getComponent().getClassName());
		// The editor is paused while the nickname page runs and then resumed. Its onResume
		// re-reads only the nickname, so the QQ edit survives.
		editor.pause();
		Activity nickname = launch(NickNameActivity.class, null);
		((TextView) nickname.findViewById(R.id.edittxt_user_info_new_nickname)).setText("小明");
		nickname.findViewById(R.id.btn_user_center_info_nickname).performClick();
		waitFor(() -> nickname.isFinishing());
		editor.resume();
		assertEquals("小明", text(R.id.txt_user_info_nickname));
		assertEquals("888888", text(R.id.edttxt_user_info_qq));
	}

	@Test
	public void nicknameRefusesEmptyCapsAtEightAndSaves() {
		signIn();
		page = launch(NickNameActivity.class, null);
		// The one-element array lets the lambda store its result. The hook is cleared right after
		// the back press so it does not outlive it.
		int[] process = { 0 };
		AppController.getInstance().setWidgetProcess(result -> process[0] = result);
		page.onBackPressed();
		AppController.getInstance().setWidgetProcess(null);
		// A back press reports -1 to the hook and does not finish the page.
		assertEquals(-1, process[0]);
		assertFalse(page.isFinishing());
		TextView input = (TextView) page.findViewById(R.id.edittxt_user_info_new_nickname);
		// An empty nickname is refused with a toast.
		page.findViewById(R.id.btn_user_center_info_nickname).performClick();
		assertEquals("请输入昵称", toast());
		// Input is capped at eight characters: ten are typed and eight are kept.
		input.setText("一二三四五六七八九十");
		assertEquals("一二三四五六七八", input.getText().toString());
		page.findViewById(R.id.btn_user_center_info_nickname).performClick();
		waitFor(() -> page.isFinishing());
		assertEquals("一二三四五六七八", user("nickname"));
	}

	@Test
	public void monologueRefusesUnderFifteenAndSaves() {
		signIn();
		page = launch(MonologueActivity.class, null);
		TextView input = (TextView) page.findViewById(R.id.edittxt_user_info_monologue);
		// Fourteen characters are refused and fifteen are saved, so fifteen is the minimum.
		input.setText("一二三四五六七八九十一二三四");
		page.findViewById(R.id.btn_user_info_monologue_save).performClick();
		assertEquals("个性独白不能少于15个字", toast());
		input.setText("一二三四五六七八九十一二三四五");
		page.findViewById(R.id.btn_user_info_monologue_save).performClick();
		waitFor(() -> page.isFinishing());
		assertEquals("一二三四五六七八九十一二三四五", user("monologue"));
	}
}
