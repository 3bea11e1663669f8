/*
 * Binds each match of a total-goals (总进球数) bet list to a recycled row with eight goal-count
 * checkboxes, a banker button and a delete icon, and builds an HTML summary of the chosen matches.
 * getView labels the boxes from getGoal_v0 through getGoal_v7 and restores their checked state
 * from bean.selectedStateMap. It then attaches a JCHandler bound to that bean,
 * mCancelSelectedTeamList and mOnRefreshListener. getCode and getOdds go through a FootZJQ
 * instance, while getAlertCode reads each bean's selection map, detailBtnText and banker flag
 * directly.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootZJQ;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.checkbox.MyCheckBox;
import com.lorlavia.constant.Constants;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.List;

/**
 * 总进球数预测玩法
 * 
 */
public class JCOlderJqsListAdapter extends JCOlderBaseListAdapter {

	FootZJQ footZjqCode;
	protected final int MAX_SELECTED_TEAM = 10;// 一张彩票的最大存在投注场数

	public JCOlderJqsListAdapter(Context context,
			List<JCAgainstDataBean> list, boolean isShowDan, String lotno,
			boolean isDanGuan) {
		super(context, list, isShowDan, lotno, isDanGuan);
		footZjqCode = new FootZJQ(context);
		// Six matches here, against four in the correct-score and half-time adapters; set after
		// super, so it replaces the base value.
		MAX_TEAM = 6;
	}

	@Override
	public int getCount() {

		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {

		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		JCAgainstDataBean bean = (JCAgainstDataBean) mList.get(position);
		CommonViewHolder.JCZQChildViewHolder holder = null;
		if (view == null) {

			holder = new CommonViewHolder.JCZQChildViewHolder();
			view = mInflater.inflate(R.layout.buy_jc_older_jqs_listview_item,
					null);
			// Eight slots for goal counts 0 through 7, so the first eight ids of
			// Constants.mCheckBoxId are read.
			holder.checkBoxs = new MyCheckBox[8];
			holder.homeTeam = (TextView) view.findViewById(R.id.home_team_name);
			holder.textVS = (TextView) view.findViewById(R.id.game_vs);
			holder.guestTeam = (TextView) view
					.findViewById(R.id.guest_team_name);
			holder.line = view.findViewById(R.id.buy_jc_line);
			
			for (int i = 0; i < holder.checkBoxs.length; i++) {
				holder.checkBoxs[i] = (MyCheckBox) view
						.findViewById(Constants.mCheckBoxId[i]);
				holder.checkBoxs[i].setLotno("J00003");
				holder.checkBoxs[i].setPosition(i);
				holder.checkBoxs[i].setHorizontal(true);
			}
			holder.gameDan = (Button) view.findViewById(R.id.jc_older_dan_btn);
			
			holder.deleteTeam = (ImageView) view
					.findViewById(R.id.jc_older_delete_icon);
			

			view.setTag(holder);
		} else {
			holder = (CommonViewHolder.JCZQChildViewHolder) view.getTag();
		}
		// 设置序列号或线条上下显示状态
		PublicMethod.setLineTopShowState(holder, position);
		
		// The index equals the goal count: box 0 shows getGoal_v0 and box 7 shows getGoal_v7.
		holder.checkBoxs[0].setCheckText(bean.getGoal_v0());
		holder.checkBoxs[1].setCheckText(bean.getGoal_v1());
		holder.checkBoxs[2].setCheckText(bean.getGoal_v2());
		holder.checkBoxs[3].setCheckText(bean.getGoal_v3());
		holder.checkBoxs[4].setCheckText(bean.getGoal_v4());
		holder.checkBoxs[5].setCheckText(bean.getGoal_v5());
		holder.checkBoxs[6].setCheckText(bean.getGoal_v6());
		holder.checkBoxs[7].setCheckText(bean.getGoal_v7());

		// 设置主客队名称
		setTeamName(holder, bean);

		// 是否显示胆按钮
		isShowDan(holder, bean);

		// 设置监听
		ViewOnClickListener listener = new ViewOnClickListener(holder, bean);

		// 设置胆按钮监听,已选中场次删除
		holder.deleteTeam.setOnClickListener(listener);
		holder.gameDan.setOnClickListener(listener);
		// 判断是否能参与胆
		setGameDanShowState(bean, holder);

		// A new handler on each bind keeps a recycled row's checkbox changes tied to the bean now
		// at this position.
		JCHandler handler = new JCHandler(bean, mLotno,
				mCancelSelectedTeamList, mOnRefreshListener, true);
		// 设置单个选择按钮的Handler,并初始化状态
		for (int i = 0; i < holder.checkBoxs.length; i++) {
			holder.checkBoxs[i].setHandler(handler);
			// Boxes whose index is missing from the map are unchecked explicitly, so a recycled
			// row does not keep its previous match's ticks.
			if (bean.selectedStateMap.containsKey(i)) {
				holder.checkBoxs[i]
						.setChecked(bean.selectedStateMap.get(i));
			} else {
				holder.checkBoxs[i].setChecked(false);
			}
		}

		return view;
	}
	
	@Override
	public List<JCAgainstDataBean> getCancelTeamList() {
		
		return mCancelSelectedTeamList;
	}

	@Override
	public String getCode(String lotno, List<JCAgainstDataBean> infoList) {

		return footZjqCode.getCode(lotno, infoList);
	}

	@Override
	public String getAlertCode(List<JCAgainstDataBean> infoList) {
		// An empty list, or one where no match has picks, yields an empty string rather than null.
		String codeStr = "";

		for (int i = 0; i < infoList.size(); i++) {

			JCAgainstDataBean info = infoList.get(i);
			// Matches with no picks are skipped entirely, so they add no line break either.
			if (info.selectedStateMap.size() > 0) {
				String teamId = PublicMethod.stringToHtml(info.getWeek() + " "
						+ info.getTeamId(), "red");
				codeStr = codeStr + teamId + " ";
				// The team string must hold the home and guest names separated by a colon: "A:B"
				// becomes "A vs B", and without a colon team[1] is out of bounds.
				String[] team = info.getTeam().split(":");
				codeStr = codeStr + team[0] + " vs " + team[1] + "<br>总进球：";

				// detailBtnText is only read here, so it must already describe the current picks
				// when this runs.
				codeStr = codeStr + info.detailBtnText;// 对码
				if (info.isDan()) {// 是否是胆
					codeStr = codeStr
							+ PublicMethod.stringToHtml("(胆)", "#990000") + "  ";
				}
			// Each listed match ends with <br>: the red week and id, "A vs B", a break, 总进球：, the
			// pick text, an optional dark-red (胆), then the break.
			codeStr = codeStr + "<br>";
			}
		}
		return codeStr;
	}

	@Override
	public List<double[]> getOdds(List<JCAgainstDataBean> infoList) {

		return footZjqCode.getOddsList(infoList);
	}

	@Override
	public List<double[]> getHunheMinOdds(List<JCAgainstDataBean> listInfo) {
		
		// Returns null; minimum odds are not computed for this play.
		return null;
	}
}
