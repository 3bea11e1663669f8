package com.lorlavia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
		print(main.getTabHost());
		System.out.println("main screen, tab: " + main.getTabHost().getCurrentTabTag());
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
