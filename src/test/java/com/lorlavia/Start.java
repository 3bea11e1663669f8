/*
 * Robolectric run that starts the test server, launches HomeActivity and asserts that it opens
 * MainGroup. For each of the tabs "hall", "recharge" and "usercenter" it then builds the activity
 * behind the tab's intent and prints the tab label and every visible text on that screen. The
 * launcher's target is the only thing asserted; the rest is printed output.
 */
package com.lorlavia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TabHost;

import com.lorlavia.activity.home.HomeActivity;
import com.lorlavia.activity.home.MainGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the server stand-in, the launcher, the main screen, and the texts it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Must come before any activity is built: get() points the JVM's HTTP and HTTPS proxies at
		// the server, so the screens' requests reach it.
		System.out.println("server stand-in on port " + TestServer.get().port());
		Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(MainGroup.class.getName(), next.getComponent().getClassName());
		MainGroup main = Robolectric.buildActivity(MainGroup.class, next).setup().get();
		for (String tag : new String[] { "hall", "recharge", "usercenter" }) {
			TabHost.TabSpec spec = shadowOf(main.getTabHost()).getSpecByTag(tag);
			System.out.println("[" + shadowOf(spec).getIndicatorLabel() + "]");
			Intent content = shadowOf(spec).getContentAsIntent();
			// A tab's content is an Intent, not an activity, so classOf turns its component name
			// into the class that Robolectric then builds and sets up.
			print(Robolectric.buildActivity((Class<? extends Activity>) classOf(content), content).setup().get()
					.getWindow().getDecorView());
		}
	}

	/** The texts that the view shows, one a line. */
	private static void print(View view) {
		// Texts are printed only when non-empty and shown; a TextView under a hidden parent is not
		// shown either, so it is skipped too.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		// Depth first, so texts print in layout order; anything that is not a ViewGroup has no
		// children and stops the loop.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			// A tab naming a class that can't be loaded fails the run.
			throw new IllegalStateException(e);
		}
	}
}
