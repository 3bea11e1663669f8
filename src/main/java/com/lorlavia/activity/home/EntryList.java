/*
 * Base for hub screens: a subclass's addEntries fills two parallel lists, labels and intents,
 * which onCreate shows as a plain text list, and a tap starts the intent at the tapped position.
 */
package com.lorlavia.activity.home;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** A hub: a plain list of entries, each opening a screen. */
public abstract class EntryList extends ListActivity {

	private final List<String> labels = new ArrayList<String>();
	private final List<Intent> intents = new ArrayList<Intent>();

	/** Adds the hub's entries with {@link #entry}. */
	protected abstract void addEntries();

	protected void entry(String label, Intent intent) {
		labels.add(label);
		intents.add(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the adapter is made, so the list shows every entry when it first appears.
		addEntries();
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Works because entry always adds to labels and intents together, keeping their indexes
		// matched.
		startActivity(intents.get(position));
	}
}
