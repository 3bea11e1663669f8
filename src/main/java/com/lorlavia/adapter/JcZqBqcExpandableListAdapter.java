/*
 * Feeds a two-level expandable list in which each group is a list of JCAgainstDataBean rows. Each
 * child row shows nine check boxes, labelled from the bean's nine getHalf_v* values, with their
 * checked state restored from bean.selectedStateMap. Every bind creates a new JCHandler for the
 * row's bean, with this adapter passed in as its refresh listener; onRefresh then recounts the
 * selected teams. FootBQC, built once in the constructor, produces the results of getCode and
 * getOdds.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootBQC;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.checkbox.MyCheckBox;
import com.lorlavia.constant.Constants;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.List;

public class JcZqBqcExpandableListAdapter extends JCBaseExpandableListAdapter implements JCHandler.OnRefreshListener {
    
    /**
     * Returned by getMaxTeam so the base class can read this adapter's team limit.
     */
    private final int MAX_TEAM = 4; 
    
    FootBQC footbqcCode;
    
    public JcZqBqcExpandableListAdapter(Context context, List<List<JCAgainstDataBean>> list, String lotno, int playIndex) {
        super(context, list, lotno, playIndex);
        footbqcCode = new FootBQC(context);
    }

    @Override
    public int getGroupCount() {
        // A null mList reports zero groups, but the other accessors index mList directly and
        // assume it is non-null.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<JCAgainstDataBean> list = mList.get(groupPosition);
        // A null inner list counts as zero children.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {        
        List<JCAgainstDataBean>list = mList.get(groupPosition);
        // A null group list yields a null child instead of throwing.
        return list == null ? null : list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so with hasStableIds false the list cannot track rows when data
        // shifts.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        return getGroupConvertView(groupPosition, isExpanded, convertView);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {       
        List<JCAgainstDataBean> list = mList.get(groupPosition);            
        JCAgainstDataBean bean = list.get(childPosition);
        CommonViewHolder.JCZQChildViewHolder holder = null;
        // Views are built only when none is recycled; the holder is kept as the tag so reused rows
        // skip the findViewById lookups.
        if(convertView == null){
            holder = new CommonViewHolder.JCZQChildViewHolder();
            // Nine slots, one per setCheckText call below; Constants.mCheckBoxId must hold at
            // least nine ids.
            holder.checkBoxs = new MyCheckBox[9];
            convertView = mInflater.inflate(R.layout.buy_jczq_bqc_listview_item,null);
            initViewHolder(holder, convertView);
            for (int i = 0; i < holder.checkBoxs.length; i++) {
                holder.checkBoxs[i] = (MyCheckBox) convertView.findViewById(Constants.mCheckBoxId[i]);
                holder.checkBoxs[i].setLotno("J00004");
                // The position given to each box is the same index used as the key into
                // selectedStateMap below.
                holder.checkBoxs[i].setPosition(i);
            }
            convertView.setTag(holder);
        } else {
            holder = (CommonViewHolder.JCZQChildViewHolder) convertView.getTag();
        }
        setTeamName(holder, bean);
        
        setAnalysisLayout(holder, bean);
        setLineTopShowState(holder, childPosition);
        
        // Passes the negation of isShowData to setHideItem.
        Boolean isShow = !bean.isShowData(playIndex,-1);
        setHideItem(isShow, holder);
        
        // Replaced on every bind so a recycled row acts on its current bean, not the one it showed
        // before.
        holder.analysisExpandLayout.setOnClickListener(new AnalysisViewOnClick(bean, holder));
                
        // The index order is fixed, for example box 0 shows getHalf_v33 and box 8 shows
        // getHalf_v00.
        holder.checkBoxs[0].setCheckText(bean.getHalf_v33());
        holder.checkBoxs[1].setCheckText(bean.getHalf_v31());
        holder.checkBoxs[2].setCheckText(bean.getHalf_v30());
        holder.checkBoxs[3].setCheckText(bean.getHalf_v13());
        holder.checkBoxs[4].setCheckText(bean.getHalf_v11());
        holder.checkBoxs[5].setCheckText(bean.getHalf_v10());
        holder.checkBoxs[6].setCheckText(bean.getHalf_v03());
        holder.checkBoxs[7].setCheckText(bean.getHalf_v01());
        holder.checkBoxs[8].setCheckText(bean.getHalf_v00());
        
        // Each bind makes a new handler, so every box in the row shares one handler tied to this
        // bean.
        JCHandler handler = new JCHandler(bean, mLotno, mTeamInfoList, this, false);        
        for (int i = 0; i < holder.checkBoxs.length; i++) {
            holder.checkBoxs[i].setHandler(handler);
            // Every box is set explicitly because recycled boxes keep their last checked state; a
            // missing key means unchecked.
            if (bean.selectedStateMap.containsKey(i)) {
                holder.checkBoxs[i].setChecked(bean.selectedStateMap.get(i));
            } else {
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
        return MAX_TEAM;
    }
    
    @Override
    public void onRefresh() {
        // Recomputes the selected-team count whenever a handler reports a change.
        setSelectedTemaNum(getSelectedTeamNum());
    }
    
    @Override
    public String getCode(String lotno, List<JCAgainstDataBean> teamInfoList) {
        return footbqcCode.getCode(lotno, teamInfoList);
    }

    @Override
    public List<double[]> getOdds(List<JCAgainstDataBean> teamInfoList) {
        return footbqcCode.getOddsList(teamInfoList);
    }
    
    @Override
    public void deleteMatch() {
        // Only updates each bean's isShow flag from isShowData and removes nothing; every inner
        // list must be non-null here.
        for (List<JCAgainstDataBean> list : mList) {
            for (JCAgainstDataBean bean : list) {               
                bean.isShow = bean.isShowData(playIndex,-1);              
            }
        }
    }
    
}
