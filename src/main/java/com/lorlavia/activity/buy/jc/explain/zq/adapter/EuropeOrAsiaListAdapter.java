/*
 * Fills a list view with rows built from ExplainInfoBean entries, using one of two row layouts
 * chosen once by the type string given to the constructor. refreshData replaces the whole backing
 * list and asks the view to redraw, and getView then hands each row to getEuropeView or
 * getAsiaView. Both builders inflate a layout only when no recycled view is passed in, keep its
 * TextViews in a holder stored as the view's tag, and copy the bean's strings into them. A helper
 * compares two numeric strings to put a red or green arrow on a TextView.
 */
package com.lorlavia.activity.buy.jc.explain.zq.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.ExplainInfoBean;

import java.util.ArrayList;
import java.util.List;

public class EuropeOrAsiaListAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter and never replaced, so refreshData copies into it rather than keeping
     * the caller's list; it starts empty, so getCount is 0 before the first refresh.
     */
    private List<ExplainInfoBean> mData;
    /**
     * Fixed at construction and decides the layout for every position, so one adapter shows only
     * one kind of row.
     */
    private String mType;
    
    public EuropeOrAsiaListAdapter(Context context, String type)
    {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mType = type;
        mData = new ArrayList<ExplainInfoBean>();
    }

    /**
     * Clears before adding, so each call replaces the rows instead of appending; a null list makes
     * addAll throw a NullPointerException.
     */
    public void refreshData(List<ExplainInfoBean> list)
    {
        mData.clear();
        mData.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mData.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Written as a literal's equals call so a null type does not throw.
        if ("standards".equals(mType))
        {
            //欧赔
            return getEuropeView(position, convertView, parent);
        }else if ("letgoals".equals(mType))
        {
            //亚赔
            return getAsiaView(position, convertView, parent);
        }
        return null;
    }

    private View getAsiaView(int position, View convertView,
            ViewGroup parent)
    {
        AsiaViewHolder holder = null;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // seven TextViews are looked up once and kept in the holder via setTag; a recycled row
        // reuses that holder and skips findViewById.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.jc_zq_asia_item, null);
            holder = new AsiaViewHolder();
            holder.companyName = (TextView)convertView.findViewById(R.id.jc_zq_asia_companyname);
            holder.firstUpodds = (TextView)convertView.findViewById(R.id.zq_asia_firstUpodds);
            holder.firstGoal = (TextView)convertView.findViewById(R.id.jc_zq_asia_firstGoal);
            holder.firstDownodds = (TextView)convertView.findViewById(R.id.jc_zq_asia_firstDownodds);
            holder.upOdds = (TextView)convertView.findViewById(R.id.zq_asia_upOdds);
            holder.goal = (TextView)convertView.findViewById(R.id.jc_zq_asia_goal);
            holder.downOdds = (TextView)convertView.findViewById(R.id.jc_zq_asia_downOdds);
            convertView.setTag(holder);
        }
        else
        {
            holder = (AsiaViewHolder)convertView.getTag();
        }
        // Bean values are set as they are; a null getter result shows as an empty TextView.
        ExplainInfoBean infoBean = mData.get(position);
        holder.companyName.setText(infoBean.getCompanyName());
        holder.firstUpodds.setText(infoBean.getFirstUpodds());
        holder.firstDownodds.setText(infoBean.getFirstDownodds());
        holder.firstGoal.setText(infoBean.getFirstGoalName());
        holder.upOdds.setText(infoBean.getUpOdds());
        holder.downOdds.setText(infoBean.getDownOdds());
        holder.goal.setText(infoBean.getGoalName());
        return convertView;
    }
	
    private int parseInt(String value)
    {
        // Null or empty text counts as 0; other text goes to Integer.parseInt, which throws
        // NumberFormatException for anything that is not a whole number, such as "1.85".
        if(TextUtils.isEmpty(value))
        {
            return 0;
        }else 
        {
            return Integer.parseInt(value);
        }
    }
    
    private View getEuropeView(int position, View convertView ,  ViewGroup parent)
    {
        EuropeViewHolder holder = null;
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.jc_zq_europe_item, null);
            holder = new EuropeViewHolder();
            holder.companyName = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_company);
            holder.firstHomeWin = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_left_win);
            holder.firstStandoff = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_left_leve);
            holder.firstGuestWin = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_left_fail);
            holder.standoff = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_center_leve);
            holder.homeWin = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_center_win);
            holder.guestWin = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_center_fail);
            holder.k_h = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_right_win);
            holder.k_s = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_right_leve);
            holder.k_g = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_right_fail);
            holder.fanHuanLu = (TextView)convertView.findViewById(R.id.jc_europe_list_item_text_give);
            convertView.setTag(holder);
        }
        else
        {
            holder = (EuropeViewHolder)convertView.getTag();
        }
        // Rows are recycled, so any arrow drawable left on these three views by an earlier binding
        // is removed before the new values are shown.
        holder.homeWin.setCompoundDrawables(null, null, null, null);
        holder.standoff.setCompoundDrawables(null, null, null, null);
        holder.guestWin.setCompoundDrawables(null, null, null, null);
        ExplainInfoBean infoBean = mData.get(position);
        holder.companyName.setText(infoBean.getCompanyName());
        holder.firstHomeWin.setText(infoBean.getFirstHomeWin());
        holder.firstStandoff.setText(infoBean.getFirstStandoff());
        holder.firstGuestWin.setText(infoBean.getFirstGuestWin());
        holder.homeWin.setText(infoBean.getHomeWin());
        holder.standoff.setText(infoBean.getStandoff());
        holder.guestWin.setText(infoBean.getGuestWin());
        holder.k_h.setText(infoBean.getK_h());
        holder.k_s.setText(infoBean.getK_s());
        holder.k_g.setText(infoBean.getK_g());
        // A percent sign is appended, so "95.2" shows as "95.2%".
        holder.fanHuanLu.setText(infoBean.getFanHuanLu() + "%");
        return convertView;
    }

    /**
     * Puts an arrow at the right of the view by comparing the parsed current value with the first
     * value: current "3" against first "2" gives the red arrow, "1" against "2" gives the green
     * one, and equal values leave the view's drawables unchanged.
     */
    private void setTextViewDarawable(TextView view, String currNum, String firstNum)
    {
        Drawable drawable_red = mContext.getResources().getDrawable(R.drawable.arrow_red);
        Drawable drawable_green = mContext.getResources().getDrawable(R.drawable.arrow_green);
        int currentTimes = parseInt(currNum);
        int firstTimes = parseInt(firstNum);
        if (currentTimes > firstTimes)
        {
            view.setCompoundDrawables(null, null, drawable_red, null);
        }
        else if (currentTimes < firstTimes)
        {
            view.setCompoundDrawables(null, null, drawable_green, null);
        }
        
    }
    
    /**
     * Holds the eleven TextViews of a Europe row so a recycled row is bound without searching the
     * view tree again.
     */
    class EuropeViewHolder
    {
        TextView companyName;
        TextView firstHomeWin;
        TextView firstStandoff;
        TextView firstGuestWin;
        TextView homeWin;
        TextView standoff;
        TextView guestWin;
        TextView k_h;
        TextView k_s;
        TextView k_g;
        TextView fanHuanLu;
    }
    
    /**
     * Same role for the seven TextViews of an Asia row.
     */
    class AsiaViewHolder
    {
        TextView companyName;
        TextView firstUpodds;
        TextView firstDownodds;
        TextView upOdds;
        TextView downOdds;
        TextView firstGoal;
        TextView goal;
    }
}
