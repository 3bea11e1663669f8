/*
 * Binds each match of a mixed-play (混合) bet list to a recycled row that reuses the correct-score
 * layout: team names, a detail button, a banker button and a delete icon. getView fills rows from
 * mList and attaches one listener tied to the row's current bean. getCode, getOdds and
 * getHunheMinOdds all go through footHunCode, which the constructor creates as a FootHun. Unlike
 * the other constructors shown, this one leaves MAX_TEAM at whatever the base class sets.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootHun;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.List;

/**
 * 混合玩法
 * 
 */
public class JCOlderHunHeListAdapter extends JCOlderBaseListAdapter {

	protected final int MAX_SELECTED_TEAM = 10;// 一张彩票的最大存在投注场数

	public JCOlderHunHeListAdapter(Context context,
			List<JCAgainstDataBean> list, boolean isShowDan, String lotno,
			boolean isDanGuan) {
		super(context, list, isShowDan, lotno, isDanGuan);
		// footHunCode is not declared in this class, so this fills the inherited field, which
		// every code and odds method below reads.
		footHunCode = new FootHun(context);
	}

	@Override
	public String getCode(String lotno, List<JCAgainstDataBean> infoList) {

		return footHunCode.getCode(lotno, infoList);
	}

	@Override
	public String getAlertCode(List<JCAgainstDataBean> infoList) {
		
		// Returns null rather than an empty string, so callers must check for null.
		return null;
	}

	@Override
	public List<double[]> getOdds(List<JCAgainstDataBean> infoList) {

		return footHunCode.getOddsList(infoList);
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
			// Same layout as the correct-score adapter: picks are reached through the detail
			// button, and the holder gets no checkbox array.
			view = mInflater.inflate(R.layout.buy_jc_older_bf_listview_item,
					null);
			holder.homeTeam = (TextView) view.findViewById(R.id.home_team_name);
			holder.textVS = (TextView) view.findViewById(R.id.game_vs);
			holder.guestTeam = (TextView) view
					.findViewById(R.id.guest_team_name);
			// 查看详情
			holder.detailBtn = (Button) view.findViewById(R.id.jc_main_show_detail_button);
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
		// The listener is rebuilt on every bind around this row's holder and bean, so a recycled
		// row acts on the match it now shows.
		holder.deleteTeam.setOnClickListener(listener);
		holder.gameDan.setOnClickListener(listener);

		return view;
	}
	
	@Override
	public List<double[]> getHunheMinOdds(List<JCAgainstDataBean> listInfo) {
		
		// Minimum odds come from FootHun.getMinOddsList; the single-play adapters shown return
		// null here.
		return footHunCode.getMinOddsList(listInfo);
	}
}
