package com.lorlavia.json.miss;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A combination omission (组合遗漏): result.combos lists the combinations of the play that have been
 * missing longest, each {code, miss}; they are kept as "code  miss" lines.
 */
public class SscZMissJson extends MissJson {

	@Override
	public void parse(JSONObject result) throws JSONException {
		areas.clear();
		JSONArray combos = result.getJSONArray("combos");
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < combos.length(); i++) {
			JSONObject combo = combos.getJSONObject(i);
			lines.add(combo.getString("code") + "  " + combo.getString("miss"));
		}
		// A successful parse leaves exactly one list, empty when combos is empty; {code "123",
		// miss "40"} gives the line "123  40".
		areas.add(lines);
	}
}
