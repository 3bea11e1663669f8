/*
 * Shows live football scores as an expandable list whose groups are lists of score beans that
 * share a date, and lets the user follow matches. Each group header turns the first bean's
 * underscore-separated event string into a date plus a weekday name. Each child row binds team
 * icons through Picasso, the scores and match state, and a star whose state is read back from the
 * "zqTrack" preferences on every bind. Starring writes the event under its date key and under the
 * "event" key, and unstarring removes it from both. Both paths end with notifyDataSetChanged, so
 * every row is redrawn from storage, and tapping a row opens the detail screen.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.jc.zq.ZqScoreActivity;
import com.lorlavia.activity.buy.jc.zq.ZqScoreDetailActivity;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.model.JCCurrentScoreDataBean;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

public class JcZqCurrentScoreAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    protected List<List<JCCurrentScoreDataBean>> mList;
    /**
     * Preferences file "zqTrack": each date key maps to a comma-joined list of that day's followed
     * events, and the key "event" holds every followed event across all days.
     */
    protected RWSharedPreferences shellRw;
    /**
     * Row holder shared by the whole adapter; getChildView points it at the holder of the row it
     * is binding.
     */
    private ViewHolder holder = null;
    /**
     * Display mode set through setType; while it is "1", the half-time score views of child rows
     * stay hidden.
     */
    private String type = "1";
    private ZqScoreActivity zqScoreActivity = null;

    public JcZqCurrentScoreAdapter(Context context, List<List<JCCurrentScoreDataBean>> list) {
        mContext = context;
        mList = list;
        shellRw = new RWSharedPreferences(context, "zqTrack");
        // The context must be a ZqScoreActivity, otherwise this cast throws ClassCastException.
        zqScoreActivity = (ZqScoreActivity) context;
    }

    @Override
    public int getGroupCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<JCCurrentScoreDataBean> list = mList.get(groupPosition);
        // A null inner list counts as zero children, but an out-of-range group index still throws
        // from mList.get.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<JCCurrentScoreDataBean> list = mList.get(groupPosition);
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
        // The ids above are list positions rather than match ids, so they shift whenever the lists
        // change.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        List<JCCurrentScoreDataBean> list = mList.get(groupPosition);

        CommonViewHolder.GroupViewHolder holder;
        if (convertView == null) {
            holder = new CommonViewHolder.GroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.buy_jczq_item_layout, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.buy_jczq_title_icon);
            holder.titleTV = (TextView) convertView.findViewById(R.id.buy_jc_textview);
            holder.divider = convertView.findViewById(R.id.buy_jc_item_divider);
            convertView.setTag(holder);
        } else {
            holder = ((CommonViewHolder.GroupViewHolder) convertView.getTag());
        }

        if (isExpanded) {
            holder.icon.setImageResource(R.drawable.buy_jczq_title_down);
        } else {
            holder.icon.setImageResource(R.drawable.buy_jczq_title_up);
        }

        // The top divider is hidden only on the first group header.
        if (groupPosition == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        StringBuffer buffer = new StringBuffer();
        // The header is built from the first bean, so each group must hold at least one bean;
        // segment 2 of its event is the weekday number and segment 1 is the date.
        String[] temp = list.get(0).getEvent().split("_");
        String[] week = new String[] {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

        // The weekday number must be 1 to 7: 1 selects week[0] (Monday) and 7 selects week[6]
        // (Sunday); other values throw ArrayIndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        int num = Integer.valueOf(temp[2]);
        buffer.append(getRiQi(list.get(0).getEvent()));
        buffer.append("  ");
        buffer.append(week[num - 1]);

        holder.titleTV.setText(buffer.toString());

        if (isExpanded) {
            holder.icon.setImageResource(R.drawable.buy_jczq_title_down);
        } else {
            holder.icon.setImageResource(R.drawable.buy_jczq_title_up);
        }

        return convertView;
    }

    /**
     * Reformats segment 1 of an event, read as eight digits of year, month and day, into
     * year-month-day joined by hyphens. The result is also the preference key under which that
     * day's followed events are stored. A segment shorter than eight characters throws
     * StringIndexOutOfBoundsException.
     */
    private String getRiQi(String event) {
        String[] arr = event.split("_");
        String riQi = arr[1];

        String nian = riQi.substring(0, 4);
        String yue = riQi.substring(4, 6);
        String ri = riQi.substring(6, 8);

        return new StringBuilder(nian).append("-").append(yue).append("-").append(ri).toString();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        List<JCCurrentScoreDataBean> list = mList.get(groupPosition);
        final JCCurrentScoreDataBean bean = list.get(childPosition);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.buy_jczq_current_score_listview_item, null);

            holder.zqTeamZhuName = (TextView) convertView.findViewById(R.id.zqTeamZhuName);
            holder.zqTeamKeName = (TextView) convertView.findViewById(R.id.zqTeamKeName);
            holder.matchStateMemo = (TextView) convertView.findViewById(R.id.matchStateMemo);
            holder.homeScore = (TextView) convertView.findViewById(R.id.homeScore);
            holder.guestScore = (TextView) convertView.findViewById(R.id.guestScore);
            holder.sclassName = (TextView) convertView.findViewById(R.id.sclassName);
            holder.halfCount = (TextView) convertView.findViewById(R.id.halfCount);
            holder.homeHalfScore = (TextView) convertView.findViewById(R.id.homeHalfScore);
            holder.guestHalfScore = (TextView) convertView.findViewById(R.id.guestHalfScore);
            holder.zqScoreTextId = (TextView) convertView.findViewById(R.id.zqScoreTextId);
            holder.matchTime = (TextView) convertView.findViewById(R.id.matchTime);
            holder.zqGuanZhuBtn = (ImageView) convertView.findViewById(R.id.zqGuanZhuBtn);
            holder.dividerView = (ImageView) convertView.findViewById(R.id.dividerView);
            holder.zqTeamZhuImage = (ImageView) convertView.findViewById(R.id.zqTeamZhuImage);
            holder.zqTeamKeImage = (ImageView) convertView.findViewById(R.id.zqTeamKeImage);
            holder.guanZhuLayout = (LinearLayout) convertView.findViewById(R.id.guanZhuLayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both icons show the bundled team icon while loading and also when the URL fails to load.
        Picasso.with(mContext)
                .load(bean.getHomeTeamIco())
                .placeholder(R.drawable.zq_team_icon)
                .error(R.drawable.zq_team_icon)
                .into(holder.zqTeamZhuImage);

        Picasso.with(mContext)
                .load(bean.getGuestTeamIco())
                .placeholder(R.drawable.zq_team_icon)
                .error(R.drawable.zq_team_icon)
                .into(holder.zqTeamKeImage);

        holder.zqTeamZhuName.setText(bean.getHomeTeam());
        holder.zqTeamKeName.setText(bean.getGuestTeam());
        holder.homeScore.setText(bean.getHomeScore());
        holder.guestScore.setText(bean.getGuestScore());
        holder.sclassName.setText(bean.getSclassName());
        // The match number shown is the last underscore-separated segment of the event.
        String[] array = bean.getEvent().split("_");
        holder.zqScoreTextId.setText(array[array.length - 1]);
        // The match time must contain a space; only the part after the first space, the time of
        // day, is shown.
        String[] timeArray = bean.getMatchTime().split(" ");
        holder.matchTime.setText(timeArray[1]);

        // There are three states. Not started (未开) shows "-" for both scores and hides the state
        // label. Full time (完场) shows the state label and the half-time score. Any other state
        // counts as live: it shows the half-time label (半场) and the elapsed minutes with an
        // apostrophe, so a progressed time of 67 shows as 67'.
        if ("未开".equals(bean.getMatchStateMemo())) { // 未开
            holder.matchStateMemo.setVisibility(View.GONE);
            holder.sclassName.setVisibility(View.INVISIBLE);
            holder.homeScore.setText("-");
            holder.guestScore.setText("-");
            holder.halfCount.setText(bean.getSclassName());
        } else if ("完场".equals(bean.getMatchStateMemo())) {
            holder.sclassName.setVisibility(View.VISIBLE);
            holder.matchStateMemo.setVisibility(View.VISIBLE);
            holder.matchStateMemo.setText(bean.getMatchStateMemo());
            // The home half score carries the trailing dash, so a half-time pair of 1 and 0 reads
            // "1-" beside "0".
            holder.homeHalfScore.setText(bean.getHomeHalfScore() + "-");
            holder.guestHalfScore.setText(bean.getGuestHalfScore());
        } else {
            holder.halfCount.setText("半场");
            holder.sclassName.setVisibility(View.VISIBLE);
            holder.homeHalfScore.setText(bean.getHomeHalfScore() + "-");
            holder.guestHalfScore.setText(bean.getGuestHalfScore());
            holder.matchStateMemo.setVisibility(View.VISIBLE);
            holder.matchStateMemo.setText(bean.getProgressedTime() + "'");
        }

        // Match state "1" hides the half-time views whatever the branch above did; every other
        // state makes them visible again, which recycled rows need.
        if ("1".equals(bean.getMatchState())) {
            holder.halfCount.setVisibility(View.GONE);
            holder.homeHalfScore.setVisibility(View.GONE);
            holder.guestHalfScore.setVisibility(View.GONE);
        } else {
            holder.halfCount.setVisibility(View.VISIBLE);
            holder.homeHalfScore.setVisibility(View.VISIBLE);
            holder.guestHalfScore.setVisibility(View.VISIBLE);
        }

        // This runs after the state check, so type "1" wins and the half scores stay hidden even
        // for started matches.
        if ("1".equals(this.type)) {
            holder.homeHalfScore.setVisibility(View.GONE);
            holder.guestHalfScore.setVisibility(View.GONE);
        }

        // The bean's follow flag is reset from storage on each bind, so the star always matches
        // the preferences rather than an earlier in-memory toggle.
        if (isTrack(getRiQi(bean.getEvent()), bean.getEvent())) {
            bean.setGuanZhu(true);
            holder.zqGuanZhuBtn.setBackgroundResource(R.drawable.zq_star_yellow);
        } else {
            bean.setGuanZhu(false);
            holder.zqGuanZhuBtn.setBackgroundResource(R.drawable.zq_star);
        }

        holder.guanZhuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMengUtils.onEvent(mContext, "click_jc_fb_live_item_star");
                // The flag is flipped before the limit check. When the limit blocks saving,
                // nothing is written, and the rebind from notifyDataSetChanged sets the flag back
                // from storage.
                bean.setGuanZhu(!bean.isGuanZhu());
                if (bean.isGuanZhu()) {
                    String[] evs = shellRw.getStringValue("event").split(",");
                    // The limit counts entries in the comma-separated "event" value; at ten or
                    // more, only a limit toast is shown and nothing is stored.
                    if (evs.length >= 10) {
                        Toast.makeText(mContext, "已添加至收藏关注上限", Toast.LENGTH_SHORT).show();
                    } else {
                        // The event is written twice: under the day key that isTrack reads, and
                        // under the global "event" key used for the limit count.
                        addShellRw(getRiQi(bean.getEvent()), bean.getEvent());
                        addShellRw("event", bean.getEvent());
                        Toast.makeText(mContext, "已添加至我的关注", Toast.LENGTH_SHORT).show();
                        holder.zqGuanZhuBtn.setBackgroundResource(R.drawable.zq_star_yellow);
                    }
                } else {
                    // Removal mirrors the add, clearing the event from both the day key and the
                    // global "event" key.
                    deletShellRw(getRiQi(bean.getEvent()), bean.getEvent());
                    deletShellRw("event", bean.getEvent());
                    Toast.makeText(mContext, "已取消关注", Toast.LENGTH_SHORT).show();
                    holder.zqGuanZhuBtn.setBackgroundResource(R.drawable.zq_star);
                }
                // Redraws every row, so stars and flags are recomputed through isTrack.
                notifyDataSetChanged();
            }
        });

        // Reset first because a recycled row may have it hidden; it is then hidden on the last
        // child of each group, except when there is only one group.
        holder.dividerView.setVisibility(View.VISIBLE);
        if (mList.size() != 1 && childPosition == list.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the event key, both icon URLs and the match time as extras named after
                // the bean fields.
                Intent intent = new Intent();
                intent.setClass(mContext, ZqScoreDetailActivity.class);
                intent.putExtra("event", bean.getEvent());
                intent.putExtra("homeTeamIco", bean.getHomeTeamIco());
                intent.putExtra("guestTeamIco", bean.getGuestTeamIco());
                intent.putExtra("matchTime", bean.getMatchTime());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView halfCount, zqTeamZhuName, zqTeamKeName, matchStateMemo, homeScore, guestScore;
        TextView sclassName, homeHalfScore, guestHalfScore, zqScoreTextId, matchTime;
        ImageView zqGuanZhuBtn, dividerView, zqTeamZhuImage, zqTeamKeImage;
        LinearLayout guanZhuLayout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; row taps go through the click listener set in getChildView.
        return false;
    }

    /**
     * Returns true only when the date key exists and one of its comma-separated entries equals the
     * event exactly; a missing key gives false without reading any value.
     */
    public boolean isTrack(String date, String event) {
        Map<String, ?> mapTrack = shellRw.getAllKey();
        if (mapTrack.containsKey(date)) {
            String[] evs = shellRw.getStringValue(date).split(",");
            for (int i = 0; i < evs.length; i++) {
                if (evs[i].equals(event)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Appends the event to the comma-joined list under the date key, or stores it alone when the
     * key is absent. There is no duplicate check, so adding the same event twice stores it twice.
     */
    public void addShellRw(String date, String event) {
        Map<String, ?> mapTrack = shellRw.getAllKey();
        if (mapTrack.containsKey(date)) {
            String events = shellRw.getStringValue(date);
            event = new StringBuilder(String.valueOf(events)).append(",").append(event).toString();
        }
        shellRw.putStringValue(date, event);
    }

    /**
     * Rebuilds the list without any entry equal to the event, then drops the trailing comma: "a,b"
     * minus "a" gives "b," and then "b". When nothing remains, the key is removed rather than left
     * empty; a missing key is left untouched.
     */
    public void deletShellRw(String date, String event) {
        Map<String, ?> mapTrack = shellRw.getAllKey();
        if (mapTrack.containsKey(date)) {
            String[] evs = shellRw.getStringValue(date).split(",");
            String eventString = "";
            for (int i = 0; i < evs.length; i++) {
                if (!evs[i].equals(event)) {
                    eventString += evs[i] + ",";
                }
            }

            if (eventString.equals("")) {
                shellRw.removeKey(date);
            } else {
                eventString = eventString.substring(0, eventString.length() - 1);
                shellRw.putStringValue(date, eventString);
            }
        }
    }

    /**
     * Meant to be set before rows are bound; any value other than "1" lets the half-time scores
     * show for started matches.
     */
    public void setType(String type) {
        this.type = type;
    }
}
