/*
 * Binds one match per row with six odds checkboxes: three plain win/draw/lose options and three
 * handicap options. Each bind builds a JCHandler for the row's bean and restores each box from the
 * bean's selectedStateMap. The constructor sets MAX_TEAM to 8. Bet-code and odds requests go to
 * FootSpf. PublicMethod.getJCZQPlayFlag decides per list whether the mixed or plain FootSpf method
 * is used.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootSpf;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.checkbox.MyCheckBox;
import com.lorlavia.constant.Constants;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.List;
import java.util.Vector;

/**
 * 竞彩老玩法-胜平负 　列表适配器
 */
public class JCOlderSpfListAdapter extends JCOlderBaseListAdapter {

	int margin = 0;

	public JCOlderSpfListAdapter(Context context, List<JCAgainstDataBean> list,
			boolean isShowDan, String lotno, boolean isDanGuan) {
		super(context, list, isShowDan, lotno, isDanGuan);
		// FootSpf builds the bet codes and odds lists returned by getCode and the odds methods
		// below.
		footSpfCode = new FootSpf(context);
		// One density-scaled pixel, used as the margin of the "not yet open" notice.
		margin = PublicMethod.getPxInt(1, context);
		MAX_TEAM = 8;
	}

	protected final int MAX_SELECTED_TEAM = 10;// 能选择最大的场数
	private Vector<CommonViewHolder.JCZQChildViewHolder> holderVector = new Vector<CommonViewHolder.JCZQChildViewHolder>();
	FootSpf footSpfCode;

	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView,
			final ViewGroup parentView) {
		CommonViewHolder.JCZQChildViewHolder holder = null;
		JCAgainstDataBean bean = mList.get(position);
		// Setup runs only when a view is inflated; recycled views keep their holder from the tag.
		// Each box gets a fixed position 0-5, and holderVector keeps every holder created.
		if (convertView == null) {
			holder = new CommonViewHolder.JCZQChildViewHolder();
			holder.checkBoxs = new MyCheckBox[6];
			convertView = mInflater.inflate(
					R.layout.buy_jc_older_spf_listview_item, null);
			holder.homeTeam = (TextView) convertView
					.findViewById(R.id.home_team_name);
			holder.textVS = (TextView) convertView.findViewById(R.id.game_vs);
			holder.guestTeam = (TextView) convertView
					.findViewById(R.id.guest_team_name);
			holder.gameDan = (Button) convertView.findViewById(R.id.jc_older_dan_btn);
			holder.deleteTeam = (ImageView) convertView
					.findViewById(R.id.jc_older_delete_icon);
			holder.line = convertView.findViewById(R.id.buy_jc_line);
			holder.linearLayout1 = (LinearLayout) convertView.findViewById(R.id.linearLayout1);
			holder.linearLayout2 = (LinearLayout) convertView.findViewById(R.id.linearLayout2);
			holder.noDataView = (TextView) convertView.findViewById(R.id.jczq_nodata);
			for (int i = 0; i < holder.checkBoxs.length; i++) {
				holder.checkBoxs[i] = (MyCheckBox) convertView
						.findViewById(Constants.mCheckBoxId[i]);
				holder.checkBoxs[i].setLotno("J00001");
				holder.checkBoxs[i].setPosition(i);
				holder.checkBoxs[i].setHorizontal(true);
			}
			holderVector.add(holder);
			convertView.setTag(holder);
		} else {
			holder = (CommonViewHolder.JCZQChildViewHolder) convertView.getTag();
		}

		PublicMethod.setLineTopShowState(holder, position);

		holder.checkBoxs[0].setCheckText(bean.getV3()); // 主胜
		holder.checkBoxs[1].setCheckText(bean.getV1()); // 主平
		holder.checkBoxs[2].setCheckText(bean.getV0()); // 主负

		// Only the first handicap box gets a title, which includes the handicap points.
		holder.checkBoxs[3].setCheckTitle("让胜"
				+ "(" + bean.getLetVs_letPoint() + ")"); // 让球胜--显示让
		holder.checkBoxs[3].setCheckText(bean.getLetVs_v3());
		holder.checkBoxs[4].setCheckText(bean.getLetVs_v1());
		holder.checkBoxs[5].setCheckText(bean.getLetVs_v0());

		setTeamName(holder, bean);
		isShowDan(holder, bean);
		boolean isShowItemLine1Data;
		boolean isShowItemLine2Data;
		// Single-match mode checks availability with play index 4, otherwise 0; the second
		// argument picks the plain line (0) or the handicap line (1).
		if (mIsDanGuan) {
			isShowItemLine1Data = bean.isShowData(4, 0);
			isShowItemLine2Data = bean.isShowData(4, 1);
		} else {
			isShowItemLine1Data = bean.isShowData(0, 0);
			isShowItemLine2Data = bean.isShowData(0, 1);
		}
		holder.linearLayout1.setVisibility(isShowItemLine1Data ? View.VISIBLE : View.GONE);
		holder.linearLayout2.setVisibility(isShowItemLine2Data ? View.VISIBLE : View.GONE);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.noDataView.getLayoutParams();
		// If both lines are closed, only the plain-line message is shown.
		if(!isShowItemLine1Data){
			holder.noDataView.setText("暂未开盘胜平负玩法");
			params.bottomMargin=margin;
		}else if(!isShowItemLine2Data){
			holder.noDataView.setText("暂未开盘让球胜平负玩法");
			params.topMargin=margin;
		}
		holder.noDataView.setLayoutParams(params);
		holder.noDataView.setVisibility(isShowItemLine1Data && isShowItemLine2Data ? View.GONE : View.VISIBLE);
		// A new listener per bind ties the delete and dan buttons to this row's current bean and
		// holder.
		ViewOnClickListener listener = new ViewOnClickListener(holder, bean);
		setGameDanShowState(bean, holder);

		// A new handler per bind means toggles on a recycled row update the bean now shown, not
		// the one bound before.
		JCHandler handler = new JCHandler(bean, mLotno,
				mCancelSelectedTeamList, mOnRefreshListener,true);
		for (int i = 0; i < holder.checkBoxs.length; i++) {
			holder.checkBoxs[i].setHandler(handler);
			// A missing key counts as unchecked, so a recycled row never shows the previous
			// match's selections.
			if (bean.selectedStateMap.containsKey(i)) {
				holder.checkBoxs[i].setChecked(bean.selectedStateMap.get(i));
			} else {
				holder.checkBoxs[i].setChecked(false);
			}
		}
		holder.deleteTeam.setOnClickListener(listener);
		holder.gameDan.setOnClickListener(listener);

		return convertView;
	}

	@Override
	public List<JCAgainstDataBean> getCancelTeamList() {
		return mCancelSelectedTeamList;
	}

	@Override
	public String getCode(String lotno, List<JCAgainstDataBean> list) {
		// Flag 0 selects the mixed-play code; any other value selects the plain code.
		int flag = PublicMethod.getJCZQPlayFlag(list);
		return flag == 0 ? footSpfCode.getHunCode(lotno, list) : footSpfCode
				.getCode(lotno, list);
	}

	@Override
	public String getAlertCode(List<JCAgainstDataBean> list) {
		return "";
	}

	@Override
	public List<double[]> getOdds(List<JCAgainstDataBean> list) {
		int flag = PublicMethod.getJCZQPlayFlag(list);
		return flag == 0 ? footSpfCode.getHunOddsList(list) : footSpfCode
				.getOddsList(list);
	}

	@Override
	public List<double[]> getOddsMax(List<JCAgainstDataBean> list) {
		int flag = PublicMethod.getJCZQPlayFlag(list);
		// For flag 0 the maximum uses getHunOddsListNew, unlike getOdds.
		return flag == 0 ? footSpfCode.getHunOddsListNew(list) : footSpfCode
				.getOddsList(list);
	}

	@Override
	public List<double[]> getOddsMin(List<JCAgainstDataBean> list) {
		// The minimum uses the same lists as getOdds.
		return getOdds(list);
	}

	@Override
	public List<double[]> getHunheMinOdds(List<JCAgainstDataBean> listInfo) {
		return footSpfCode.getMinOddsList(listInfo);
	}
}
