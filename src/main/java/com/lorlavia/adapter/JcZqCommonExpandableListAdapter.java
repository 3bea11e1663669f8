/*
 * Feeds the same kind of grouped match list as the check-box adapter, but each child row has a
 * detail button instead of inline options. Tapping the button opens a JCSelectItemPopWindow that
 * gets a new JCHandler for that bean. The popup is kept in a field so onRefresh can update its
 * cancel button after the selected count changes. The team-name setter is chosen by mLotno, and
 * FootBF produces the codes and odds.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootBF;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.JCSelectItemPopWindow;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.List;

public class JcZqCommonExpandableListAdapter extends JCBaseExpandableListAdapter implements JCHandler.OnRefreshListener {
    
    /**
     * Holds the most recent popup opened from a detail button; it stays null until the first tap,
     * which is why onRefresh checks it.
     */
    JCSelectItemPopWindow popWindow;
    
    private final int MAX_TEAM = 4; 
    
    FootBF footbfCode;
    
    public JcZqCommonExpandableListAdapter(Context context, List<List<JCAgainstDataBean>> list, String lotno, int playIndex) {
        super(context, list, lotno, playIndex);
        // footbfCode is the only source for getCode and getOdds results.
        footbfCode = new FootBF(context);
    }

    @Override
    public int getGroupCount() {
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
        // A null group list yields a null child.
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
        CommonViewHolder.JCZQChildViewHolder holder = null;
        if(convertView == null){
            holder = new CommonViewHolder.JCZQChildViewHolder();
            convertView = mInflater.inflate(R.layout.buy_jczq_bf_listview_item,null);
            initViewHolder(holder, convertView); 
            // The detail button is looked up here, after the shared lookups in initViewHolder.
            holder.detailBtn = (Button) convertView.findViewById(R.id.jc_main_show_detail_button);
            convertView.setTag(holder);
            
        } else {
            holder = (CommonViewHolder.JCZQChildViewHolder) convertView.getTag();
        }
                
        setAnalysisLayout(holder, bean);
        setLineTopShowState(holder, childPosition);
        
        // Passes the negation of isShowData to setHideItem.
        Boolean isShow = !bean.isShowData(playIndex,-1);
        setHideItem(isShow, holder);
        
        // Only these two lotno values set a team name; with any other value a recycled row keeps
        // the names from its last bind.
        if ("J00002".equals(mLotno)) {
            setTeamName(holder,bean);
        }
        else if ("J00011".equals(mLotno)) {
            setHunTeamName(holder,bean);
        }
        // Replaced on every bind so the click acts on the current bean.
        holder.analysisExpandLayout.setOnClickListener(new AnalysisViewOnClick(bean, holder));
        
        // Built per bind so the button's popup uses this row's holder and bean.
        ViewOnClickListener listener = new ViewOnClickListener(holder,bean);
        // The button text is refreshed from the bean on every bind, before the listener is
        // attached.
        setDetailBtnText(holder, bean);            
        holder.detailBtn.setOnClickListener(listener);
                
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
        setSelectedTemaNum(getSelectedTeamNum());
        // The popup cancel button is updated only after a popup has been opened at least once.
        if(popWindow != null) {
            popWindow.setCancelButtonState();
        }
    }
    
    @Override
    public String getCode(String lotno, List<JCAgainstDataBean> teamInfoList) {
        return footbfCode.getCode(lotno, teamInfoList);
    }

    @Override
    public List<double[]> getOdds(List<JCAgainstDataBean> teamInfoList) {
        return footbfCode.getOddsList(teamInfoList);
    }
    
    @Override
    public void deleteMatch() {
        for (List<JCAgainstDataBean> list : mList) {
            for (JCAgainstDataBean bean : list) {               
                // Only updates each bean's isShow flag from isShowData; every inner list must be
                // non-null here.
                bean.isShow = bean.isShowData(playIndex,-1);              
            }
        }
    }
    
    /**
     * Declared as an inner class so it can reach mZqMainActivity, mContext, mLotno, mTeamInfoList
     * and the popWindow field.
     */
    public class ViewOnClickListener implements View.OnClickListener{   
        
        private CommonViewHolder.JCZQChildViewHolder holder;
        private JCAgainstDataBean info;
        
        public ViewOnClickListener(CommonViewHolder.JCZQChildViewHolder holder,JCAgainstDataBean info) {
            this.holder = holder;
            this.info = info;
        }
        
        @Override
        public void onClick(View v) {
            // Only the detail button id triggers an action; any other view id does nothing.
            switch (v.getId()) {
                case R.id.jc_main_show_detail_button:{
                    // Without mZqMainActivity there is no frame layout to anchor the popup on, so
                    // a tap does nothing.
                    if (mZqMainActivity != null) {
                        // The result is stored in popWindow so later onRefresh calls reach this
                        // popup; its handler reports back to the outer adapter.
                        popWindow = JCSelectItemPopWindow.getInstance(mContext
                                , info
                                , new JCHandler(info, mLotno, mTeamInfoList, JcZqCommonExpandableListAdapter.this, false)
                                , holder
                                , mTeamInfoList);                      
                        popWindow.createPopuWindow(mZqMainActivity.mMainFrameLayout,mLotno);
                    }
                }
                    break;
                default:
                    break;
            }
        }
    }
}
