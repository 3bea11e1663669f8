/*
 * Binds each match of a half-time/full-time (半全场) bet list to a recycled row with nine result
 * checkboxes, a banker button and a delete icon. getView labels the boxes from the bean's nine
 * half-result values. It restores their checked state from bean.selectedStateMap and gives them a
 * JCHandler that works on the same bean, together with the shared mCancelSelectedTeamList and
 * mOnRefreshListener. getCode and getOdds hand the selected matches to a FootBQC instance, and
 * getCancelTeamList exposes the shared cancel list.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootBQC;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.checkbox.MyCheckBox;
import com.lorlavia.constant.Constants;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.List;

/**
 * 半全场预测玩法
 * 
 */
public class JCOlderBqcListAdapter extends JCOlderBaseListAdapter {

	FootBQC footbqcCode;
	protected final int MAX_SELECTED_TEAM = 10;// 一张彩票的最大存在投注场数

	public JCOlderBqcListAdapter(Context context,
			List<JCAgainstDataBean> list, boolean isShowDan, String lotno,
			boolean isDanGuan) {
		super(context, list, isShowDan, lotno, isDanGuan);
		footbqcCode = new FootBQC(context);
		// Set after super returns, so it replaces the base value of MAX_TEAM for this play.
		MAX_TEAM = 4;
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
			view = mInflater.inflate(R.layout.buy_jc_older_bqc_listview_item,
					null);
			// Nine slots, one per half-time/full-time result, so Constants.mCheckBoxId must hold
			// at least nine ids.
			holder.checkBoxs = new MyCheckBox[9];
			holder.homeTeam = (TextView) view.findViewById(R.id.home_team_name);
			holder.textVS = (TextView) view.findViewById(R.id.game_vs);
			holder.guestTeam = (TextView) view
					.findViewById(R.id.guest_team_name);

			for (int i = 0; i < holder.checkBoxs.length; i++) {

				holder.checkBoxs[i] = (MyCheckBox) view
						.findViewById(Constants.mCheckBoxId[i]);
				// The same index i is later used to look up this box's checked state in
				// selectedStateMap.
				holder.checkBoxs[i].setLotno("J00003");
				holder.checkBoxs[i].setPosition(i);
				holder.checkBoxs[i].setHorizontal(true);
			}

			holder.gameDan = (Button) view.findViewById(R.id.jc_older_dan_btn);
			holder.deleteTeam = (ImageView) view
					.findViewById(R.id.jc_older_delete_icon);
			holder.line = view.findViewById(R.id.buy_jc_line);

			view.setTag(holder);
		} else {
			holder = (CommonViewHolder.JCZQChildViewHolder) view.getTag();
		}

		// Labels run from v33 down to v00: index 0 shows getHalf_v33, index 4 shows getHalf_v11
		// and index 8 shows getHalf_v00.
		holder.checkBoxs[0].setCheckText(bean.getHalf_v33());
		holder.checkBoxs[1].setCheckText(bean.getHalf_v31());
		holder.checkBoxs[2].setCheckText(bean.getHalf_v30());
		holder.checkBoxs[3].setCheckText(bean.getHalf_v13());
		holder.checkBoxs[4].setCheckText(bean.getHalf_v11());
		holder.checkBoxs[5].setCheckText(bean.getHalf_v10());
		holder.checkBoxs[6].setCheckText(bean.getHalf_v03());
		holder.checkBoxs[7].setCheckText(bean.getHalf_v01());
		holder.checkBoxs[8].setCheckText(bean.getHalf_v00());

		// 设置主客队名称
		setTeamName(holder, bean);

		// 是否显示胆按钮
		isShowDan(holder, bean);

		// 设置监听
		ViewOnClickListener listener = new ViewOnClickListener(holder, bean);

		// 设置序列号或线条上下显示状态
		PublicMethod.setLineTopShowState(holder, position);

		// 设置胆按钮监听,已选中场次删除
		holder.deleteTeam.setOnClickListener(listener);
		holder.gameDan.setOnClickListener(listener);

		// 判断是否能参与胆
		setGameDanShowState(bean, holder);

		// A new handler is made on each bind, so a recycled row reports checkbox changes against
		// the bean now at this position, not the one it last showed.
		JCHandler handler = new JCHandler(bean, mLotno,
				mCancelSelectedTeamList, mOnRefreshListener, true);
		// 设置单个选择按钮的Handler,并初始化状态
		for (int i = 0; i < holder.checkBoxs.length; i++) {
			holder.checkBoxs[i].setHandler(handler);
			// Every box is set explicitly, and is unchecked when its index is absent from the map,
			// because a recycled row still carries the checked state of its previous match.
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

		// Returns the live shared list itself, so changes made by the handlers show through to the
		// caller.
		return mCancelSelectedTeamList;
	}

	@Override
	public String getCode(String lotno, List<JCAgainstDataBean> infoList) {

		return footbqcCode.getCode(lotno, infoList);
	}

	@Override
	public List<double[]> getOdds(List<JCAgainstDataBean> infoList) {

		return footbqcCode.getOddsList(infoList);
	}

	@Override
	public String getAlertCode(List<JCAgainstDataBean> infoList) {

		// Returns an empty string, so no alert text is built for this play.
		return "";
	}

	@Override
	public List<double[]> getHunheMinOdds(List<JCAgainstDataBean> listInfo) {
		// Returns null; minimum odds are not computed for this play.
		return null;
	}

}
