/*
 * Lists the options chosen for one match, each row showing the option name, an editable multiple,
 * its cost and its possible prize. getView binds a JcOldersetingInfo to a row and attaches a fresh
 * Beishuwatcher to the row's EditText. Each edit runs afterTextChanged, which turns the text into
 * a capped multiple, and then newbeishu. newbeishu writes that multiple into the option and into
 * the shared JCAgainstDataBean maps, then refreshes the cost and prize text. When a multiple field
 * loses focus, the supplied Handler gets message 2.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.Entities;
import com.lorlavia.util.JcOldersetingInfo;

import java.text.DecimalFormat;

public class JCOlderSettingItemAdapter extends BaseAdapter implements
		View.OnFocusChangeListener, View.OnKeyListener {
	/**
	 * Shared with the caller: newbeishu writes edited multiples into its ischangebeishuMap and
	 * selectedbeishuMap, keyed by option index.
	 */
	JCAgainstDataBean bean;
	/**
	 * Picks which name table newbeishu uses to find an option's index; an unmatched code leaves
	 * the bean maps untouched.
	 */
	String lotno;
	Entities<JcOldersetingInfo> data;
	Context context;
	/**
	 * Receives message what=2 whenever a multiple field loses focus.
	 */
	private Handler mHandler;

	public JCOlderSettingItemAdapter(Context context, Handler handler,
			Entities<JcOldersetingInfo> data, JCAgainstDataBean bean,
			String lotno) {
		super();
		this.lotno = lotno;
		this.data = data;
		this.context = context;
		this.bean = bean;
		this.mHandler = handler;

	}

	@Override
	public int getCount() {
		return data.size() > 0 ? data.size() : 0;
	}

	@Override
	public JcOldersetingInfo getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater
					.from(context)
					.inflate(
							R.layout.buy_jc_myolder_setting_listview_seconditem,
							null);
		}
		holder = (ViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ViewHolder();
			holder.team_name = (TextView) convertView
					.findViewById(R.id.team_name);
			holder.game_beishu = (EditText) convertView
					.findViewById(R.id.game_beishu);
			holder.txtmoney = (TextView) convertView.findViewById(R.id.txtmoney);
			holder.prize = (TextView) convertView.findViewById(R.id.prize);
			holder.img_xuxian = (ImageView) convertView
					.findViewById(R.id.img_xuxian);
		}
		// Each row reads and writes its own JcOldersetingInfo, so the watcher edits below change
		// the model entry, not a copy.
		JcOldersetingInfo info = data.get(position);
		holder.team_name.setText("" + info.getName());
		Object oldWatcher = holder.game_beishu.getTag();
		if (oldWatcher instanceof Beishuwatcher) {
			holder.game_beishu
					.removeTextChangedListener((Beishuwatcher) oldWatcher);
		}
		holder.game_beishu.setText("" + info.getBeishu());
		holder.txtmoney.setText("共" + info.getMoney() + "元");
		holder.game_beishu.setOnFocusChangeListener(this);

		// A new watcher is added on every bind; the previous one, kept in the EditText's tag, is
		// removed before setText above so a recycled EditText holds only this row's watcher.
		Beishuwatcher beishuwatcher = new Beishuwatcher();
		beishuwatcher.info = info;
		beishuwatcher.holder = holder;
		holder.game_beishu.addTextChangedListener(beishuwatcher);
		holder.game_beishu.setTag(beishuwatcher);
		// Only the last row hides the dashed separator image.
		if (position == data.size() - 1) {
			holder.img_xuxian.setVisibility(View.INVISIBLE);
		}

		// Prize is multiple × odds × 2; for example a multiple of 5 with odds 1.85 gives 18.5,
		// shown as "18.50".
		double prize = Integer.parseInt(info.getBeishu())
				* Double.parseDouble(info.getPeilv()) * 2;
		DecimalFormat df = new DecimalFormat("#####0.00");
		holder.prize.setText("" + df.format(prize));
		return convertView;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only focus loss posts the message; the Bundle carries no data, so the receiver learns
		// only that an edit finished.
		if (!hasFocus) {
			Message msgMessage = new Message();
			msgMessage.what = 2;
			Bundle bundle = new Bundle();
			msgMessage.setData(bundle);
			mHandler.sendMessage(msgMessage);
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returning false leaves key events unconsumed.
		return false;
	}

	private class ViewHolder {
		TextView team_name;
		TextView txtmoney;
		EditText game_beishu;
		TextView prize;
		ImageView img_xuxian;
	}

	public class Beishuwatcher implements TextWatcher {
		/**
		 * Both fields are replaced in getView right after construction, so the defaults here only
		 * matter before binding.
		 */
		public ViewHolder holder = new ViewHolder();
		public JcOldersetingInfo info = new JcOldersetingInfo();
		/**
		 * Holds the latest text as a multiple; an empty field becomes "0" before newbeishu runs.
		 */
		String newbei = "";

		@Override
		public void afterTextChanged(Editable s) {
			newbei = s.toString();
			if (!newbei.equals("")) {
				int b;
				try {
					b = Integer.parseInt(newbei);
				} catch (NumberFormatException e) {
					b = Integer.MAX_VALUE;
				}
				// Caps the multiple at 100000. A value too long for an int is treated as over the
				// cap.
				if (b > 100000) {
					newbei = "100000";
					// setText re-enters this watcher with "100000", so newbeishu runs for the
					// capped value inside the nested call and again after it returns.
					holder.game_beishu.setText("100000");
				}
				// Any non-empty edit marks the bean as having a per-option multiple.
				bean.setDanbei(true);
			} else {
				newbei = "0";
			}
			newbeishu();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		private void newbeishu() {
			// The array index is the map key; for example "进2球" is stored under key 2.
			if (lotno.equals("J00003")) {
				String[] jcnum = { "进0球", "进1球", "进2球", "进3球", "进4球", "进5球",
						"进6球", "进7+球" };
				for (int i = 0; i < 8; i++) {
					if (info.getName().equals(jcnum[i])) {
						if (!newbei.equals("")
								&& !newbei.equals(bean.beishu)) {
							bean.ischangebeishuMap.put(i, Integer.parseInt(newbei));
							bean.selectedbeishuMap.put(i, Integer.parseInt(newbei));
						}
					}
				}
			} else if (lotno.equals("J00002")) {
				// The 31 score options map in order, so "胜其他" is key 12 and "负其他" key 30.
				String[] jcnum = { "1:0", "2:0", "2:1", "3:0", "3:1", "3:2",
						"4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他",
						"0:0", "1:1", "2:2", "3:3", "平其他", "0:1", "0:2",
						"1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4",
						"0:5", "1:5", "2:5", "负其他" };
				for (int i = 0; i < 31; i++) {
					if (info.getName().equals(jcnum[i])) {

						if (!newbei.equals("")) {
							bean.ischangebeishuMap.put(i, Integer.parseInt(newbei));
							bean.selectedbeishuMap.put(i, Integer.parseInt(newbei));
						}
					}
				}
			} else if (lotno.equals("J00004")) {
				String[] jcnum = { "胜-胜", "胜-平", "胜-负", "平-胜", "平-平", "平-负",
						"负-胜", "负-平", "负-负" };
				for (int i = 0; i < 9; i++) {
					if (info.getName().equals(jcnum[i])) {

						if (!newbei.equals("")) {
							bean.ischangebeishuMap.put(i, Integer.parseInt(newbei));
							bean.selectedbeishuMap.put(i, Integer.parseInt(newbei));
						}
					}
				}
			} else if (lotno.equals("J00001")) {
				String[] jcnum = { "主胜", "平", "主负", "让胜", "让平", "让负" };
				for (int i = 0; i < 6; i++) {
					if (info.getName().equals(jcnum[i])) {
						if (!newbei.equals("")) {
							bean.ischangebeishuMap.put(i, Integer.parseInt(newbei));
							bean.selectedbeishuMap.put(i, Integer.parseInt(newbei));
						}
					}
				}
			}
			if (newbei.equals("")) {
				holder.txtmoney.setText("共0元");
				newbei = "0";
				info.setMoney("0");
			} else {
				// Second cap on the value passed to the model.
				if (Integer.parseInt(newbei) > 100000)
					newbei = "100000";

				int beibei = Integer.parseInt(newbei) + 0;
				info.setBeishu(newbei);
				// Cost is the multiple × 2, so a multiple of 5 stores money "10" and shows "共10元".
				info.setMoney(""
						+ Integer.parseInt(info.getBeishu()) * 2);
				holder.txtmoney.setText("共"
						+ Integer.parseInt(info.getBeishu()) * 2 + "元");
				String peilv = info.getPeilv();
				double dpeilv = Double.parseDouble(peilv);
				double prize = beibei * dpeilv * 2;
				DecimalFormat df = new DecimalFormat("#####0.00");
				holder.prize.setText("" + df.format(prize));
			}
		}

	}
}
