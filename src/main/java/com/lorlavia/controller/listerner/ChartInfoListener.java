/*
 * Callback delivering a JSONObject together with a match string to implementers.
 */
package com.lorlavia.controller.listerner;

import org.json.JSONObject;

public interface ChartInfoListener {
	public void onUpdateChartData(JSONObject json, String match);
}
