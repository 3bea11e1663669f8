package com.lorlavia.json.miss;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An omission reply (command QueryLot, type missValue) of the ball areas of a play: result.miss
 * holds one array per area, each ball's count of draws since it last came up, in ball order.
 */
public class MissJson {

	/** Each area's omission counts, in ball order. */
	public final List<List<String>> areas = new ArrayList<List<String>>();

	public void parse(JSONObject result) throws JSONException {
		// Cleared first, so a second parse replaces rather than appends; if "miss" is absent the
		// throw leaves areas empty.
		areas.clear();
		JSONArray miss = result.getJSONArray("miss");
		for (int a = 0; a < miss.length(); a++) {
			JSONArray counts = miss.getJSONArray(a);
			List<String> area = new ArrayList<String>();
			for (int i = 0; i < counts.length(); i++) {
				// getString also accepts numbers: 5 is kept as "5".
				area.add(counts.getString(i));
			}
			areas.add(area);
		}
	}
}
