/*
 * Covers four separate pages against the server data. They are the password reset by phone number,
 * recording and saving a voice greeting (or skipping it while registering), sending the stock
 * greeting to each listed user until none is left, and the analytics event of the splash ad.
 * Toasts are read through the app's own toast layout. Analytics events are read from the agent's
 * private fields by reflection and compared before and after the splash starts.
 */
package com.calvirio.main;

import android.Manifest;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.model.AppState;
import com.calvirio.main.activity.ForgotPassWordActivity;
import com.calvirio.main.activity.GreetMessageActivity;
import com.calvirio.main.activity.HelloVoiceActivity;
import com.calvirio.main.activity.SplashActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VoiceTest extends AppTestBase {

	@Test
	public void forgotPasswordResetsARegisteredNumberOnly() {
		ForgotPassWordActivity page = launch(ForgotPassWordActivity.class, null);
		EditText phone = (EditText) page.findViewById(R.id.edit_forgot_phone);
		Button submit = (Button) page.findViewById(R.id.btn_forgot_submit);
		// A blank number is refused without a request: the toast is asserted at once, with no
		// wait.
		phone.setText(" ");
		submit.performClick();
		assertEquals("请输入手机号码", toast());
		phone.setText("13900000000");
		submit.performClick();
		// An unregistered number is refused only once the server has answered, so this check
		// waits.
		waitFor(() -> "该手机号码未注册".equals(toast()));
		phone.setText("13800138000");
		submit.performClick();
		waitFor(() -> "新密码已通过短信发送到13800138000".equals(toast()));
		// The new password is not known to the test, so it checks only that user 1001's old one is
		// gone.
		assertNotEquals("abc123", server.user("1001").get("password").getAsString());
	}

	@Test
	public void helloVoiceRecordsAndUploadsOrSkipsInTheRegisterFlow() throws Exception {
		// Recording needs this permission to be granted before the page starts.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		HelloVoiceActivity page = launch(HelloVoiceActivity.class, null);
		TextView voice = (TextView) page.findViewById(R.id.txt_hello_voice);
		// Before any recording, the page shows the stored length of 5 seconds.
		waitFor(() -> "我的语音招呼：5秒".equals(voice.getText().toString()));
		page.findViewById(R.id.btn_hello_voice_record).performClick();
		// the host's microphone records nothing: the test speaks into the file
		Files.write(new File(page.getCacheDir(), "hello_voice.amr").toPath(), "#!AMR\nvoice".getBytes());
		// Advancing the main looper's clock by 3 seconds between start and stop makes the
		// recording 3 seconds long, shown as "3秒" and stored as length 3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		page.findViewById(R.id.btn_hello_voice_record).performClick();
		assertEquals("我的语音招呼：3秒", voice.getText().toString());
		Button right = (Button) page.findViewById(R.id.btn_top_right);
		assertEquals("保存", right.getText().toString());
		right.performClick();
		waitFor(page::isFinishing);
		JsonObject stored = server.data().getAsJsonObject("voices").getAsJsonObject("1001");
		assertEquals(3, stored.get("length").getAsInt());
		assertEquals("IyFBTVIKdm9pY2U=", stored.get("voice").getAsString());

		// inRegisterFlow is a static flag on a shared instance; the finally block resets it, so a
		// failed assertion cannot leave later tests in the register flow.
		AppState.getInstance().inRegisterFlow = true;
		try {
			page = launch(HelloVoiceActivity.class, null);
			right = (Button) page.findViewById(R.id.btn_top_right);
			assertEquals("跳过", right.getText().toString());
			right.performClick();
			// In the register flow the right button skips the upload, and the page finishes at
			// once, with no wait.
			assertTrue(page.isFinishing());
		} finally {
			AppState.getInstance().inRegisterFlow = false;
		}
	}

	@Test
	public void greetMessageGreetsEachListedUserInTurn() {
		GreetMessageActivity page = launch(GreetMessageActivity.class, null);
		TextView to = (TextView) page.findViewById(R.id.txt_greet_to);
		// The first recipient has loaded once the label is no longer empty.
		waitFor(() -> to.length() > 0);
		assertEquals("你好，看了你的资料觉得我们很合适，可以认识一下吗？",
				((TextView) page.findViewById(R.id.txt_greet_message)).getText().toString());
		String[] names = { "小美", "晓雪", "安安" };
		for (String name : names) {
			assertEquals("发给：" + name, to.getText().toString());
			page.findViewById(R.id.btn_top_right).performClick();
			// Each send moves to the next user, so the test waits until the label has changed
			// before it checks the next name.
			waitFor(() -> !to.getText().toString().equals("发给：" + name));
		}
		assertEquals("已经没有可以打招呼的人了", toast());
		JsonArray greets = server.data().getAsJsonArray("greets");
		assertEquals(3, greets.size());
		for (int i = 0; i < 3; i++) {
			// Greets are recorded in send order: to 2001, 2002 and 2003, matching the three names.
			assertEquals("200" + (i + 1), greets.get(i).getAsJsonObject().get("to").getAsString());
		}
	}

	@Test
	public void splashAdIsCountedByTheAnalytics() {
		// Events already queued before the splash are set aside, so only an event added by this
		// launch can match.
		List<Object> before = analyticsEvents();
		Robolectric.setupActivity(SplashActivity.class);
		waitFor(() -> analyticsEvents().stream().anyMatch(event -> !before.contains(event)
				&& "splash ad key".equals(((JSONObject) event).optString("id"))));
	}

	private static String toast() {
		// Gives null when no toast has been shown yet, so callers put the literal first in equals.
		return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast()
				.getView().findViewById(R.id.txt_toast_message)).getText().toString();
	}

	/** The events that the analytics package keeps for its next report (its agent's event queue). */
	private static List<Object> analyticsEvents() {
		List<Object> events = new ArrayList<Object>();
		try {
			Object queue = MobclickAgent.getAgent();
			// Each name is looked up with getDeclaredField on the current object's own class, so a
			// field declared in a superclass would not be found; each hop replaces queue with that
			// field's value.
			for (String name : new String[] { "h", "a", "l" }) {
				Field field = queue.getClass().getDeclaredField(name);
				field.setAccessible(true);
				queue = field.get(queue);
				if (queue == null) {
					// A null link anywhere in the chain means there is nothing to read, and the
					// list comes back empty.
					return events;
				}
			}
			for (int i = 0; i < ((JSONArray) queue).length(); i++) {
				events.add(((JSONArray) queue).get(i));
			}
		} catch (Exception e) {
			// Any reflection failure is rethrown unchecked, so the test fails rather than seeing
			// no events.
			throw new IllegalStateException(e);
		}
		return events;
	}
}
