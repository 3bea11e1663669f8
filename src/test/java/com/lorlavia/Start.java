package com.lorlavia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListAdapter;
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
	public void start() {
		System.out.println("server stand-in on port " + TestServer.get().port());
		Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(MainGroup.class.getName(), next.getComponent().getClassName());
		MainGroup main = Robolectric.buildActivity(MainGroup.class, next).setup().get();
		for (String tag : new String[] { "hall", "recharge", "usercenter" }) {
			TabHost.TabSpec spec = shadowOf(main.getTabHost()).getSpecByTag(tag);
			System.out.println("[" + shadowOf(spec).getIndicatorLabel() + "]");
			Intent content = shadowOf(spec).getContentAsIntent();
			ListAdapter entries = ((ListActivity) Robolectric.buildActivity(
					(Class<? extends Activity>) classOf(content), content).setup().get()).getListAdapter();
			for (int i = 0; i < entries.getCount(); i++) {
				System.out.println("  " + entries.getItem(i));
			}
		}
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
