package com.lorlavia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import lotserver.LotServer;

/**
 * Starts the lottery-server stand-in (stubs/lotserver) once, on a free port, and points the JVM's
 * HTTP proxy at it so that the app's requests to its server hosts reach it.
 */
public final class TestServer {

	private static LotServer server;

	private TestServer() {
	}

	/**
	 * The running stand-in. The proxy properties are set on every call: they are JVM-wide, while a
	 * second Robolectric sandbox (its own class loader) gets its own server.
	 */
	public static synchronized LotServer get() {
		if (server == null) {
			server = LotServer.start(0);
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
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
}
