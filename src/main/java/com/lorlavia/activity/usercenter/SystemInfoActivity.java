/*
 * Fetches the user's letters on a background thread by passing the userno saved in the "addInfo"
 * preferences, with "10" and "0", to LetterQueryInterface.letter, and posts the reply to the
 * handler. The handler keeps the reply's result array in letters and lists each letter's title. A
 * tap opens SystemInfoDetails with the content of the letter at that position, so letters is the
 * state that the handler and the tap share.
 */
package com.lorlavia.activity.usercenter;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.lorlavia.data.net.newtransaction.LetterQueryInterface;
import com.lorlavia.util.RWSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** 系统消息: the user's letters (站内信) by title; a letter opens SystemInfoDetails with its content. */
public class SystemInfoActivity extends ListActivity {

	/**
	 * Starts empty and is replaced whole by each "0000" reply; read by list position on a tap.
	 */
	private JSONArray letters = new JSONArray();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String userno = new RWSharedPreferences(this, "addInfo").getStringValue("userno");
		new Thread(new Runnable() {
			public void run() {
				// The network call runs off the main thread, and the reply goes back to the main
				// thread through the handler.
				handler.obtainMessage(0, LetterQueryInterface.letter(userno, "10", "0")).sendToTarget();
			}
		}).start();
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject json = new JSONObject(msg.obj.toString());
				// A reply other than "0000" keeps the old list and shows the server's message.
				if (!"0000".equals(json.getString("error_code"))) {
					Toast.makeText(SystemInfoActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
					return;
				}
				letters = json.getJSONArray("result");
				List<String> titles = new ArrayList<String>();
				for (int i = 0; i < letters.length(); i++) {
					titles.add(letters.getJSONObject(i).getString("title"));
				}
				// Titles follow result order, so list position i is index i of letters.
				setListAdapter(new ArrayAdapter<String>(SystemInfoActivity.this, android.R.layout.simple_list_item_1, titles));
			} catch (Exception e) {
				Toast.makeText(SystemInfoActivity.this, "网络异常！", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, SystemInfoDetails.class);
		intent.putExtra("content", letters.optJSONObject(position).optString("content"));
		startActivity(intent);
	}
}
