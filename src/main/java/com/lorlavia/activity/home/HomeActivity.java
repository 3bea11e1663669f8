package com.lorlavia.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The launcher: opens the main screen with the page a push asked for, then closes. */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, MainGroup.class);
		if (getIntent().getExtras() != null) {
			// Push extras such as pushPage, pushValue and tabid are copied so MainGroup can pick
			// the page.
			intent.putExtras(getIntent().getExtras());
		}
		startActivity(intent);
		// Closed so the launcher does not stay in the back stack.
		finish();
	}
}
