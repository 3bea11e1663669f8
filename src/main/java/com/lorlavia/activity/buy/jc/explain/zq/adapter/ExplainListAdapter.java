/*
 * Backs an expandable list of five fixed groups of match-analysis rows, filled from one JSON
 * result that a JcExplainService delivers to this adapter as its listener. The service's explain
 * callback posts the raw result to a Handler, which parses it into per-section fields and lists
 * and then calls notifyDataSetChanged. getChildrenCount and getChildView switch on the same group
 * index (0 bet ratios, 1 rankings, 2 recent results, 3 upcoming fixtures, 4 head-to-head), so both
 * must change together. In groups 2 and 3 the home list and the guest list are joined into one run
 * of children, with a section header at the start of each half.
 */
package com.lorlavia.activity.buy.jc.explain.zq.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.controller.listerner.JcExplainListener;
import com.lorlavia.controller.service.JcExplainService;
import com.lorlavia.model.ExplainInfoBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplainListAdapter extends BaseExpandableListAdapter implements JcExplainListener {
    /**
     * Group titles in display order; the group index used by getChildrenCount and getChildView is
     * the index into this array.
     */
    private static final String[] TITLES = {"投注比例", "联赛排名", "近期战绩", "未来5场赛事", "历史交锋"};
    /**
     * Prefix put before the three labels in the second bet-scale row, which shows the rfspf ratios
     * instead of spf.
     */
    private static final String TEN_X = "让";
    private Context mContext;
    private List<List<ExplainInfoBean>> mData;
    private JcExplainService mExplainService;
    private LayoutInflater mInflater;
    /**
     * Summary values copied from the JSON as strings and shown as-is in headers; they stay null
     * until the first successful parse.
     */
    private String homeRanking;
    private String guestRanking;
    private String guestPreWinCount;
    private String guestPreLoseCount;
    private String homePreWinCount;
    private String homePreLoseCount;
    private String homePreStandoffCount;
    private String guestPreStandoffCount;
    private String homePreMatchCount;
    private String guestPreMatchCount;

    /**
     * Section lists replaced on each parse; getChildrenCount treats a null list as zero children.
     */
    private List<ExplainInfoBean> rankings;
    private List<ExplainInfoBean> homePreSchedules;
    private List<ExplainInfoBean> guestPreSchedules;
    private List<ExplainInfoBean> homeAfterSchedules;
    private List<ExplainInfoBean> guestAfterSchedules;
    private List<ExplainInfoBean> preClashSchedules;
    private String homeTeamName;
    private String guestTeamName;

    /**
     * Three display slots, filled by parseBetRatio from source keys 0, 1 and 3 into slots 0, 1 and
     * 2.
     */
    private String[] spf = new String[3];
    private String[] rfspf = new String[3];

    public ExplainListAdapter(Context context, JcExplainService explainService) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mExplainService = explainService;
        // Registers before any data exists, so results reach onGetExplainCallback as soon as the
        // service reports them.
        mExplainService.addListener(this);
        mData = new ArrayList<List<ExplainInfoBean>>();
    }

    public void reFreshData(List<List<ExplainInfoBean>> data) {
        // Clears first and then copies, so the adapter keeps its own list rather than the
        // caller's.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions, which hasStableIds reports as stable.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        // Each case must agree with the count returned for the same group by getChildrenCount.
        switch (groupPosition) {
        case 0:
            convertView = buildBetScaleView(groupPosition, childPosition, convertView);
            break;
        case 1:
            convertView = buildRankingView(groupPosition, childPosition, convertView);
            break;
        case 2:
            convertView = buildPreSchedulesView(groupPosition, childPosition, convertView);
            break;
        case 3:
            convertView = buildAfterSchedulesView(groupPosition, childPosition, convertView);
            break;
        case 4:
            convertView =
                    buildpreClashSchedulesView(groupPosition, childPosition, convertView,
                            isLastChild);
            break;

        default:
            break;
        }
        return convertView;
    }

    /**
     * Colours the text by team: the home or guest team name gets its team colour and any other
     * text is black. A view id missing from the layout is skipped.
     */
    private TextView initTextView(View rootView, int id, String txt) {
        TextView tv = (TextView) rootView.findViewById(id);
        if (tv != null) {
            tv.setText(txt);
            tv.setTextColor(mContext.getResources().getColor(getColorByTxt(txt)));
        }
        return tv;
    }

    /**
     * Same as the method above, but the caller picks the colour resource.
     */
    private TextView initTextView(View rootView, int id, String txt, int colorId) {
        TextView tv = (TextView) rootView.findViewById(id);
        if (tv != null) {
            tv.setText(txt);
            tv.setTextColor(mContext.getResources().getColor(colorId));
        }
        return tv;
    }

    /**
     * Team colours are chosen only once homeTeamName holds a non-empty value, which happens after
     * a parse. A home match is checked before a guest match.
     */
    private int getColorByTxt(String teamName) {
        int colorId = R.color.black;
        if (homeTeamName != null && !"".equals(homeTeamName)) {
            if (homeTeamName.equals(teamName)) {
                colorId = R.color.jczq_explain_hometeam_color;
            } else if (guestTeamName.equals(teamName)) {
                colorId = R.color.jczq_explain_guestteam_color;
            }
        }
        return colorId;
    }

    private View buildBetScaleView(int groupPosition, int childPosition, View convertView) {
        View view;
        // A new row is inflated on every call instead of reusing convertView.
        view = mInflater.inflate(R.layout.jc_zq_explain_betscale_item, null);
        String temp = "";
        String[] arr;
        // Child 0 shows spf and child 1 shows rfspf with the TEN_X prefix, which matches the fixed
        // count of 2 for group 0.
        if (childPosition == 0) {
            arr = spf;
        } else {
            arr = rfspf;
            temp = TEN_X;
        }
        // Slot 2 comes from source key 3, slot 1 from key 1 and slot 0 from key 0, so the labels
        // map to keys 3, 1 and 0.
        initTextView(view, R.id.zq_betscale_first_01, temp + "胜 " + arr[2]);
        initTextView(view, R.id.zq_betscale_first_02, temp + "平 " + arr[1]);
        initTextView(view, R.id.zq_betscale_first_03, temp + "负 " + arr[0]);
        return view;
    }

    private View buildRankingView(int groupPosition, int childPosition, View convertView) {
        View view = mInflater.inflate(R.layout.jc_zq_explain_matches_desc_item, null);
        // Only the first ranking row shows the column-title layout, so it appears once above the
        // table.
        if (childPosition == 0) {
            LinearLayout rankings = (LinearLayout) view.findViewById(R.id.zq_explain_matches_title_layout);
            rankings.setVisibility(View.VISIBLE);
        }

        ExplainInfoBean bean = rankings.get(childPosition);
        // One colour for the whole row, taken from the team name, so the home and guest rows stand
        // out.
        int colorId = getColorByTxt(bean.getTeamName());
        initTextView(view, R.id.zq_explain_matches_item_desc, bean.getRanking(), colorId);
        initTextView(view, R.id.zq_explain_matches_item_tem, bean.getTeamName(), colorId);
        initTextView(view, R.id.zq_explain_matches_item_sai, bean.getMatchCount(), colorId);
        initTextView(view, R.id.zq_explain_matches_item_sheng, bean.getWin(), colorId);
        initTextView(view, R.id.zq_explain_matches_item_ping, bean.getStandoff(), colorId);
        initTextView(view, R.id.zq_explain_matches_item_fu, bean.getLose(), colorId);
        initTextView(view, R.id.zq_explain_matches_item_jing, bean.getGoalDifference(), colorId);
        initTextView(view, R.id.zq_explain_matches_item_score, bean.getIntegral(), colorId);
        return view;
    }

    private View buildPreSchedulesView(int groupPosition, int childPosition, View convertView) {
        View view = mInflater.inflate(R.layout.jc_zq_explain_preschedules_item, null);

        // The header comes before the first home row and before the first guest row. Example: 3
        // home and 2 guest matches give 5 children, with headers at positions 0 and 3. If the home
        // list is empty, position 0 also equals its size, and the home branch wins.
        if (childPosition == 0 || childPosition == homePreSchedules.size()) {
            int colorId;
            String txt;
            if (childPosition == 0) {
                initTextView(view, R.id.zq_explain_guestteam, homeTeamName);
                colorId = R.color.jczq_explain_hometeam_color;
                // The header text joins the parsed count strings as they are, so an unparsed field
                // prints as null.
                txt =
                        "近 " + homePreMatchCount + "场   " + homePreWinCount + "胜  "
                                + homePreStandoffCount + "平  " + homePreLoseCount + "负";
            } else {
                initTextView(view, R.id.zq_explain_guestteam, guestTeamName);
                colorId = R.color.jczq_explain_guestteam_color;
                txt =
                        "近 " + guestPreMatchCount + "场   " + guestPreWinCount + "胜  "
                                + guestPreStandoffCount + "平  " + guestPreLoseCount + "负";
            }
            initTextView(view, R.id.zq_explain_info, txt, colorId);
            View view2 = view.findViewById(R.id.zq_explain_title_layout);
            view2.setVisibility(View.VISIBLE);
        }

        ExplainInfoBean bean;
        // Positions below the home size index the home list; the rest are shifted down by that
        // size into the guest list. In the example above, position 4 reads guest index 1.
        if (childPosition < homePreSchedules.size()) {
            bean = homePreSchedules.get(childPosition);
        } else {
            bean = guestPreSchedules.get(childPosition - homePreSchedules.size());
        }
        initTextView(view, R.id.zq_explain_matches_item_saishi, bean.getSclassName());
        initTextView(view, R.id.zq_explain_matches_item_time, bean.getMatchTime());
        initTextView(view, R.id.zq_explain_matches_item_homeTeam, bean.getHomeTeam());
        initTextView(view, R.id.zq_explain_matches_item_score, bean.getScore());
        initTextView(view, R.id.zq_explain_matches_item_guestteam, bean.getGuestTeam());
        return view;
    }

    private View buildAfterSchedulesView(int groupPosition, int childPosition, View convertView) {
        View view = mInflater.inflate(R.layout.jc_zq_explain_afterschedules, null);
        // Uses the same home-then-guest split as the recent-results group, with headers at 0 and
        // at the home list size, but without the summary line.
        if (childPosition == 0 || childPosition == homeAfterSchedules.size()) {
            if (childPosition == 0) {
                initTextView(view, R.id.zq_explain_guestteam, homeTeamName);
            } else {
                initTextView(view, R.id.zq_explain_guestteam, guestTeamName);
            }
            View view2 = view.findViewById(R.id.zq_explain_title_layout);
            view2.setVisibility(View.VISIBLE);
        }

        ExplainInfoBean bean;
        if (childPosition < homeAfterSchedules.size()) {
            bean = homeAfterSchedules.get(childPosition);
        } else {
            bean = guestAfterSchedules.get(childPosition - homeAfterSchedules.size());
        }
        initTextView(view, R.id.zq_explain_matches_item_saishi, bean.getSclassName());
        initTextView(view, R.id.zq_explain_matches_item_time, bean.getMatchTime());
        initTextView(view, R.id.zq_explain_matches_item_homeTeam, bean.getHomeTeam());
        initTextView(view, R.id.zq_explain_matches_item_guestTeam, bean.getGuestTeam());
        // The days-between value is written into the view with the lower-case guestteam id. The
        // team name goes to the id with a capital T.
        initTextView(view, R.id.zq_explain_matches_item_guestteam, bean.getSpaceDays());
        return view;
    }

    private View buildpreClashSchedulesView(int groupPosition, int childPosition, View convertView,
            boolean isLastChild) {
        View view = mInflater.inflate(R.layout.jc_zq_explain_preclashschedules, null);

        // The bean is read before the title check, so childPosition must be inside
        // preClashSchedules.
        ExplainInfoBean bean = preClashSchedules.get(childPosition);
        if (childPosition == 0) {
            View titleLayout = view.findViewById(R.id.zq_explain_matches_title_layout);
            titleLayout.setVisibility(View.VISIBLE);
        }

        initTextView(view, R.id.zq_explain_matches_item_saishi, bean.getSclassName());
        initTextView(view, R.id.zq_explain_matches_item_time, bean.getMatchTime());
        initTextView(view, R.id.zq_explain_matches_item_homeTeam, bean.getHomeTeam());
        initTextView(view, R.id.zq_explain_matches_item_score, bean.getScore());
        initTextView(view, R.id.zq_explain_matches_item_guestteam, bean.getGuestTeam());
        initTextView(view, R.id.zq_explain_matches_item_halfresult, bean.getHalfResult());
        // The divider is shown only under the last head-to-head row, which closes the final group.
        if (isLastChild) {
            View view7 = view.findViewById(R.id.zq_explain_divide);
            view7.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        switch (groupPosition) {
        case 0:
            // Always two rows (spf and rfspf), even before any data has been parsed.
            count = 2;
            break;
        case 1:
            count = getListSize(rankings);
            break;
        case 2:
            // Matches the home-then-guest indexing used in buildPreSchedulesView; group 3 follows
            // the same pattern with the after-schedule lists.
            count = getListSize(homePreSchedules) + getListSize(guestPreSchedules);
            break;
        case 3:
            count = getListSize(homeAfterSchedules) + getListSize(guestAfterSchedules);
            break;
        case 4:
            count = getListSize(preClashSchedules);
            break;
        default:
            break;
        }
        return count;
    }

    private int getListSize(List<ExplainInfoBean> list) {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return TITLES[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return TITLES.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        GroupHolder holder;
        // Recycled headers reuse the cached GroupHolder stored in the tag, so findViewById runs
        // only once per inflated header.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.jc_zq_explain_title_item, null);
            holder = new GroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.zq_explain_title_txt);
            holder.subTitleLayou = convertView.findViewById(R.id.zq_explain_title_subTitle_layout);
            holder.guestSubTitle = (TextView) convertView.findViewById(R.id.zq_explain_guestteam_title);
            holder.homeSubTitle = (TextView) convertView.findViewById(R.id.zq_explain_hometeam_title);
            holder.img = (ImageView) convertView.findViewById(R.id.zq_explain_title_img);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.title.setText(TITLES[groupPosition]);
        // Only the rankings group shows the home and guest ranking subtitles. Every other group
        // hides them, because a recycled header may still show them.
        if (groupPosition == 1) {
            holder.guestSubTitle.setText("客队 第 " + guestRanking);
            holder.homeSubTitle.setText("主队 第 " + homeRanking);
            holder.subTitleLayou.setVisibility(View.VISIBLE);
        } else {
            holder.subTitleLayou.setVisibility(View.GONE);
        }
        // The arrow image follows the expanded state on each bind.
        if (isExpanded) {
            holder.img.setImageResource(R.drawable.buy_jczq_title_up);
        } else {
            holder.img.setImageResource(R.drawable.buy_jczq_title_down);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Created when the adapter is constructed, so it binds to that thread's Looper, and
     * handleMessage runs on that thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.obj != null) {
                parseExplainData((String) msg.obj);
            }
            // Runs even when the message carries no result, so the list still refreshes.
            notifyDataSetChanged();
        }

    };

    /**
     * Caches the header views of one group row; it is stored as the convertView tag.
     */
    class GroupHolder {
        TextView title;
        View subTitleLayou;
        TextView guestSubTitle;
        TextView homeSubTitle;
        ImageView img;
    }

    class ViewHolder {
        TextView teamName;
        TextView ranking;
        TextView matchCount;
        TextView win;
        TextView standoff;
        TextView lose;
        TextView goalDifference;
        TextView integral;
        LinearLayout rankings;
    }

    @Override
    public void onSupportTeamCallback(ReturnBean bean) {
    }

    @Override
    public void onGetEuropeCallback(List<ExplainInfoBean> data) {
    }

    @Override
    public void onGetAsiaCallback(List<ExplainInfoBean> data) {
    }

    @Override
    public void onGetExplainCallback(ReturnBean bean) {
        // The raw result is posted, through the handler, to the thread the adapter was created
        // on, so that parsing and notifyDataSetChanged both run there.
        Message msg = handler.obtainMessage();
        msg.obj = bean.getResult();
        msg.sendToTarget();
    }

    private void parseExplainData(String json) {
        try {
            // Fields are assigned one by one. If a key is missing partway, getString or
            // getJSONObject throws, the fields already set keep their new values and the rest keep
            // the old ones.
            JSONObject jsonObjectResult = new JSONObject(json);
            homeRanking = jsonObjectResult.getString("homeRanking");
            guestRanking = jsonObjectResult.getString("guestRanking");
            guestPreWinCount = jsonObjectResult.getString("guestPreWinCount");
            guestPreLoseCount = jsonObjectResult.getString("guestPreLoseCount");
            homePreWinCount = jsonObjectResult.getString("homePreWinCount");
            homePreLoseCount = jsonObjectResult.getString("homePreLoseCount");
            homePreStandoffCount = jsonObjectResult.getString("homePreStandoffCount");
            guestPreStandoffCount = jsonObjectResult.getString("guestPreStandoffCount");
            homePreMatchCount = jsonObjectResult.getString("homePreMatchCount");
            guestPreMatchCount = jsonObjectResult.getString("guestPreMatchCount");

            // Team names come from the nested schedule object. getColorByTxt compares row text
            // against them.
            JSONObject jsonObjectSchedule = jsonObjectResult.getJSONObject("schedule");
            homeTeamName = jsonObjectSchedule.getString("homeTeam");
            guestTeamName = jsonObjectSchedule.getString("guestTeam");
            // 解析投注比例
            JSONObject jsonObjectBet = jsonObjectResult.getJSONObject("betRatio");
            String spf_str = jsonObjectBet.getString("spf");
            // The same parser fills each target array in place; a slot whose key is absent keeps
            // its previous value.
            parseBetRatio(spf_str, spf);

            String rfspf_str = jsonObjectBet.getString("rfspf");
            parseBetRatio(rfspf_str, rfspf);

            // Each list is stored under its key as a JSON string and converted by
            // JsonUtils.getList.
            rankings = getList(jsonObjectResult, "rankings");
            homePreSchedules = getList(jsonObjectResult, "homePreSchedules");
            guestPreSchedules = getList(jsonObjectResult, "guestPreSchedules");
            homeAfterSchedules = getList(jsonObjectResult, "homeAfterSchedules");
            guestAfterSchedules = getList(jsonObjectResult, "guestAfterSchedules");
            preClashSchedules = getList(jsonObjectResult, "preClashSchedules");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses "key:value" pairs separated by semicolons into percentage strings. Example:
     * "3:0.5;1:0.25;0:0.25" gives 0.5*1000*1.0/10 = 50.0, so slot 2 becomes "50.0%", and slots 1
     * and 0 become "25.0%".
     */
    private void parseBetRatio(String souce, String[] targetArr) {
        // The patterns split on runs of one or more semicolons or colons, so repeated separators
        // count as one.
        String[] sourceArr = souce.split("[;]+");
        for (int i = 0; i < sourceArr.length; i++) {
            String[] arr = sourceArr[i].split("[:]+");
            // The first segment that does not split into exactly two parts stops parsing, and
            // pairs after it are ignored.
            if (arr.length != 2) {
                break;
            }
            int index = Integer.parseInt(arr[0]);
            double value = Double.parseDouble(arr[1]);
            // Keys other than 3, 1 and 0 are parsed but not stored. A key or value that is not a
            // number throws NumberFormatException, which parseExplainData does not catch.
            if (index == 3) {
                targetArr[2] = String.valueOf(value * 1000 * 1.0 / 10) + "%";
            } else if (index == 1) {
                targetArr[1] = String.valueOf(value * 1000 * 1.0 / 10) + "%";
            } else if (index == 0) {
                targetArr[0] = String.valueOf(value * 1000 * 1.0 / 10) + "%";
            }
        }
    }

    /**
     * Reads the section as a string, so the value under the key is passed to JsonUtils.getList as
     * its JSON text.
     */
    private List<ExplainInfoBean> getList(JSONObject jsonObjectResult, String key)
            throws JSONException {
        String rank = jsonObjectResult.getString(key);
        return JsonUtils.getList(rank, ExplainInfoBean.class);
    }
}
