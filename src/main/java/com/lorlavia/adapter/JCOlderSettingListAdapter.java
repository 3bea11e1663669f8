/*
 * Builds one list row per match, each showing the two team names, an editable multiple with plus
 * and minus buttons, a nested list of the match's selected options, the total cost, and a
 * minimum-to-maximum prize line. getView creates a fresh item list (mData) and a
 * JCOlderSettingItemAdapter for each row. It fills the list through setlistviewInfo from the
 * bean's selectedStateMap and the odds table that lotno selects, then runs getPriceInfo over that
 * list. Button clicks and text edits write the new multiple back into the bean through newbeishu,
 * which updates ischangebeishuMap and selectedbeishuMap for every selected option. Clicks and
 * focus loss post a message with what 2 to the handler given to the constructor.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.code.jc.zq.FootZJQ;
import com.lorlavia.component.CommonSettingViewHolder;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.Entities;
import com.lorlavia.util.JcOldersetingInfo;
import com.lorlavia.util.ListViewUtils;
import com.lorlavia.util.UMengUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnFocusChangeListener itself, so the multiple field of every row shares onFocusChange
 * below. lotno picks one of four option tables: J00003 with 8 options, J00002 with 31, J00004 with
 * 9 and J00001 with 6. Each table's index is the key used in the bean's maps.
 */
public class JCOlderSettingListAdapter extends BaseAdapter implements View.OnFocusChangeListener {
	protected List<JCAgainstDataBean> mList;
	protected Context mContext;
	protected LayoutInflater mInflater;
	/**
	 * Receives the what-2 messages posted by the add and subtract listeners and by onFocusChange.
	 */
	private Handler mHandler;
	/**
	 * Item list of the row built last. getView replaces it on each call, while that row's item
	 * adapter and watcher keep their own reference to it.
	 */
	Entities<JcOldersetingInfo> mData;
	/**
	 * Selects the branch in every table switch below. A value matching none of the four codes adds
	 * no options to the row, so the price line reads 0.00~0.00.
	 */
	String lotno = "";
	FootZJQ footZjqCode;
	/**
	 * Per-option multiples for the J00001 options, indexed 0–5 like its name table. Each J00001
	 * row starts it anew, so it holds the row built last, 0 for an option not selected.
	 */
	int[] spfbeishuArray = new int[6];
	/**
	 * Mix state for J00001 selections: 0 means only options 0–2 are selected, 1 means only 3–5,
	 * and 2 means both. Each J00001 row starts it at -1, so it is the mix of the row built last.
	 */
	public int type = -1;

	public JCOlderSettingListAdapter(Context context, Handler mHandler, List<JCAgainstDataBean> list, String lotno) {
		this.mContext = context;
		this.mList = list;
		this.mHandler = mHandler;
		this.lotno = lotno;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return null == mList ? 0 : mList.size();
	}

	@Override
	public JCAgainstDataBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is never reused: each call inflates a new view and builds a new holder, item
		// list and item adapter. Only the adapter fields mData, type and spfbeishuArray carry over
		// from one row to the next.
		View view;
		final JCAgainstDataBean bean = mList.get(position);
		CommonSettingViewHolder.JCZQChildViewHolder holder = new CommonSettingViewHolder.JCZQChildViewHolder();

		mData =new Entities<JcOldersetingInfo>();
		final JCOlderSettingItemAdapter SettingItemAdapter = new JCOlderSettingItemAdapter(mContext, mHandler, mData,bean, lotno);
		view = mInflater.inflate(R.layout.buy_jc_myolder_setting_listview_firstitem, null);
		holder.myolder_setting_item_listview = (ListView) view.findViewById(R.id.myolder_setting_item_listview);
		holder.homeTeam = (TextView) view.findViewById(R.id.home_team_name);
		holder.guestTeam = (TextView) view.findViewById(R.id.guest_team_name);
		holder.buy_jc_older_beishu_edit = (EditText) view.findViewById(R.id.buy_jc_older_beishu_edit);

		// An empty ischangebeishuMap means newbeishu has never written to this bean, so the field
		// shows the bean's own multiple.
		if (bean.ischangebeishuMap.isEmpty()) {// 没有改变过倍数

			holder.buy_jc_older_beishu_edit.setText(bean.getBeishu());

		} else {// 改变过倍数

			// With danbei set, the field shows the common per-option multiple. getnu0 finds the
			// first selected index (0 if none is selected), and beishuedtiextInfo shows that
			// index's multiple when every selected option has it, or "0" when they differ. For
			// example, selected options 1 and 4 with multiples 3 and 3 show "3"; with 3 and 5 they
			// show "0".
			if (bean.danbei) {
				boolean ischange = false;
				int beigin = 0;
				beigin = getnu0(bean, beigin);
				int changebeio = bean.selectedbeishuMap.get(beigin);
				beishuedtiextInfo(bean, holder, ischange, changebeio);

			} else {
				holder.buy_jc_older_beishu_edit.setText(bean.getBeishu());
			}

		}

		holder.buy_jc_older_beishu_edit.setOnFocusChangeListener(this);
		holder.lay_beishu = (LinearLayout) view.findViewById(R.id.lay_beishu);
		holder.txt_totlaymoney = (TextView) view.findViewById(R.id.txt_totlaymoney);
		holder.jc_older_subtract_beishu_btn = (Button) view.findViewById(R.id.jc_older_subtract_beishu_btn);
		holder.jc_older_add_beishu_btn = (Button) view.findViewById(R.id.jc_older_add_beishu_btn);
		holder.txt_totalprize = (TextView) view.findViewById(R.id.txt_totalprize);
		view.setTag(holder);

		setTeamName(holder, bean);

		Addlisener addlisener = new Addlisener();
		addlisener.bean = bean;
		addlisener.holder = holder;
		// The add button is wired only while the displayed multiple is below 100000. The field
		// text must parse as an int here, or parseInt throws.
		if (Integer.parseInt(holder.buy_jc_older_beishu_edit.getText().toString()) < 100000) {
			holder.jc_older_add_beishu_btn.setOnClickListener(addlisener);
		}

		Subtractlisener subtractlisener = new Subtractlisener();
		subtractlisener.holder = holder;
		subtractlisener.bean = bean;
		holder.jc_older_subtract_beishu_btn.setOnClickListener(subtractlisener);

		Beishuwatcher beishuwatcher = new Beishuwatcher();
		beishuwatcher.mData = mData;
		beishuwatcher.bean = bean;
		beishuwatcher.holder = holder;
		beishuwatcher.SettingItemAdapter = SettingItemAdapter;

		// The watcher is attached after the initial setText calls above, so binding the row does
		// not run newbeishu or clear danbei.
		holder.buy_jc_older_beishu_edit.addTextChangedListener(beishuwatcher);

		// Must run before getPriceInfo: it fills mData and, for J00001, sets type and
		// spfbeishuArray, both of which getPriceInfo reads.
		setlistviewInfo(bean, SettingItemAdapter);
		holder.myolder_setting_item_listview.setAdapter(SettingItemAdapter);
		// The row-level multiple controls appear only when the row has at least three selected
		// options.
		if (mData.size() >= 3) {
			holder.lay_beishu.setVisibility(View.VISIBLE);

		} else {
			holder.lay_beishu.setVisibility(View.GONE);

		}
		getPriceInfo(bean, holder, mData);
		// Sizes the nested ListView to the height of all its children. It runs after setAdapter so
		// that those children exist.
		ListViewUtils.setListViewHeightBasedOnChildren(holder.myolder_setting_item_listview);

		return view;
	}

	/**
	 * Compares the multiple in selectedbeishuMap for every selected index in lotno's range with
	 * changebeio; the ischange argument is only a starting value. When all agree, it also stores
	 * changebeio as the bean's multiple, so bean.getBeishu() matches the field.
	 */
	private void beishuedtiextInfo(JCAgainstDataBean bean, CommonSettingViewHolder.JCZQChildViewHolder holder, boolean ischange, int changebeio) {
		if (lotno.equals("J00003")) {
			for (int i = 0; i < 8; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					if (changebeio != bean.selectedbeishuMap.get(i)) {
						ischange = true;
						break;
					}
				}
			}
		} else if (lotno.equals("J00002")) {
			for (int i = 0; i < 31; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					if (changebeio != bean.selectedbeishuMap.get(i)) {
						ischange = true;
						break;
					}
				}
			}
		} else if (lotno.equals("J00004")) {
			for (int i = 0; i < 9; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					if (changebeio != bean.selectedbeishuMap.get(i)) {
						ischange = true;
						break;
					}
				}
			}
		} else if (lotno.equals("J00001")) {
			for (int i = 0; i < 6; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					if (changebeio != bean.selectedbeishuMap.get(i)) {
						ischange = true;
						break;
					}
				}
			}
		}
		if (ischange) {

			holder.buy_jc_older_beishu_edit.setText("" + "0");

		} else {
			bean.setBeishu("" + changebeio);
			holder.buy_jc_older_beishu_edit.setText("" + changebeio);

		}
	}

	/**
	 * Returns the lowest selected index in lotno's range. If nothing is selected, or lotno matches
	 * no table, it returns the passed-in beigin unchanged.
	 */
	private int getnu0(JCAgainstDataBean bean, int beigin) {
		if (lotno.equals("J00003")) {
			for (int i = 0; i < 8; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					beigin = i;
					break;
				}
			}
		} else if (lotno.equals("J00002")) {
			for (int i = 0; i < 31; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					beigin = i;
					break;
				}
			}
		} else if (lotno.equals("J00004")) {
			for (int i = 0; i < 9; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					beigin = i;
					break;
				}
			}
		} else if (lotno.equals("J00001")) {
			for (int i = 0; i < 6; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					beigin = i;
					break;
				}
			}
		}
		return beigin;
	}

	protected void setTeamName(CommonSettingViewHolder.JCZQChildViewHolder holder, JCAgainstDataBean bean) {
		// The home name is the text before the first colon and the guest name is the second piece.
		// The team string therefore needs at least one colon, or teams[1] throws.
		String[] teams = bean.getTeam().split(":");
		holder.homeTeam.setText(teams[0]);
		holder.guestTeam.setText(teams[1]);

	}

	// 赔率
	private void setlistviewInfo(JCAgainstDataBean bean, JCOlderSettingItemAdapter SettingItemAdapter) {

		// For each selected index of lotno's table, builds one JcOldersetingInfo holding the id,
		// label, odds and multiple, and appends it to mData in ascending index order. The multiple
		// comes from ischangebeishuMap when present, otherwise from the bean's multiple, and is
		// copied into selectedbeishuMap. Money is the multiple times 2, so a multiple of 5 gives
		// "10".
		if (lotno.equals("J00003")) {// 进球

			String[] jcnum = new String[] { "进0球", "进1球", "进2球", "进3球", "进4球", "进5球", "进6球", "进7+球" };
			for (int i = 0; i < jcnum.length; i++) {
				JcOldersetingInfo setingInfo = new JcOldersetingInfo();
				if (bean.selectedStateMap.containsKey(i)) {
					String peilv = "";
					if (i == 0) {
						peilv = bean.getGoal_v0();

					} else if (i == 1) {
						peilv = bean.getGoal_v1();

					} else if (i == 2) {
						peilv = bean.getGoal_v2();

					} else if (i == 3) {
						peilv = bean.getGoal_v3();

					} else if (i == 4) {
						peilv = bean.getGoal_v4();

					} else if (i == 5) {
						peilv = bean.getGoal_v5();

					} else if (i == 6) {
						peilv = bean.getGoal_v6();

					} else if (i == 7) {
						peilv = bean.getGoal_v7();

					}
					setingInfo.setId(i);
					setingInfo.setName(jcnum[i]);
					if (bean.ischangebeishuMap.containsKey(i)) {

						setingInfo.setBeishu("" + String.valueOf(bean.ischangebeishuMap.get(i)));
						setingInfo.setMoney(new StringBuilder(String.valueOf((bean.ischangebeishuMap.get(i)) * 2)).toString());
						bean.selectedbeishuMap.put(i, bean.ischangebeishuMap.get(i));
					} else {

						setingInfo.setBeishu(bean.getBeishu());
						int bei = Integer.parseInt(bean.getBeishu());
						setingInfo.setMoney(new StringBuilder(String.valueOf((bei) * 2)).toString());

						bean.selectedbeishuMap.put(i, Integer.parseInt(bean.getBeishu()));
					}
					setingInfo.setPeilv(peilv);
					mData.addEntity(setingInfo);
				}

				// Runs on every pass of the loop, whether or not the index is selected.
				SettingItemAdapter.notifyDataSetChanged();
			}
			return;

		} else if (lotno.equals("J00002")) {// 比分

			String[] jcnum = new String[] { "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他", "0:0", "1:1", "2:2", "3:3", "平其他", "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他" };
			for (int i = 0; i < jcnum.length; i++) {
				JcOldersetingInfo setingInfo = new JcOldersetingInfo();
				if (bean.selectedStateMap.containsKey(i)) {
					String peilv;
					// Score odds are split across three arrays: indexes 0–12 read bfWinOdds, 13–17
					// read bfLevelOdds and 18–30 read bfFailOdds. For example, index 20 reads
					// bfFailOdds[2].
					if (i < 13) {
						peilv = bean.bfWinOdds[i];
					} else if (13 <= i && i < 18) {
						peilv = bean.bfLevelOdds[i - 13];
					} else {
						peilv = bean.bfFailOdds[i - 18];
					}

					setingInfo.setId(i);
					setingInfo.setName(jcnum[i]);
					if (bean.ischangebeishuMap.containsKey(i)) {

						setingInfo.setBeishu("" + String.valueOf(bean.ischangebeishuMap.get(i)));
						setingInfo.setMoney(new StringBuilder(String.valueOf((bean.ischangebeishuMap.get(i)) * 2)).toString());
						bean.selectedbeishuMap.put(i, bean.ischangebeishuMap.get(i));
					} else {

						setingInfo.setBeishu(bean.getBeishu());
						int bei = Integer.parseInt(bean.getBeishu());
						setingInfo.setMoney(new StringBuilder(String.valueOf((bei) * 2)).toString());
						bean.selectedbeishuMap.put(i, Integer.parseInt(bean.getBeishu()));
					}
					setingInfo.setPeilv(peilv);
					mData.addEntity(setingInfo);
				}

				SettingItemAdapter.notifyDataSetChanged();
			}

			return;

		} else if (lotno.equals("J00004")) {// 半全场

			String[] jcnum = new String[] { "胜-胜", "胜-平", "胜-负", "平-胜", "平-平", "平-负", "负-胜", "负-平", "负-负" };
			for (int i = 0; i < jcnum.length; i++) {
				JcOldersetingInfo setingInfo = new JcOldersetingInfo();
				if (bean.selectedStateMap.containsKey(i)) {
					String peilv = "";
					if (i == 0) {
						peilv = bean.getHalf_v33();

					} else if (i == 1) {
						peilv = bean.getHalf_v31();

					} else if (i == 2) {
						peilv = bean.getHalf_v30();

					} else if (i == 3) {
						peilv = bean.getHalf_v13();

					} else if (i == 4) {
						peilv = bean.getHalf_v11();

					} else if (i == 5) {
						peilv = bean.getHalf_v10();

					} else if (i == 6) {
						peilv = bean.getHalf_v03();

					} else if (i == 7) {
						peilv = bean.getHalf_v01();

					} else if (i == 8) {
						peilv = bean.getHalf_v00();

					}
					setingInfo.setId(i);
					setingInfo.setName(jcnum[i]);
					if (bean.ischangebeishuMap.containsKey(i)) {

						setingInfo.setBeishu("" + String.valueOf(bean.ischangebeishuMap.get(i)));
						setingInfo.setMoney(new StringBuilder(String.valueOf((bean.ischangebeishuMap.get(i)) * 2)).toString());
						bean.selectedbeishuMap.put(i, bean.ischangebeishuMap.get(i));
					} else {

						setingInfo.setBeishu(bean.getBeishu());
						int bei = Integer.parseInt(bean.getBeishu());
						setingInfo.setMoney(new StringBuilder(String.valueOf((bei) * 2)).toString());
						bean.selectedbeishuMap.put(i, Integer.parseInt(bean.getBeishu()));

					}
					setingInfo.setPeilv(peilv);
					mData.addEntity(setingInfo);
				}

				SettingItemAdapter.notifyDataSetChanged();
			}

			return;

		} else if (lotno.equals("J00001")) {// 胜平负
			String[] jcnum = new String[] { "主胜", "平", "主负","让胜", "让平", "让负" };
			// Reset here, so after the loop type and spfbeishuArray describe only this bean.
			type = -1;
			spfbeishuArray = new int[6];
			
			for (int i = 0; i < jcnum.length; i++) {
				JcOldersetingInfo setingInfo = new JcOldersetingInfo();
				if (bean.selectedStateMap.containsKey(i)) {
					String peilv = "";
					setingInfo.setId(i);

					if (i == 0) {
						peilv = bean.getV3();
						// spfbeishuArray records the bean's row-level multiple for each selected
						// option, not the per-option value held in ischangebeishuMap.
						spfbeishuArray[0] = Integer.parseInt(bean.getBeishu());
					} else if (i == 1) {
						peilv = bean.getV1();
						spfbeishuArray[1] = Integer.parseInt(bean.getBeishu());
					} else if (i == 2) {
						peilv = bean.getV0();
						spfbeishuArray[2] = Integer.parseInt(bean.getBeishu());
					} else if (i == 3) {
						peilv = bean.getLetVs_v3();
						spfbeishuArray[3] = Integer.parseInt(bean.getBeishu());
					} else if (i == 4) {
						peilv = bean.getLetVs_v1();
						spfbeishuArray[4] = Integer.parseInt(bean.getBeishu());
					} else if (i == 5) {
						peilv = bean.getLetVs_v0();
						spfbeishuArray[5] = Integer.parseInt(bean.getBeishu());
					}

					// Indexes are visited in ascending order, so any of 0–2 is seen before any of
					// 3–5. Selecting 1 and 4 gives 0 and then 2, selecting only 4 gives 1, and no
					// selection leaves -1.
					if (i >= 0 && i < 3) {
						type = 0;
					} else if (i >= 3 && i < 6) {
						if (type == 0) {
							type = 2;
						} else {
							type = 1;
						}
					}

					setingInfo.setId(i);
					setingInfo.setName(jcnum[i]);
					if (bean.ischangebeishuMap.containsKey(i)) {

						setingInfo.setBeishu("" + String.valueOf(bean.ischangebeishuMap.get(i)));
						setingInfo.setMoney(new StringBuilder(String.valueOf((bean.ischangebeishuMap.get(i)) * 2)).toString());
						bean.selectedbeishuMap.put(i, bean.ischangebeishuMap.get(i));
					} else {

						setingInfo.setBeishu(bean.getBeishu());
						int bei = Integer.parseInt(bean.getBeishu());
						setingInfo.setMoney(new StringBuilder(String.valueOf((bei) * 2)).toString());
						bean.selectedbeishuMap.put(i, Integer.parseInt(bean.getBeishu()));
					}
					setingInfo.setPeilv(peilv);
					mData.addEntity(setingInfo);
				}
				// Runs on every pass, so the bean ends with the type reached after index 5.
				bean.setType(type);
				SettingItemAdapter.notifyDataSetChanged();
			}
			return;
		}

	}

	/**
	 * 获取金额等统计
	 */
	public void getPriceInfo(JCAgainstDataBean bean, CommonSettingViewHolder.JCZQChildViewHolder holder, Entities<JcOldersetingInfo> mData) {
		// Cost is the sum of multiple × 2 over all options, and each option's payout is multiple ×
		// odds × 2. For example, multiples 2 and 3 with odds 1.5 and 4.0 give a cost of 10 and
		// payouts of 6.0 and 24.0, shown as "共10元" and "6.00~24.00". The J00001 branch reads the
		// adapter field type, which holds the value from the most recent setlistviewInfo call.
		int totalmoney = 0;
		int totalNum = 0;
		double maxprice = 0, minprice = 0;
		for (int i = 0; i < mData.size(); i++) {

			JcOldersetingInfo setingInfo = mData.get(i);
			totalNum += Integer.parseInt((setingInfo.getBeishu()));
			totalmoney += Integer.parseInt((setingInfo.getBeishu())) * 2;
			double peilv = Double.parseDouble(setingInfo.getPeilv());
			if (!lotno.equals("J00001")) {
				if ( maxprice>Integer.parseInt((setingInfo.getBeishu())) * peilv * 2) {

				} else {
					maxprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
				}
				// A minprice of 0 counts as unset, so after a payout of 0 (a multiple of 0) the
				// next option's payout replaces it.
				if (minprice == 0) {
					minprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
				} else {
					if (minprice < Integer.parseInt((setingInfo.getBeishu())) * peilv * 2) {

					} else {
						minprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
					}
				}
			} else {
				// For type 0 and type 1, the range is the plain minimum and maximum of single
				// payouts, as for the other tables.
				if (type == 0) {
					if ( maxprice>Integer.parseInt((setingInfo.getBeishu())) * peilv * 2) {

					} else {
						maxprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
					}

					if (minprice == 0) {
						minprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
					} else {
						if (minprice < Integer.parseInt((setingInfo.getBeishu())) * peilv * 2) {

						} else {
							minprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
						}
					}

				} else if (type == 1) {
					if ( maxprice>Integer.parseInt((setingInfo.getBeishu())) * peilv * 2) {

					} else {
						maxprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
					}
					if (minprice == 0) {
						minprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
					} else {
						if (minprice < Integer.parseInt((setingInfo.getBeishu())) * peilv * 2) {

						} else {
							minprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
						}
					}
				} else if (type == 2) {

					// When both halves are selected, the minimum is still the smallest single
					// payout, but the maximum is built from each option's payout plus its best
					// paired payout below.
					if (minprice == 0) {
						minprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
					} else {
						if (minprice < Integer.parseInt((setingInfo.getBeishu())) * peilv * 2) {

						} else {
							minprice = Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
						}
					}

					// rqNum parses only two-character let points: "-1" gives -1, "+2" gives 2, and
					// a string of any other length leaves 0.
					int rqNum = 0;
					String rqnums = bean.getLetVs_letPoint();
					String firstStr, secondStr;
					if (rqnums.length() == 2) {
						firstStr = rqnums.substring(0, 1);
						secondStr = rqnums.substring(1, 2);
						if (firstStr.equals("-")) {
							rqNum = -Integer.parseInt(secondStr);
						} else {
							rqNum = Integer.parseInt(secondStr);
						}
					}
					// togTags lists indices from the other half that are paired with this option.
					// The largest of odds × spfbeishuArray × 2 over those indices is added to this
					// option's payout, and an unselected index has multiple 0, so it adds nothing.
					// For example, option 0 at multiple 1 and odds 2.0 with let point -1 pairs
					// with 3 and 4; if only 3 is selected, at multiple 1 and odds 1.8, the
					// candidate is 4.0 + 3.6 = 7.6.
					ArrayList<Integer> togTags = getTogTagCode(setingInfo.getId(), rqNum);
					double temp_hunheMax = 0, temp_max = 0;
					
					temp_hunheMax= Integer.parseInt((setingInfo.getBeishu())) * peilv * 2;
					
					for (int m = 0; m < togTags.size(); m++) {
						if (togTags.get(m) == null) {

						} else {
							if (togTags.get(m) == 0) {
								// Appending "0" leaves a decimal odds value unchanged, for example
								// "1.5" becomes "1.50".
								if ((Double.parseDouble(bean.getV3() + "0")) * spfbeishuArray[togTags.get(m)] * 2 > temp_max) {
									temp_max = (Double.parseDouble(bean.getV3() + "0")) * spfbeishuArray[togTags.get(m)] * 2;

								}

							} else if (togTags.get(m) == 1) {

								if ((Double.parseDouble(bean.getV1() + "0")) * spfbeishuArray[togTags.get(m)] * 2 > temp_max) {
									temp_max = (Double.parseDouble(bean.getV1() + "0")) * spfbeishuArray[togTags.get(m)] * 2;
								}
							} else if (togTags.get(m) == 2) {
								if ((Double.parseDouble(bean.getV0() + "0")) * spfbeishuArray[togTags.get(m)] * 2 > temp_max) {
									temp_max = (Double.parseDouble(bean.getV0() + "0")) * spfbeishuArray[togTags.get(m)] * 2;
								}
							} else if (togTags.get(m) == 3) {
								if ((Double.parseDouble(bean.getLetVs_v3() + "0")) * spfbeishuArray[togTags.get(m)] * 2 > temp_max) {
									temp_max = (Double.parseDouble(bean.getLetVs_v3() + "0")) * spfbeishuArray[togTags.get(m)] * 2;
								}
							} else if (togTags.get(m) == 4) {
								if ((Double.parseDouble(bean.getLetVs_v1() + "0")) * spfbeishuArray[togTags.get(m)] * 2 > temp_max) {
									temp_max = (Double.parseDouble(bean.getLetVs_v1() + "0")) * spfbeishuArray[togTags.get(m)] * 2;
								}
							} else if (togTags.get(m) == 5) {
								if ((Double.parseDouble(bean.getLetVs_v0() + "0")) * spfbeishuArray[togTags.get(m)] * 2 > temp_max) {
									temp_max = (Double.parseDouble(bean.getLetVs_v0() + "0")) * spfbeishuArray[togTags.get(m)] * 2;
								}
							}

						}

					}
					temp_hunheMax += temp_max;

					// In this branch maxprice only grows, taking the largest combined value across
					// options.
					if (temp_hunheMax > maxprice) {
						maxprice = temp_hunheMax;
					} else {

					}
				}
			}

		}
		holder.txt_totlaymoney.setText("共" + totalmoney + "元");
		// The range is stored on the bean as well as shown in the row.
		bean.setMinprice(minprice);
		bean.setMaxprice(maxprice);
		// Always two decimals with at least one integer digit: 6 becomes "6.00" and 0.5 becomes
		// "0.50".
		DecimalFormat df = new DecimalFormat("#####0.00");
		holder.txt_totalprize.setText(df.format(minprice) + "~" + df.format(maxprice));

	}

	
	/**
	 * 混合默认组合玩法
	 */
	public ArrayList<Integer>  getTogTagCode(int tag, int letPoint) {

		// Maps a J00001 option index tag and a let point to the indices in the other half that
		// getPriceInfo pairs with it. Tags 0–2 map into 3–5 and tags 3–5 map into 0–2, and any tag
		// other than 0–4 takes the last branch of its group. For example, letPoint 1 with tag 2
		// gives [4, 5], and letPoint -1 with tag 0 gives [3, 4].
		ArrayList<Integer> oddsList = new ArrayList<Integer>();
		if (letPoint > 1) {
			if (tag == 0) {
				oddsList.add(3);

			} else if (tag==1) {
				oddsList.add(3);

			} else if (tag==2) {
				oddsList.add(3);
				oddsList.add(4);
				oddsList.add(5);

			} else if (tag==3) {
				oddsList.add(0);
				oddsList.add(1);
				oddsList.add(2);
			}else if(tag==4){
				oddsList.add(2);
			}else {
				oddsList.add(2);
			}

		} else if (letPoint == 1) {
			if (tag == 0) {
				oddsList.add(3);

			} else if (tag==1) {
				oddsList.add(3);

			} else if (tag==2) {
				oddsList.add(4);
				oddsList.add(5);

			} else if (tag==3) {
				oddsList.add(0);
				oddsList.add(1);
			}else if(tag==4){
				oddsList.add(2);
			}else {
				oddsList.add(2);
			}

		} else if (letPoint == -1) {
			if (tag == 0) {
				oddsList.add(3);
				oddsList.add(4);
			} else if (tag==1) {
				oddsList.add(5);

			} else if (tag==2) {
				oddsList.add(5);

			} else if (tag==3) {
				oddsList.add(0);
			}else if(tag==4){
				oddsList.add(0);
			}else {
				oddsList.add(1);
				oddsList.add(2);
			}
		} else {

			// This branch covers a let point of 0 and every let point below -1. Only tag 5 differs
			// between them: letPoint 0 gives [1, 2], while letPoint -2 gives [0, 1, 2].
			if (tag == 0) {
				oddsList.add(3);
				oddsList.add(4);
				oddsList.add(5);

			} else if (tag==1) {
				oddsList.add(5);

			} else if (tag==2) {
				oddsList.add(5);

			} else if (tag==3) {
				oddsList.add(0);

			}else if (tag==4) {
				oddsList.add(0);

			}else{
				if (letPoint < -1) {
					oddsList.add(0);
				}
				oddsList.add(1);
				oddsList.add(2);
			}
		}
		return oddsList;

	}
	/**
	 * For each selected index of lotno's table, stores newbei as both the changed and the selected
	 * multiple. An empty string changes nothing, and a non-numeric one makes parseInt throw. After
	 * the first write ischangebeishuMap is non-empty, so getView takes its changed-multiple branch
	 * from then on.
	 */
	private void newbeishu(JCAgainstDataBean bean, String newbei) {
		if (lotno.equals("J00003")) {// 进球

			String[] ss = new String[] { "进0球", "进1球", "进2球", "进3球", "进4球", "进5球", "进6球", "进7+球" };
			for (int i = 0; i < ss.length; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					if (!newbei.equals("")) {
						
						bean.ischangebeishuMap.put(i, Integer.parseInt(newbei));
						bean.selectedbeishuMap.put(i, Integer.parseInt(newbei));
					}
					
				}
			}

		} else if (lotno.equals("J00002")) {// 比分
			String[] ss = new String[] { "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他", "0:0", "1:1", "2:2", "3:3", "平其他", "0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他" };
			for (int i = 0; i < ss.length; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					if (!newbei.equals("")) {
						
						bean.ischangebeishuMap.put(i, Integer.parseInt(newbei));
						bean.selectedbeishuMap.put(i, Integer.parseInt(newbei));
					}
					
				}
			}
		} else if (lotno.equals("J00004")) {// 半全场

			String[] ss = new String[] { "胜-胜", "胜-平", "胜-负", "平-胜", "平-平", "平-负", "负-胜", "负-平", "负-负" };
			for (int i = 0; i < ss.length; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					if (!newbei.equals("")) {
						
						bean.ischangebeishuMap.put(i, Integer.parseInt(newbei));
						bean.selectedbeishuMap.put(i, Integer.parseInt(newbei));
					}
					
				}
			}

		} else if (lotno.equals("J00001")) {// 胜平负
			String[] ss = new String[] { "主胜", "平", "主负", "让胜", "让平", "让负" };
			for (int i = 0; i < ss.length; i++) {
				if (bean.selectedStateMap.containsKey(i)) {
					if (!newbei.equals("")) {
						
						bean.ischangebeishuMap.put(i, Integer.parseInt(newbei));
						bean.selectedbeishuMap.put(i, Integer.parseInt(newbei));
					}
					
				}
			}
		}
	}
	/**
	 * Returns the number of rows, which is one per bean in mList.
	 */
	public int getSelectedTeamNum() {
		return mList.size();
	}

	public class Addlisener implements View.OnClickListener {
		JCAgainstDataBean bean;
		String newbei = "";
		LorlaviaApplication ruyicaiapplication;
		CommonSettingViewHolder.JCZQChildViewHolder holder;

		@Override
		public void onClick(View arg0) {

			// The setText calls below also fire this row's Beishuwatcher, so newbeishu runs there
			// first and then again at the end of onClick with the same value.
			String value = holder.buy_jc_older_beishu_edit.getText().toString().trim();

			int aCurrentValue = Integer.valueOf(CheckUtils.isNullToOne(value));
			++aCurrentValue;
			// From 99999 the increment gives 100000, which takes the else branch and sets the same
			// text.
			if (aCurrentValue < 100000) {

				holder.buy_jc_older_beishu_edit.setText(String.valueOf(aCurrentValue));
				newbei = String.valueOf(aCurrentValue);
			} else {
				holder.buy_jc_older_beishu_edit.setText("100000");
				newbei = "100000";

			}
			// Clearing danbei makes getView show the bean's multiple instead of recomputing a
			// common per-option value.
			if (!newbei.equals("")) {
				bean.setBeishu(newbei);
				bean.setDanbei(false);
			}
			newbeishu(bean, newbei);

			// A what value of 2 with an empty bundle is the only message this adapter sends, both
			// after a button change and on focus loss.
			Message msgMessage = new Message();
			msgMessage.what = 2;
			Bundle bundle = new Bundle();
			msgMessage.setData(bundle);
			mHandler.sendMessage(msgMessage);
		}
	}

	public class Subtractlisener implements View.OnClickListener {
		JCAgainstDataBean bean;
		String newbei = "";
		CommonSettingViewHolder.JCZQChildViewHolder holder;

		@Override
		public void onClick(View arg0) {
			// Records an analytics event, then lowers the multiple by one with a floor of 0: "1"
			// becomes "0", and "0" stays "0".
			UMengUtils.onEvent(mContext,"click_jc_fb_order_multiple_minus");
			String value = holder.buy_jc_older_beishu_edit.getText().toString().trim();
			value = CheckUtils.isNullToOne(value);

			int sCurrentValue = Integer.valueOf(value);
			--sCurrentValue;
			if (sCurrentValue <= 0) {
				sCurrentValue = 0;

			}

			newbei = String.valueOf(sCurrentValue);

			holder.buy_jc_older_beishu_edit.setText(newbei);

			if (!newbei.equals("")) {
				bean.setBeishu(newbei);
				bean.setDanbei(false);
			}
			newbeishu(bean, newbei);
			Message msgMessage = new Message();
			msgMessage.what = 2;
			Bundle bundle = new Bundle();
			msgMessage.setData(bundle);
			mHandler.sendMessage(msgMessage);
		}
	}

	public class Beishuwatcher implements TextWatcher {
		JCAgainstDataBean bean;
		String newbei = "";
		JCOlderSettingItemAdapter SettingItemAdapter;
		com.lorlavia.component.CommonSettingViewHolder.JCZQChildViewHolder holder;
		Entities<JcOldersetingInfo> mData;

		@Override
		public void afterTextChanged(Editable s) {
			// An empty field stores "0" on the bean while the field itself stays empty. A value
			// above 100000 is rewritten to "100000", and that setText re-enters afterTextChanged
			// with "100000", which passes the check and ends the recursion.
			newbei = s.toString();
			if (!newbei.equals("")) {
				if (Integer.parseInt(newbei) > 100000) {
					holder.buy_jc_older_beishu_edit.setText("100000");
					newbei = "100000";
				}
			} else {
				newbei = "0";
			}

			// newbei is never empty at this point, so the bean update always runs. Unlike the
			// buttons, this watcher posts no handler message.
			if (!newbei.equals("")) {
				bean.setBeishu(newbei);
				bean.setDanbei(false);
			}
			newbeishu(bean, newbei);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {

		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The message goes out only when the field loses focus, so typed edits reach the handler
		// once editing ends rather than on each keystroke.
		if (!hasFocus) {
			Message msgMessage = new Message();
			msgMessage.what = 2;
			Bundle bundle = new Bundle();
			msgMessage.setData(bundle);
			mHandler.sendMessage(msgMessage);
		}
	}

}
