/*
 * Serves as the base adapter for an expandable list of matches, where each group is one inner list
 * of match beans and its header is built from that group's first match. Subclasses fill the child
 * rows using the shared helpers here for team names, league info, detail-button text and a
 * per-match analysis panel. The constructor reads colors and button text and keeps the host when
 * it is a ZqMainActivity. It then calls the subclass's deleteMatch, and setList calls deleteMatch
 * again whenever the data is replaced. Chosen matches are kept in mTeamInfoList, which drives the
 * selected count and whether dan marks show.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.component.CommonViewHolder.GroupViewHolder;
import com.lorlavia.component.CommonViewHolder.JCZQChildViewHolder;
import com.lorlavia.data.net.HttpCommonInterface;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩选择的适配类(根据彩种的不同应用到不同的玩法)
 */
public abstract class JCBaseExpandableListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "JCBaseExpandableListAdapter"; 
    
    protected final int MAX_SELECTED_TEAM = 10;
    /**
     * Non-null only when the context is a ZqMainActivity; the team-count updates and analysis
     * requests go through it and are skipped otherwise.
     */
    protected ZqMainActivity mZqMainActivity = null;        
    /**
     * The outer list holds the groups and each inner list holds that group's child matches.
     */
    protected List<List<JCAgainstDataBean>> mList;
    protected boolean mIsShowDan = true;
    protected int mRqSpfColor = 0;
    protected int mSpfColor = 0;
    protected String mLotno = "";
    
    protected LayoutInflater mInflater;
    protected Context mContext;
    
    protected @Inject HttpCommonInterface mHttpCommonInterface;
    protected String mDetailBtnText = "";
    /**
     * Stays at -1 unless the constructor is given another value; it is stored for subclasses and
     * not read in this class.
     */
    protected int playIndex = -1;
    
    public JCBaseExpandableListAdapter(Context context, List<List<JCAgainstDataBean>> list, String lotno, int playIndex) {
    	// Created before deleteMatch runs at the end of the constructor, so an override that
    	// touches the selected list finds it non-null.
    	mTeamInfoList=new ArrayList<JCAgainstDataBean>();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
        mLotno = lotno;
        this.playIndex = playIndex;
        // mContext must already be assigned here, because both initActivity and initColor read it.
        initActivity();
        initColor();
        mDetailBtnText = mContext.getResources().getString(R.string.buy_jc_click_select_text);
        // Calls the abstract deleteMatch from the constructor, so a subclass override runs before
        // that subclass's own field initializers and constructor body have executed.
        deleteMatch();
    }
    
    private void initColor() {
        mSpfColor = mContext.getResources().getColor(R.color.jczq_spf_text_color);
        mRqSpfColor = mContext.getResources().getColor(R.color.jczq_rqspf_text_color);
    }
    
    /**
     * 设置列表数据
     * @param list
     */
    public void setList(List<List<JCAgainstDataBean>> list) {
    	mList = list;
    	// The new data goes through the same deleteMatch pass as data given to the constructor.
    	deleteMatch();
    }
    
    /**
     * 初始化已选队伍的list
     */
    protected List<JCAgainstDataBean> mTeamInfoList = new ArrayList<JCAgainstDataBean>();
    
    
    /**
     * 初始化实例化的对象
     */
    protected void initActivity() {
        if (mContext instanceof ZqMainActivity) {
            mZqMainActivity = (ZqMainActivity)mContext;
        }
    }
    
    /**
     * 重新计算选择的队伍个数
     * @param teamNum
     */
    protected void setSelectedTemaNum(int teamNum) {
        if (mZqMainActivity != null) {
            mZqMainActivity.setTeamNum(teamNum);
        }
    }
    
    
    /**
     * 是否需要显示胆标记
     * @return
     */
    public boolean isShowDan() {
    	// Any non-zero play flag computed from the selected matches means dan marks are shown.
    	int flag = PublicMethod.getJCZQPlayFlag(mTeamInfoList);
    	return  (flag != 0) ? true : false;
    }
    
    /**
     * 设置组的背景视图(包含日期、星期和比赛场次)
     */
    protected View getGroupConvertView(int groupPosition, boolean isExpanded,
            View convertView) {
        // Each group must hold at least one match, because the header reads list.get(0) and an
        // empty group would throw.
        List<JCAgainstDataBean> list = mList.get(groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = mInflater.inflate(R.layout.buy_jczq_item_layout, null);
            
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.buy_jczq_title_icon);
            holder.titleTV = (TextView) convertView
                    .findViewById(R.id.buy_jc_textview);
            holder.divider = convertView.findViewById(R.id.buy_jc_item_divider);
            
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder)convertView.getTag();
        }
        // The first group hides its divider so no line is drawn above the top of the list.
        if (groupPosition == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        
        // Counts only beans whose isShow is set; for example, a group of 5 matches with 2 hidden
        // reports 3.
        int matchCount = 0;
        for (JCAgainstDataBean jcAgainstDataBean: list) {
        	if (jcAgainstDataBean.isShow) {
        		matchCount = matchCount + 1;
        	}
        }

        // Builds a title of the form "<day>  <week>  <count><suffix>" from the first match's date
        // fields and the visible-match count.
        StringBuffer buffer = new StringBuffer();
        buffer.append(list.get(0).getDayForamt());
        buffer.append("  ");
        buffer.append(list.get(0).getWeek());
        buffer.append("  ");
        buffer.append(matchCount);
        buffer.append(mContext.getString(R.string.jc_main_btn_text));
        holder.titleTV.setText(buffer.toString());
         
        // The arrow icon follows the group's expanded state on every bind, because recycled
        // headers carry the previous state.
        if (isExpanded) {
            holder.icon.setImageResource(R.drawable.buy_jczq_title_up);
        } else {
            holder.icon.setImageResource(R.drawable.buy_jczq_title_down);
        }
        
        return convertView;
    }
    
    /**
     * 设置主队名称
     * 
     * @param bean
     */
    protected void setTeamName(JCZQChildViewHolder holder, JCAgainstDataBean bean) {
        // Expects "home:guest"; a team string without a colon makes infos[1] throw
        // ArrayIndexOutOfBoundsException.
        String[] infos = bean.getTeam().split(":");
        holder.homeTeam.setText(infos[0]);
        holder.guestTeam.setText(infos[1]);
        setLeagueName(holder, bean);
    }
    
    /**
     * 设置混合投注主队名称
     * 
     * @param bean
     */
    protected void setHunTeamName(JCZQChildViewHolder holder, JCAgainstDataBean bean) {
        String[] team = bean.getTeam().split(":");
        // Only the home team gets the colored let suffix; the guest name is shown plain.
        holder.homeTeam.setText(getSpannableString(team[0], bean.getLetVs_letPoint()));
        holder.guestTeam.setText(team[1]);
        setLeagueName(holder, bean);
    }
    
    /**
     *  返回混合投注添加样式的字符串
     * @param homeTeam
     * @param let
     * @return
     */
    protected SpannableString getSpannableString(String homeTeam, String let) {
        int color = 0;
        // A let value containing "+" takes the rqspf color, and any other value takes the spf
        // color.
        if (let.contains("+")) {
            color = mRqSpfColor;
        } else {
            color = mSpfColor;
        }
        
        String text = "(" + let + ")";
        String sumText = homeTeam + text;
        SpannableString span = new SpannableString(sumText);
        // Colors only the bracketed part; for example, homeTeam "A" and let "+1" give "A(+1)" with
        // the span covering indexes 1 to 5, which is "(+1)".
        span.setSpan(new ForegroundColorSpan(color), homeTeam.length(), sumText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        return span;
    }
    
    /**
     * 设置联赛名称
     * 
     * @param bean
     */
    protected void setLeagueName(JCZQChildViewHolder holder, JCAgainstDataBean bean) {
        holder.gameName.setText(bean.getLeague());
        holder.gameNum.setText(bean.getTeamId());
        
        // The formatted end time is followed by a space and the "(截)" marker.
        holder.gameTime.setText(PublicMethod.getEndTime(bean.getEndTime()) + " " + "(截)");
    }
    
    /**
     * 显示对阵按钮上的文本信息
     * 
     * @param bean
     */
    protected void setDetailBtnText(JCZQChildViewHolder holder, JCAgainstDataBean bean) {
        // A bean's own detail text wins, and an empty or null one falls back to the default read
        // in the constructor.
        if (TextUtils.isEmpty(bean.detailBtnText)) {
            holder.detailBtn.setText(mDetailBtnText);
        } else {
            holder.detailBtn.setText(bean.detailBtnText);
        }
    }

    /**
     * 返回选中的队伍个数
     * 
     * @return
     */
    public int getSelectedTeamNum() {
        // Counts the selected-match list, not the matches held in mList.
        return mTeamInfoList.size();
    }
    
    /**
     * 返回选中队伍的信息
     * 
     * @return
     */
    public List<JCAgainstDataBean> getJCAgainstDataList() {
        // Returns the adapter's own list object, so changes made by the caller change this
        // adapter's selection.
        return mTeamInfoList;
    }
    
    /**
     * 删除比赛信息
     */
    public abstract void deleteMatch();
    
    /**
     * 返回最大选择的队伍个数
     * @return
     */
    public abstract int getMaxTeam();
    
    public abstract List<double[]> getOdds(List<JCAgainstDataBean> list);
    
    public abstract String getCode(String lotno, List<JCAgainstDataBean> list);
    
    /**
     * 点击投注界面的"分析"标签监听类
     */
    public class AnalysisViewOnClick implements android.view.View.OnClickListener {
        private JCAgainstDataBean mBean;
        private JCZQChildViewHolder mHolder;
        public AnalysisViewOnClick(JCAgainstDataBean bean, JCZQChildViewHolder holder) {
            mBean = bean;
            mHolder= holder;
        }
        
        @Override
        public void onClick(View v) {
            // Opening marks the bean, logs the event and replaces the panel's content with a
            // freshly inflated analysis layout.
            if (!mBean.isShowAnalysisLayout) {
                mBean.isShowAnalysisLayout = true;
                UMengUtils.onEvent(mContext, "click_jc_fb_item_analyze");
                mHolder.analysisLayout.removeAllViews();
                LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.buy_jc_analysis_layout, null);
                mHolder.analysisLayout.addView(view);
                mHolder.analysisLayout.setVisibility(View.VISIBLE);
            } else {
            	// Closing hides the panel and returns before any data lookup.
            	PublicMethod.hideAnalysis(mHolder, mBean);
            	return;
            }
            // Runs only after the panel is opened: cached analysisInfo is expanded at once;
            // otherwise it is requested through the host activity, which only works for a
            // ZqMainActivity host.
            if (null != mBean.analysisInfo) {
            	PublicMethod.expandAnalysis(mContext, mHolder, mBean, mLotno);
            } else {
            	if (mZqMainActivity != null) {
            		String event = PublicMethod.getEvent(mBean);
            		// The progress dialog is stored in a static field of ZqMainActivity before the
            		// request is issued.
            		ZqMainActivity.mProgressdialog = PublicMethod.creageProgressDialog(mContext);
            		mZqMainActivity.mAgainstDataService.requestJCAnalysisData(event, mHolder, mBean, mLotno);
				}
            }      
        }
    };

    /**
     * 设置分析布局
     * @param holder
     * @param bean
     */
    protected void setAnalysisLayout(JCZQChildViewHolder holder, JCAgainstDataBean bean) {
        // Rows are reused, so each bind reapplies the bean's panel state rather than keeping
        // whatever the recycled holder showed.
        if(bean.isShowAnalysisLayout) {
        	PublicMethod.setAnalysisData(mContext, holder, bean, mLotno);
        } else {
        	PublicMethod.hideAnalysis(holder, bean);
        }
    }
    
    /**
     * 设置顶部分割线的显示状态
     */
    protected void setLineTopShowState(JCZQChildViewHolder holder, int position) {
        // The first child hides its top line, in the same way the first group hides its divider.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Fills only the shared views; detailBtn is not looked up here even though setDetailBtnText
     * uses it.
     */
    protected void initViewHolder(JCZQChildViewHolder holder, View view) {
        holder.gameName = (TextView) view.findViewById(R.id.game_name); // 联赛名称
        holder.gameNum = (TextView) view.findViewById(R.id.game_num); // 比赛的期号
        holder.gameTime = (TextView) view.findViewById(R.id.game_time); // 比赛的结束时间
        holder.homeTeam = (TextView) view.findViewById(R.id.home_team_name);// 主队名字
        holder.textVS = (TextView) view.findViewById(R.id.game_vs);
        holder.guestTeam = (TextView) view.findViewById(R.id.guest_team_name);// 客队名字
        holder.analysisLayout = (LinearLayout) view.findViewById(R.id.buy_jc_analysis_layout);
        holder.downExpand = (ImageView) view.findViewById(R.id.buy_jc_expand_analysis);
        holder.analysisExpandLayout = (LinearLayout) view.findViewById(R.id.buy_jc_expand_analysis_layout);
        holder.line = view.findViewById(R.id.buy_jc_line);
        holder.linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayout1);
        holder.linearLayout2 = (LinearLayout) view.findViewById(R.id.linearLayout2);
        holder.noDataView = (TextView) view.findViewById(R.id.jczq_nodata);
        holder.itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
    }
    
    
    public void setHideItem(boolean isHide, JCZQChildViewHolder holder ){
    	// Rows whose layout has no itemLayout are left as they are.
    	if (holder.itemLayout!=null) {
			
    		if (isHide) {
    			holder.itemLayout.setVisibility(View.GONE);
    			// Hiding also sets a zero-size LinearLayout.LayoutParams, so the row takes no
    			// space even if the parent measures GONE children.
    			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);  
    	    	holder.itemLayout.setLayoutParams(params);
			}else {
				// Showing replaces the layout params with new fill-width and wrap-height params,
				// which drops any margins or weight set in XML.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				holder.itemLayout.setLayoutParams(params);
				holder.itemLayout.setVisibility(View.VISIBLE);
			}
		}
    } 
    

}
