package com.calvirio.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.controller.AppController;
import com.app.data.RepositoryFactory;
import com.app.model.form.ParamBean;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in with fresh data, launches pages and lets the main looper run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected StubServer server;
	/** The last page launched, to take it through its life (pause, resume). */
	protected ActivityController<? extends Activity> controller;

	@Before
	public void startServer() throws Exception {
		server = StubServer.start();
	}

	/** Opens a page, with its navigation parameter when there is one, and lets it settle. */
	protected <T extends Activity> T launch(Class<T> page, ParamBean param) {
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), page);
		if (param != null) {
			intent.putExtra("param", param);
		}
		controller = Robolectric.buildActivity(page, intent).setup();
		idle();
		return page.cast(controller.get());
	}

	/** Signs in as the server's configured user, as the main screen does at its start. */
	protected void signIn() {
		RepositoryFactory.getUserRepository().setCurrentUser(null);
		AppController.getInstance().init();
		waitFor(() -> RepositoryFactory.getUserRepository().getCurrentUser() != null);
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Runs the main looper, its clock going with the real one, until the condition holds (server
	 * answers arrive on it).
	 */
	protected void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
