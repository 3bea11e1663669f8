/*
 * Serves as the base list adapter for the order list of chosen matches, where a row can be
 * deleted, edited in a pop-up selector, or marked as a dan. The constructor stores the context,
 * the list and the lotno, flags the WINTIELOSS_PASS lotno as isBeiDan, reads colors and the
 * default button text, and keeps the host activity and refresh listener the context provides. The
 * dan rules compare counts obtained by scanning mList. initCheckedNum counts matches that have
 * selections, and initDanCheckedNum counts those that are also dan. Row clicks go through
 * ViewOnClickListener, and every delete or dan change ends in instanceRefresh, which calls
 * onRefresh on the host.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.beijing.BeijingSingleResultBettingActivity;
import com.lorlavia.activity.buy.beijing.bean.PlayMethodEnum;
import com.lorlavia.activity.buy.jc.JCOldersActivity;
import com.lorlavia.activity.common.HeMaiOrderActivity;
import com.lorlavia.code.jc.zq.FootHun;
import com.lorlavia.component.CommonViewHolder.JCZQChildViewHolder;
import com.lorlavia.component.JCSelectItemPopWindow;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class JCOlderBaseListAdapter extends BaseAdapter {
    protected final int MAX_SELECTED_TEAM = 10;

    protected JCSelectItemPopWindow popWindow;

    protected List<JCAgainstDataBean> mList;

    protected Context mContext;

    protected LayoutInflater mInflater;

    private final int MAX_DAN = 7; // 胆最多的个数
    
    protected String mLotno;
    protected boolean mIsShowDan = true;
    protected int mRqSpfColor = 0;
    protected int mSpfColor = 0;
    protected JCOldersActivity mOlderActivity = null;
    protected HeMaiOrderActivity mHemaiOlderActivity = null;
    protected BeijingSingleResultBettingActivity mBeijingSingleResultBettingActivity = null;
    protected JCHandler.OnRefreshListener mOnRefreshListener;
    protected String mDetailBtnText = "";
    protected boolean mIsDanGuan = false;
    protected FootHun footHunCode;
    /**
     * Base for the dan limit in isDanCheckTeam: 4 - 1 = 3 dans normally, or 4 - 2 = 2 when
     * isBeiDan.
     */
    protected int MAX_TEAM = 4;
    
    /**
     * When set, both dan checks allow one fewer dan than usual.
     */
    protected boolean isBeiDan = false;
    /**
     * 取消选中的队伍
     */
    protected List<JCAgainstDataBean> mCancelSelectedTeamList = new ArrayList<JCAgainstDataBean>();

    public JCOlderBaseListAdapter(Context context, List<JCAgainstDataBean> list, boolean isShowDan, String lotno, boolean isDanGuan) {
        mContext = context;
        mList = list;
        mLotno = lotno;
        mIsShowDan = isShowDan;
        mInflater = LayoutInflater.from(context);
        mIsDanGuan = isDanGuan;
        // Compares with mLotno as the receiver, so a null lotno throws NullPointerException here.
        if (mLotno.equals(PlayMethodEnum.WINTIELOSS_PASS.getLotnoString())) {
        	isBeiDan = true;
        }
        initColor();
        initActivity();
        initOnRefreshListener();
        mDetailBtnText = mContext.getResources().getString(R.string.buy_jc_click_select_text);
    }
    
    /**
     * 获取混合投注的金额： 扩展投注反算
     * 
     * @param list
     * @return
     */
    public List<double[]> getOddsMax(List<JCAgainstDataBean> list) {
        // Returns null unless a subclass overrides it.
        return null;
    }
    
    /**
     * 返回混合投注金额：普通投注反算
     * 
     * @param list
     * @return
     */
    public List<double[]> getOddsMin(List<JCAgainstDataBean> list) {
        return null;
    }

    private void initOnRefreshListener() {
    	// Stays null when the context does not implement the listener, and that null is then
    	// passed to JCHandler.
    	if (mContext instanceof JCHandler.OnRefreshListener) {
			mOnRefreshListener = (JCHandler.OnRefreshListener) mContext;
		
		}
    }
    
    protected void initColor() {
        mSpfColor = mContext.getResources().getColor(R.color.jczq_spf_text_color);
        mRqSpfColor = mContext.getResources().getColor(R.color.jczq_rqspf_text_color);
    }
    
    protected void initActivity() {
    	// At most one of the three host fields is set, chosen by the context's type in this order.
    	if (mContext instanceof JCOldersActivity) {
    		mOlderActivity = (JCOldersActivity)mContext;
    	
    	}else if (mContext instanceof HeMaiOrderActivity) {
    		mHemaiOlderActivity=(HeMaiOrderActivity)mContext;
    		
    	}else if(mContext instanceof BeijingSingleResultBettingActivity){
    		mBeijingSingleResultBettingActivity=(BeijingSingleResultBettingActivity)mContext;
    	}
    }
    
    /**
     * 切换胆的选中状态
     * 
     * @param bean
     * @param holder
     * @return
     */
    public boolean setOnClickState(JCAgainstDataBean bean, JCZQChildViewHolder holder) {
        boolean isValid = false;
        // Removing a dan always succeeds. Adding one needs a match with a selection and both limit
        // checks to pass, and because of && the second check's toast only appears when the first
        // check passes.
        if (bean.isDan()) {
            bean.setDan(false);
            holder.gameDan.setBackgroundResource(R.drawable.jc_older_dan_normal);
            isValid = true;
        } else {
            if (bean.selectedStateMap.size() > 0) {
                if (isDanCheckTeam() && isDanCheck()) {
                    bean.setDan(true);
                    holder.gameDan.setBackgroundResource(R.drawable.jc_older_dan_click);
                    isValid = true;
                }
            }
        }
        return isValid;
    }
    
    /**
     * 设置点击胆按钮的显示状态
     * @param bean
     * @param holder
     */
    public void setGameDanShowState(JCAgainstDataBean bean, JCZQChildViewHolder holder) {
        // Syncs the button image with the bean on bind, because holders are reused.
        if (bean.isDan()) {
            holder.gameDan.setBackgroundResource(R.drawable.jc_older_dan_click);
        } else {
            holder.gameDan.setBackgroundResource(R.drawable.jc_older_dan_normal);
        }
    }
    
    /**
     * 混合投注的list中比赛信息
     * 
     * @return
     */
    public abstract String getAlertCode(List<JCAgainstDataBean> list);
    
    public abstract List<double[]> getHunheMinOdds(List<JCAgainstDataBean> list);
    
    public abstract List<double[]> getOdds(List<JCAgainstDataBean> list);
    
    public abstract String getCode(String lotno, List<JCAgainstDataBean> list);
    
    /**
     * 设置胆按钮的显示状态
     */
    public void isShowDan(JCZQChildViewHolder holder, JCAgainstDataBean belistFb) {
    	// In single-pass mode the button is only hidden. When dans are not allowed, the bean's dan
    	// flag is also cleared.
    	if (mIsDanGuan) {
    		holder.gameDan.setVisibility(View.INVISIBLE);
		}else {
			if (mIsShowDan) {
				holder.gameDan.setVisibility(View.VISIBLE);
			} else {
				belistFb.setDan(false);
				holder.gameDan.setBackgroundResource(R.drawable.jc_older_dan_normal);
				holder.gameDan.setVisibility(View.INVISIBLE);
			}
		}
    	// With two or fewer matches the button is hidden whatever the earlier branches did, but
    	// the dan flags are left unchanged.
    	if (mList.size() <= 2) {
    		holder.gameDan.setVisibility(View.INVISIBLE);
		}
        
    }
    
    /**
     * 是否可以进行胆的设置
     * 
     * @return
     */
    public boolean isCorrectDanCount() {
        int danCheckedNum = initDanCheckedNum();
        int totalCheckedNum = initCheckedNum();
        int position = totalCheckedNum - 2;
        // Shows an alert dialog rather than a toast; for example, 2 checked matches with 1 dan
        // fail here.
        if (totalCheckedNum < 3 && danCheckedNum > 0) {
        	PublicMethod.alertInfo(mContext, "不符合设胆条件", "错误");
            return false;
        }
        
        // Allows at most totalChecked - 2 dans. For example, 5 checked matches give a limit of 3,
        // so 4 dans fail; when position is 0 or less, this check is skipped.
        if (danCheckedNum > position && position > 0) {
        	PublicMethod.alertInfo(mContext, "胆码不能超过" + position + "个", "错误");
            return false;
        }
        
        return true;
    }

    /**
     * 检测设胆的场次是否超过上限
     * 
     * @return
     */
    public boolean isDanCheckTeam() {
    	int danCheckedNum = initDanCheckedNum();
    	int position = 0;
    	if (isBeiDan) {
			position = MAX_TEAM-2;
		}else {
			position = MAX_TEAM -1;
		}
    	
        // Runs before a new dan is added, so the strict < lets the count reach the limit. Normally
        // 2 dans pass and become 3, then 3 fails.
        if (danCheckedNum < position) {
            return true;
        } else {
            Toast.makeText(mContext, "您最多可以选择" + position + "场比赛进行设胆！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    
    /**
     * 设胆检测
     * 
     * @return
     */
    public boolean isDanCheck() {
        int danCheckedNum = initDanCheckedNum();//当前的胆
        int position = 0;
        int totalCheckedNum = initCheckedNum();
        if (isBeiDan) {
        	// The limit depends on how many matches are checked. For example, 6 checked give
        	// position 4 normally, or 3 when isBeiDan, and a new dan is allowed while the count is
        	// below that.
        	position = totalCheckedNum-3;
		}else {
			position = totalCheckedNum - 2;
		}
        
        if (danCheckedNum < position) {
            return true;
        } else {
            Toast.makeText(mContext, "胆码不能超过" + (position) + "个", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    
    /**
     * 返回已选择的比赛场次数
     */
    public int initCheckedNum() {
        int count = 0;
        for (JCAgainstDataBean bean : mList) {
            // Matches with an empty selection map are not counted as checked.
            if (bean.selectedStateMap.size() > 0) {
                count++;
            }
        }
        
        return count;
    }
    
    /**
     * 初始化胆码数目
     * 
     * @return
     */
    public int initDanCheckedNum() {
        int count = 0;
        for (JCAgainstDataBean bean : mList) {
            // A dan flag on a match with no selections is not counted.
            if (bean.selectedStateMap.size() > 0) {
                if (bean.isDan()) {
                    count++;
                }
            }
        }
        
        return count;
    }
    
    /**
     * 返回当前选择的队伍的总数
     * 
     * @return
     */
    public int getSelectedTeamNum() {
        // Counts every match in mList whether or not it has selections, unlike initCheckedNum.
        return mList.size();
    }
    
    /**
     * 返回取消的球队列表
     * 
     * @return
     */
    public List<JCAgainstDataBean> getCancelTeamList() {
        return mCancelSelectedTeamList;
    }

    /**
     * 设置主队名称
     * 
     * @param bean
     */
    protected void setTeamName(JCZQChildViewHolder holder, JCAgainstDataBean bean) {
        String[] infos = bean.getTeam().split(":");
        holder.homeTeam.setText(infos[0]);
        holder.guestTeam.setText(infos[1]);
    }

    /**
     * 订单列表中各按钮的点击监听类
     */
    public class ViewOnClickListener implements android.view.View.OnClickListener {
        private JCAgainstDataBean info;
        private JCZQChildViewHolder holder;

        public ViewOnClickListener(JCZQChildViewHolder holder, JCAgainstDataBean bean) {
            this.holder = holder;
            info = bean;
        }

        @Override
        public void onClick(View view) {
            // Any exception thrown while handling a click is printed and ignored, so the UI is not
            // refreshed.
            try {
            switch (view.getId()) {
            case R.id.jc_older_delete_icon:
                // 删除场次
            	UMengUtils.onEvent(mContext, "click_jc_fb_order_item_delete");
                // Deleting any match first clears the dan flag on every match in the list.
                clearDan();
                deleteTeam(info);
                break;
            case R.id.jc_main_show_detail_button:
                // 点击随即修改
                if (mOlderActivity == null && mHemaiOlderActivity == null) {
                    return;
                }
                
                // Each click builds a new JCHandler around this match, the cancel list and the
                // refresh listener. The pop-up is kept so refreshPopWindow can reach it.
                popWindow = JCSelectItemPopWindow.getInstance(mContext, info, new JCHandler(info, mLotno,
                        mCancelSelectedTeamList, mOnRefreshListener, true), holder, mList);
                if (mOlderActivity instanceof JCOldersActivity) {
                    popWindow.createPopuWindow(mOlderActivity.mOlderMainLayout, mLotno);
                } else if (mHemaiOlderActivity instanceof HeMaiOrderActivity) {
                    popWindow.createPopuWindow(mHemaiOlderActivity.mOlderMainLayout, mLotno);
                }
                
                break;
            case R.id.jc_older_dan_btn:
            	UMengUtils.onEvent(mContext, "click_jc_fb_order_item_dan");
                // Refreshes only when the dan toggle actually changed state.
                if (setOnClickState(info, holder)) {
                    instanceRefresh();
                }
                break;
            }
            } catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
    
    /**
     * 清除所有比赛的胆
     */
    private void clearDan() {
    	for (JCAgainstDataBean jcAgainstDataBean : mList) {
			jcAgainstDataBean.setDan(false);
		}
	}

	/**
     * 删除队伍
     * 
     * @param info
     */
    protected void deleteTeam(JCAgainstDataBean info) {
        // contains and remove use the bean's equals. The selection state is cleared before
        // removal, and the host is refreshed only if the bean was found.
        if (mList.contains(info)) {
            info.clearSelectedState();
            mList.remove(info);
            instanceRefresh();
        }
    }
    
    private void instanceRefresh() {
    	// Checks the context types in the same order as initActivity, so the field dereferenced in
    	// each branch is the one that was set.
    	if (mContext instanceof JCOldersActivity) {
    		mOlderActivity.onRefresh();
		} else if(mContext instanceof HeMaiOrderActivity) {
			mHemaiOlderActivity.onRefresh();
		}else if(mContext instanceof BeijingSingleResultBettingActivity){
			mBeijingSingleResultBettingActivity.onRefresh();
		}
    }
    
    /**
     * 显示对阵按钮上的文本信息
     * 
     * @param bean
     */
    protected void setDetailBtnText(JCZQChildViewHolder holder, JCAgainstDataBean bean) {
        if (TextUtils.isEmpty(bean.detailBtnText)) {
            holder.detailBtn.setText(mDetailBtnText);
        } else {
            holder.detailBtn.setText(bean.detailBtnText);
        }
    }
    
    /**
     *  是否显示胆按钮
     * 
     * @param isShow
     */
    public void setShowDan(boolean isShow) {
        mIsShowDan = isShow;
    }
    
    /**
     * 数据改变时, 刷新下注窗口
     */
    public void refreshPopWindow() {
        // Does nothing until a pop-up has been opened at least once.
        if (popWindow != null) {
            popWindow.setCancelButtonState();
        }
    }
}
