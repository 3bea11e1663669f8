/*
 * Every request goes through the two-argument post, which sends the body as UTF-8 JSON and reads
 * the whole reply as text. The other three overloads only route to it, and the JSONObject ones
 * send to Constants.SERVER_URL.
 */
package com.lorlavia.data.net;

import android.util.Log;

import com.lorlavia.constant.Constants;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts a JSON request to the server and returns the reply text; "" when the call fails. */
public class InternetUtils {

	private static final String TAG = "InternetUtils";

	public static String GetMethodOpenHttpConnectSecurity(String url, String body) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// If the 15 s connect limit or the 30 s read limit runs out, an exception is thrown
			// and the call returns "".
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// HttpURLConnection throws here for error statuses (400 and up), so those also end in
			// "".
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads 4096-byte chunks until read returns -1, so a reply of any length is kept
			// whole.
			for (int n; (n = in.read(buffer)) != -1;) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} catch (Exception e) {
			// Callers get "" both for a failure and for an empty reply.
			Log.e(TAG, "request to " + url + " failed", e);
			return "";
		} finally {
			// conn is still null when the URL or openConnection threw.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	public static String GetMethodOpenHttpConnectSecurity(JSONObject json) {
		return GetMethodOpenHttpConnectSecurity(Constants.SERVER_URL, json.toString());
	}

	public static String GetMethodOpenHttpConnectSecurityNew(String url, String body) {
		return GetMethodOpenHttpConnectSecurity(url, body);
	}

	public static String GetMethodOpenHttpConnectSecurityNew(JSONObject json) {
		return GetMethodOpenHttpConnectSecurity(json);
	}
}
