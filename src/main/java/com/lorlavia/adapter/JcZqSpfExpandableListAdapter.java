/*
 * Backs an expandable list of match rows, where each group is one inner list of JCAgainstDataBean
 * and each child row offers six odds checkboxes in two sections of three. getChildView binds a row
 * from its bean, shows or hides each section with isShowData for the current playIndex, and gives
 * all six boxes one JCHandler. Checkbox changes reach onRefresh through that handler, which
 * recomputes the selected-team count. getCode and getOdds pass the chosen beans to FootSpf,
 * choosing between its Hun and plain methods.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class JcZqSpfExpandableListAdapter extends JCBaseExpandableListAdapter implements JCHandler.OnRefreshListener{
	
	/**
	 * Pixel size computed from 1f by PublicMethod.getPxInt in the constructor, used as the gap
	 * beside the no-data notice.
	 */
	int margin = 0;
	
	private Vector<MyCheckBox[]> checkBoxVector=new Vector<MyCheckBox[]>();
	
	FootSpf footSpfCode;

	/**
	 * Stores LOTNO again in mLotno and creates the FootSpf that getCode and getOdds use.
	 */
	public JcZqSpfExpandableListAdapter(Context context,
			List<List<JCAgainstDataBean>> childGroupList, String LOTNO, int index) {
		super(context, childGroupList, LOTNO, index);
		this.mLotno = LOTNO;
		this.footSpfCode = new FootSpf(context);
		margin = PublicMethod.getPxInt(1f, context);
	}

	@Override
	public void deleteMatch() {
		for(List<JCAgainstDataBean> list : mList){
			for(JCAgainstDataBean bean : list){
				boolean showItem1 = bean.isShowData(playIndex, 0);
				boolean showItem2 = bean.isShowData(playIndex, 1);
				Boolean isShow = !showItem1 && !showItem2;
				bean.isShow = !isShow;
			}
		}
		
	}
	
	@Override
	public int getGroupCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<JCAgainstDataBean> child = mList.get(groupPosition);
		return child == null ? 0 : child.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		List<JCAgainstDataBean> child = mList.get(groupPosition);
		return child == null ? null : child.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		return getGroupConvertView(groupPosition,isExpanded,convertView);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Takes the bean from the live list on every call, so a recycled row always shows the
		// current data.
		List<JCAgainstDataBean> list = mList.get(groupPosition);
		JCAgainstDataBean bean = list.get(childPosition);
		
		CommonViewHolder.JCZQChildViewHolder holder ;
		if (convertView == null) {
			holder = new CommonViewHolder.JCZQChildViewHolder();
			// Boxes 0 to 2 hold the v3, v1 and v0 odds, and boxes 3 to 5 hold the let-point
			// versions; findViewById runs only when a row is first inflated.
			holder.checkBoxs = new MyCheckBox[6];
			convertView = mInflater.inflate(R.layout.buy_jczq_spf_listview_item, null);
			initViewHolder(holder, convertView);
			for(int i=0;i<holder.checkBoxs.length;i++){
				holder.checkBoxs[i] = (MyCheckBox) convertView.findViewById(Constants.mCheckBoxId[i]);
				holder.checkBoxs[i].setLotno("J00001");
				holder.checkBoxs[i].setPosition(i);
			}
			convertView.setTag(holder);
		} else {
			holder = (CommonViewHolder.JCZQChildViewHolder) convertView.getTag();
		}
		setAnalysisLayout(holder, bean);
		setLineTopShowState(holder, childPosition);
		setTeamName(holder, bean);
		holder.checkBoxs[0].setCheckText(bean.getV3());
		holder.checkBoxs[1].setCheckText(bean.getV1());
		holder.checkBoxs[2].setCheckText(bean.getV0());
		// The let point is put inside the title, so this title changes with each bean.
		holder.checkBoxs[3].setCheckTitle("让胜("+bean.getLetVs_letPoint()+")");
		holder.checkBoxs[3].setCheckText(bean.getLetVs_v3());
		holder.checkBoxs[4].setCheckText(bean.getLetVs_v1());
		holder.checkBoxs[5].setCheckText(bean.getLetVs_v0());
		
		holder.analysisExpandLayout.setOnClickListener(new AnalysisViewOnClick(bean, holder));
		
		holder.gameName.setText(bean.getLeague());
		holder.gameNum.setText(bean.getTeamId());
		holder.gameTime.setText(PublicMethod.getEndTime(bean.getEndTime())+" "+"(截)");
		
		boolean showItem1 = bean.isShowData(playIndex, 0);
		boolean showItem2 = bean.isShowData(playIndex, 1);
		
		holder.linearLayout1.setVisibility(showItem1 ? View.VISIBLE : View.GONE);
		holder.linearLayout2.setVisibility(showItem2 ? View.VISIBLE : View.GONE);
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.noDataView.getLayoutParams() ;
		// When section 1 is missing, its notice takes the bottom margin, else when section 2 is
		// missing it takes the top margin; with both present the notice is hidden.
		if(!showItem1){
			holder.noDataView.setText("暂未开盘胜平负玩法");
			params.bottomMargin = margin;
		}else if(!showItem2){
			holder.noDataView.setText("暂未开盘让球胜平负玩法");
			params.topMargin = margin;
		}
		holder.noDataView.setLayoutParams(params);
		holder.noDataView.setVisibility(showItem1&&showItem2 ? View.GONE : View.VISIBLE);
	
		// True only when neither section has data, and setHideItem receives this value.
		Boolean isShow = !showItem1 && !showItem2;
		setHideItem(isShow,holder);
		
		// One new handler per bind is shared by all six boxes, so a recycled row reports to the
		// bean now shown.
		JCHandler handler = new JCHandler(bean, mLotno, mTeamInfoList, this, false);
		for(int i=0;i<holder.checkBoxs.length;i++){
			holder.checkBoxs[i].setHandler(handler);
			// Checked state comes back from selectedStateMap, keyed by box index, and defaults to
			// false, so a recycled row drops the last bean's ticks.
			if (bean.selectedStateMap.containsKey(i)) {
				holder.checkBoxs[i].setChecked(bean.selectedStateMap.get(i));
			}else{
				holder.checkBoxs[i].setChecked(false);
			}
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public List<JCAgainstDataBean> getJCAgainstDataList() {
		return mTeamInfoList;
	}

	@Override
	public int getMaxTeam() {
		// Cap of 8 on the teams that can be chosen, used by the base class.
		return 8;
	}

	@Override
	public void onRefresh() {
		setSelectedTemaNum(getSelectedTeamNum());
	}
	
	@Override
	public String getCode(String LOTNO, List<JCAgainstDataBean> teamInfoList) {
		// When getJCZQPlayFlag returns 0 the Hun variant is used, otherwise the plain one; getOdds
		// uses the same rule.
		int playFlag = PublicMethod.getJCZQPlayFlag(teamInfoList);
		return playFlag == 0 ? footSpfCode.getHunCode(LOTNO, teamInfoList) : footSpfCode.getCode(LOTNO, teamInfoList);
	}
	
	@Override
	public List<double[]> getOdds(List<JCAgainstDataBean> teamList){
		int playFlag = PublicMethod.getJCZQPlayFlag(teamList);
		return playFlag == 0 ? footSpfCode.getHunOddsList(teamList) : footSpfCode.getOddsList(teamList);
	}
}
