/*
 * Binds each match of a correct-score (比分) bet list to a recycled row that shows the team names, a
 * detail button, a banker (胆) button and a delete icon. getView fills rows from mList and attaches
 * one listener tied to the row's current bean. getCode and getOdds pass the selected matches to a
 * FootBF instance, which turns picks into the bet code and odds lists.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootBF;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.List;

/**
 * 比分预测玩法
 * 
 */
public class JCOlderBfListAdapter extends JCOlderBaseListAdapter {

	// 包含的选择代码
	FootBF footbfCode;
	protected final int MAX_SELECTED_TEAM = 10;// 一张彩票的最大存在投注场数

	public JCOlderBfListAdapter(Context context, List<JCAgainstDataBean> list,
			boolean isShowDan, String lotno, boolean isDanGuan) {
		super(context, list, isShowDan, lotno, isDanGuan);
		footbfCode = new FootBF(context);
		// Set after super returns, so this replaces whatever the base constructor left in
		// MAX_TEAM; code run inside the base constructor still sees the earlier value.
		MAX_TEAM = 4;
	}

	@Override
	public int getCount() {

		// A null list counts as empty, so the list shows no rows instead of failing.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {

		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The position doubles as the id, so ids shift whenever matches are added to or removed
		// from mList.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		JCAgainstDataBean bean = (JCAgainstDataBean) mList.get(position);
		CommonViewHolder.JCZQChildViewHolder holder = null;
		// Only a fresh inflate looks up the child views; a recycled view brings its holder back
		// through its tag, which avoids repeated findViewById calls.
		if (view == null) {

			holder = new CommonViewHolder.JCZQChildViewHolder();
			view = mInflater.inflate(R.layout.buy_jc_older_bf_listview_item,
					null);
			holder.homeTeam = (TextView) view.findViewById(R.id.home_team_name);
			holder.textVS = (TextView) view.findViewById(R.id.game_vs);
			holder.guestTeam = (TextView) view
					.findViewById(R.id.guest_team_name);
			// 查看详情
			holder.detailBtn = (Button) view
					.findViewById(R.id.jc_main_show_detail_button);
			holder.gameDan = (Button) view.findViewById(R.id.jc_older_dan_btn);
			holder.deleteTeam = (ImageView) view
					.findViewById(R.id.jc_older_delete_icon);
			holder.line = view.findViewById(R.id.buy_jc_line);

			view.setTag(holder);
		} else {
			holder = (CommonViewHolder.JCZQChildViewHolder) view.getTag();
		}
		// 设置主客队名称
		setTeamName(holder, bean);

		isShowDan(holder, bean);

		// 判读是参加胆过关
		setGameDanShowState(bean, holder);

		// 初始化场次明细
		setDetailBtnText(holder, bean);

		// 设置序列号或线条上下显示状态
		PublicMethod.setLineTopShowState(holder, position);

		// 设置监听
		ViewOnClickListener listener = new ViewOnClickListener(holder, bean);

		// 设置查看明细按钮监听,手动已选中场次按钮监听,已选中场次删除
		holder.detailBtn.setOnClickListener(listener);
		// One listener serves all three buttons and is rebuilt on every bind around this row's
		// holder and bean, because a recycled row would otherwise act on the match it showed
		// before.
		holder.deleteTeam.setOnClickListener(listener);
		holder.gameDan.setOnClickListener(listener);

		return view;
	}

	@Override
	public String getCode(String lotno, List<JCAgainstDataBean> infoList) {

		return footbfCode.getCode(lotno, infoList);
	}

	@Override
	public List<double[]> getOdds(List<JCAgainstDataBean> infoList) {

		return footbfCode.getOddsList(infoList);
	}

	@Override
	public String getAlertCode(List<JCAgainstDataBean> infoList) {
		
		// Returns null rather than an empty string, so callers must check for null before showing
		// alert text.
		return null;
	}

	@Override
	public List<double[]> getHunheMinOdds(List<JCAgainstDataBean> listInfo) {
		
		// Returns null; minimum odds are not computed for this play.
		return null;
	}

}
