package com.lorlavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.common.UserLoginActivity;
import com.lorlavia.activity.home.EntryList;
import com.lorlavia.activity.home.HallActivity;
import com.lorlavia.activity.home.HomeActivity;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.component.listener.SingleOnClickListener;
import com.lorlavia.controller.UserLoginController;
import com.lorlavia.util.LoginUtils;

import java.lang.reflect.Field;

import java.time.LocalTime;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import lotserver.LotServer;

/**
 * Starts the lottery-server stand-in (stubs/lotserver) for each test class, on a free port, with its clock
 * stopped at TIME, and points the JVM's HTTP and HTTPS proxies at it (trusting its certificate) so that
 * the app's requests to its server hosts reach it.
 */
public final class TestServer {

	/** The time of day at which each test class finds the stand-in's clock stopped (in the seed's zone). */
	public static final LocalTime TIME = LocalTime.of(10, 0);

	private static LotServer server;
	private static Class<?> owner;

	private TestServer() {
	}

	/**
	 * The running stand-in. The proxy properties are set on every call: they are JVM-wide, while a
	 * second Robolectric sandbox (its own class loader) gets its own server.
	 */
	public static synchronized LotServer get() throws ReflectiveOperationException {
		// Process-wide state of the app that outlives a test's application: the login controller
		// keeps the first application's preferences, and the login page and single-click buttons
		// take one tap a second on a clock that starts again with each test.
		reset(UserLoginController.class, "sInstance", null);
		reset(LoginUtils.class, "mLastClickTime", Long.MIN_VALUE / 2);
		reset(SingleOnClickListener.class, "mLastClickTime", Long.MIN_VALUE / 2);
		System.setProperty("javax.net.ssl.trustStore", "stubs/lotserver/lotserver.p12");
		System.setProperty("javax.net.ssl.trustStorePassword", "lotserver");
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
		// Each test class gets a server of its own, fresh from the seed, whatever the classes' order.
		Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
		if (caller != owner) {
			if (server != null) {
				server.stop();
			}
			server = LotServer.start(0);
			server.clockAt(TIME);
			owner = caller;
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(server.tlsPort()));
		return server;
	}

	private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Runs the main looper, while the app's own threads work, until the condition holds (10 s at most). */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** The main screen's tab that the start opens for a push to the page, with the screen in it. */
	public static <T extends Activity> T tab(String pushPage, Class<T> type) {
		Intent push = new Intent().putExtra("pushPage", pushPage);
		MainGroup main = next(Robolectric.buildActivity(HomeActivity.class, push).setup().get(), MainGroup.class);
		T screen = Robolectric.buildActivity(type,
				shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent()).setup().get();
		// The hall's ad comes on a thread of its own; it is waited for, so that it can't land in a later test.
		if (screen instanceof HallActivity) {
			try {
				idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		return screen;
	}

	/** Taps the hub's entry with the label and starts the screen it opens. */
	public static <T extends Activity> T open(EntryList hub, String label, Class<T> type) {
		for (int i = 0; i < hub.getListAdapter().getCount(); i++) {
			if (label.equals(hub.getListAdapter().getItem(i))) {
				shadowOf(hub.getListView()).performItemClick(i);
			}
		}
		return next(hub, type);
	}

	/** Starts the screen that the given activity started last. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Logs in on the login screen that the activity has just opened, and waits until it closes. */
	public static void login(Activity from, String user, String password) throws InterruptedException {
		UserLoginActivity login = next(from, UserLoginActivity.class);
		type(login, R.id.et_user_name, user);
		type(login, R.id.et_user_pwd, password);
		login.findViewById(R.id.btn_sure).performClick();
		idleUntil(() -> login.isFinishing());
	}
}
