/*
 * Binds total-goals match rows, each carrying eight check boxes labelled with the bean's
 * getGoal_v0 to getGoal_v7 values. Checked state lives in the bean's selectedStateMap under
 * indices 0 to 7. A JCHandler built on each bind links the boxes to the shared selected-match list
 * and calls back onRefresh, which pushes the selected-team count to the base adapter. Code strings
 * and odds come from a FootZJQ instance, and at most six matches may be picked.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootZJQ;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.checkbox.MyCheckBox;
import com.lorlavia.constant.Constants;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.List;

/**
 * Jczq总进球的ExpandableListView的Adapter
 */

public class JcZqJqsExpandableListAdapter extends JCBaseExpandableListAdapter implements
        JCHandler.OnRefreshListener {
    private final int MAX_TEAM = 6;
    FootZJQ footZjqCode;
    public JcZqJqsExpandableListAdapter(Context context,
            List<List<JCAgainstDataBean>> list, String lotno, int playIndex) {
        super(context, list, lotno, playIndex);
        footZjqCode = new FootZJQ(context);
    }

    @Override
    public int getGroupCount() {
        return mList == null?0:mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<JCAgainstDataBean> list = mList.get(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<JCAgainstDataBean> list = mList.get(groupPosition);
        return list == null ? null : list.get(childPosition);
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
        return getGroupConvertView(groupPosition, isExpanded, convertView);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        List<JCAgainstDataBean> list = mList.get(groupPosition);

        JCAgainstDataBean bean = list.get(childPosition);
        CommonViewHolder.JCZQChildViewHolder holder;

        if (convertView == null) {
            holder = new CommonViewHolder.JCZQChildViewHolder();
            // There are eight boxes; box i shows getGoal_vi and maps to key i of selectedStateMap.
            holder.checkBoxs = new MyCheckBox[8];

            convertView = mInflater.inflate(
                    R.layout.buy_jczq_jqs_listview_item, null);
            initViewHolder(holder, convertView);

            /** 设置选择球按钮  **/
            for (int i = 0; i < holder.checkBoxs.length; i++) {
                holder.checkBoxs[i] = (MyCheckBox) convertView
                        .findViewById(Constants.mCheckBoxId[i]);
                // Each box gets the same fixed lotno string and its own position i, and that
                // position links it to key i in selectedStateMap.
                holder.checkBoxs[i].setLotno("J00003");
                holder.checkBoxs[i].setPosition(i);
            }
            convertView.setTag(holder);
        } else {
            holder = (CommonViewHolder.JCZQChildViewHolder) convertView.getTag();
        }

        setTeamName(holder, bean);
        setLineTopShowState(holder, childPosition);
        setAnalysisLayout(holder, bean);

        // isShowData, called with playIndex and -1, decides whether the row's options are shown;
        // its negation is passed as the hide flag.
        Boolean is_touzhu = !bean.isShowData(playIndex, -1);
        setHideItem(is_touzhu, holder);

        holder.checkBoxs[0].setCheckText(bean.getGoal_v0());
        holder.checkBoxs[1].setCheckText(bean.getGoal_v1());
        holder.checkBoxs[2].setCheckText(bean.getGoal_v2());
        holder.checkBoxs[3].setCheckText(bean.getGoal_v3());
        holder.checkBoxs[4].setCheckText(bean.getGoal_v4());
        holder.checkBoxs[5].setCheckText(bean.getGoal_v5());
        holder.checkBoxs[6].setCheckText(bean.getGoal_v6());
        holder.checkBoxs[7].setCheckText(bean.getGoal_v7());

        // 分析 view
        setAnalysisLayout(holder, bean);
        // One handler per bind is shared by all eight boxes, built over the shared mTeamInfoList
        // with this adapter as the refresh listener.
        JCHandler handler = new JCHandler(bean, mLotno, mTeamInfoList, this, false);
        holder.analysisExpandLayout.setOnClickListener(new AnalysisViewOnClick(bean, holder));

        for (int i=0; i< holder.checkBoxs.length; i++){
            holder.checkBoxs[i].setHandler(handler);
            // Each box's checked state is restored from the bean and boxes without an entry are
            // cleared, because a recycled view still holds the previous match's checks.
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
    public int getMaxTeam() {

        return MAX_TEAM;
    }

    @Override
    public void onRefresh() {
        // After a box changes, recounts the selected matches and stores the count in the base
        // adapter.
        setSelectedTemaNum(getSelectedTeamNum());
    }

    @Override
    public String getCode(String view, List<JCAgainstDataBean> teamInfoList) {
        return footZjqCode.getCode(view, teamInfoList);
    }

    @Override
    public List<double[]> getOdds(List<JCAgainstDataBean> list) {
        return footZjqCode.getOddsList(list);
    }



    @Override
    public void deleteMatch() {
        for(List<JCAgainstDataBean> beans:this.mList){
            for (JCAgainstDataBean bean:beans) {
                bean.isShow = bean.isShowData(playIndex, -1);
            }
        }
    }

}
