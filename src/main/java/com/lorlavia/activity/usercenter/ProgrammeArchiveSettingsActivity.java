/*
 * Lists six fixed lotteries through ProgrammeArchiveSettingsAdapter, each shown by its
 * PublicMethod.getLotterName name and its lot number, and hands the adapter the Controller and
 * this activity's handler. Messages sent to the handler carry a JSON reply in obj. On error_code
 * "0000" the reply's lotno is stored in the "programmeArchiveSettings" preferences, true only when
 * state is "1", and the list is redrawn so it shows the stored value. Every reply that parses
 * shows its message, and one that doesn't parse shows the network error toast.
 */
package com.lorlavia.activity.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.adapter.ProgrammeArchiveSettingsAdapter;
import com.lorlavia.controller.Controller;
import com.lorlavia.model.ProgrammeSettingsBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 方案存档设置: per lottery, whether the server e-mails the user's plans. The server's answer to a
 * switch is stored in the "programmeArchiveSettings" preferences that the list shows.
 */
public class ProgrammeArchiveSettingsActivity extends Activity {

	/**
	 * One list row per entry, in this order.
	 */
	private static final String[] LOTNOS = { "F47104", "T01001", "F47103", "T01010", "T01014", "T01016" };
	private ProgrammeArchiveSettingsAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caizhong_setting);
		List<ProgrammeSettingsBean> list = new ArrayList<ProgrammeSettingsBean>();
		for (String lotno : LOTNOS) {
			list.add(new ProgrammeSettingsBean(PublicMethod.getLotterName(lotno), lotno));
		}
		adapter = new ProgrammeArchiveSettingsAdapter(this, list, Controller.getInstance(this), handler);
		((ListView) findViewById(R.id.caizhong_setting_ListView)).setAdapter(adapter);
	}

	/**
	 * Created with the activity on the main thread, so handleMessage may touch the adapter and
	 * show toasts; a null obj, a reply that isn't JSON or a missing key all land in the catch.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject json = new JSONObject(msg.obj.toString());
				if ("0000".equals(json.getString("error_code"))) {
					new RWSharedPreferences(ProgrammeArchiveSettingsActivity.this, "programmeArchiveSettings")
							.putBooleanValue(json.getString("lotno"), "1".equals(json.getString("state")));
					adapter.notifyDataSetChanged();
				}
				// Shown whatever error_code is, so failures report the server's own message.
				Toast.makeText(ProgrammeArchiveSettingsActivity.this, json.getString("message"), Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				Toast.makeText(ProgrammeArchiveSettingsActivity.this, "网络异常！", Toast.LENGTH_SHORT).show();
			}
		}
	};
}
