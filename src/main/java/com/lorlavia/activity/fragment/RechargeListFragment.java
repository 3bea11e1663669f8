/*
 * Shows the available recharge methods as an expandable list and, for a logged-in user, opens the
 * chosen payment screen when a row is tapped. The arguments from newInstance pick activity or
 * normal mode. Each onResume re-reads the launch intent flags and rebuilds the list from the
 * cached method list, or from a built-in table that is then cached. sortDatas filters the methods
 * by the enabled IDs kept in shared preferences and splits them into three lists, which
 * AcountExpandAdapter renders through a LinkedHashMap keyed by the same values as its title list.
 * A tap writes the source code and default amount to preferences and registers a refresh callback.
 * It then opens the method's activity or, for LIAN_LIAN, fetches the user's bank cards on a worker
 * thread and closes the progress dialog through the handler.
 */
package com.lorlavia.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.android.secure.AlipayQuickPayDialog;
import com.elvito.LorlaviaAndroid.R;
import com.elvito.LorlaviaAndroid.wxapi.WXPayEntryActivity;
import com.lorlavia.activity.account.AccountYingActivity;
import com.lorlavia.activity.account.Accoutmovecash;
import com.lorlavia.activity.account.AlipaySecureActivity;
import com.lorlavia.activity.account.ExchangeGoldActivity;
import com.lorlavia.activity.account.LakalaActivity;
import com.lorlavia.activity.account.LianlianBindPayActivity;
import com.lorlavia.activity.account.LianlianPayActivity;
import com.lorlavia.activity.account.PhoneCardRechargeActivity;
import com.lorlavia.activity.account.DallaNexActivity;
import com.lorlavia.activity.account.DallaNexPhoneActivity;
import com.lorlavia.activity.account.YinDNAPayActivity;
import com.lorlavia.activity.account.YinPayActivity;
import com.lorlavia.common.RechargeType;
import com.lorlavia.component.listener.onCallBackListener;
import com.lorlavia.data.net.newtransaction.LinLianBankInterface;
import com.lorlavia.model.CardBBeanInfo;
import com.lorlavia.model.RechargeActivityBean;
import com.lorlavia.model.RechargeBean;
import com.lorlavia.model.ReturnBankCard;
import com.lorlavia.singleton.CallBackSingleton;
import com.lorlavia.util.CacheUitls;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ListViewUtils;
import com.lorlavia.util.Loger;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.SharedUtils;
import com.lorlavia.util.UMengUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RechargeListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RechargeListFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores the mode and the activity bean; onCreate reads
     * them back with the same keys.
     */
    private static final String param1 = "param1";
    private static final String param2 = "param2";

    private static final String TAG = "RechargeListFragment";
    /**
     * Values for mType. ACTIVITY lists every allowed method not excluded by isExcloudRechargeType
     * in the first group and takes the default amount from activityBean; RECHARGE keeps exchange
     * gold first and ranks the rest by use.
     */
    public static final int ACTIVITY = 0;
    public static final int RECHARGE = 1;
    /**
     * Set only from the arguments and may be null; a tap in ACTIVITY mode with no bean falls back
     * to the normal source code and the amount "100".
     */
    private RechargeActivityBean activityBean;
    private int mType;
    /**
     * shellRW holds the enabled recharge ID string read by sortDatas; shellRWAddInfo holds the bet
     * shortfall, the default amount and the user number. Both are created in onCreate, so they are
     * null before it runs.
     */
    private RWSharedPreferences shellRW = null;
    private RWSharedPreferences shellRWAddInfo = null;

    private boolean fromAddress = true;// 默认从我钻进来的标记，true:我，false:活动

    public RechargeListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RechargeListFragment.
     */
    public static RechargeListFragment newInstance(int param1, RechargeActivityBean param2) {
        Bundle bundle = new Bundle();
        bundle.putInt(RechargeListFragment.param1, param1);
        bundle.putSerializable(RechargeListFragment.param2, param2);
        RechargeListFragment fragment = new RechargeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must exist: a fragment made with the empty constructor instead of newInstance
        // gets a null bundle and fails here with a NullPointerException.
        Bundle bundle = getArguments();
        mType = bundle.getInt(RechargeListFragment.param1);
        activityBean = (RechargeActivityBean) bundle.getSerializable(RechargeListFragment.param2);

        // mContext is assigned before the preference wrappers and the list code, which all read
        // it.
        mContext = getActivity();
        shellRW = new RWSharedPreferences(mContext, "account_dispay_state");
        shellRWAddInfo = new RWSharedPreferences(mContext, "addInfo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view  =  inflater.inflate(R.layout.recharge_list, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getFrom runs here and again in onResume, so it runs twice on first show; it only clears
        // a preference and sets a field, so repeating it changes nothing further.
        getFrom();
    }

    // 获取购彩流程跳进来的标识
    public void getFrom() {
        Intent intent = getActivity().getIntent();
        // The bet flag counts as present whenever the extra exists, whatever its value; only when
        // it is absent is the stored amount needed by the bet flow cleared.
        if (intent.hasExtra("RechargeFromBet") || intent.getBooleanExtra("RechargeFromBet", false)) {
        } else {
            // 从我钻进来，而不是从购彩进来，把SP标识清空
            shellRWAddInfo.putStringValue("BET_NEED_BLANCE", "");
            Loger.e("清空用户所需金额！！！");
        }

        // 从充值活动进来的我标识
        if (intent.hasExtra("fromAddress")) {
            // fromAddress keeps its previous value when the extra is absent.
            fromAddress = intent.getBooleanExtra("fromAddress", true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getFrom();
        // The list is rebuilt on every resume, so changes to the cache, the enabled IDs or the use
        // counts are picked up on return from a payment screen.
        initListView();
    }

    private void initListView() {
        // The cache is read first; a missing or empty cache falls back to initRecharge, which also
        // fills the cache for the next call.
        List<RechargeBean> rechargeBeans = CacheUitls.getRechargeBeans(mContext);
        if (null == rechargeBeans || rechargeBeans.size() == 0) {
            rechargeBeans = initRecharge();
        }

        ArrayList<RechargeBean> recommend = new ArrayList<RechargeBean>();
        ArrayList<RechargeBean> common = new ArrayList<RechargeBean>();
        ArrayList<RechargeBean> other = new ArrayList<RechargeBean>();
        sortDatas(rechargeBeans, recommend, common, other);

        // LinkedHashMap keeps insertion order, so it matches the groupTitles list.
        Map<Integer, List<RechargeBean>> groupCollection = new LinkedHashMap<Integer, List<RechargeBean>>();
        // Group 0 is the recommended group and uses the key 0 because it shows no title; the other
        // keys are the string resource IDs of their titles.
        List<Integer> groupTitles = Arrays.asList(0, R.string.common_recharge_type, R.string.other_recharge_type);
        groupCollection.put(0, recommend);
        groupCollection.put(R.string.common_recharge_type, common);
        groupCollection.put(R.string.other_recharge_type, other);

        ExpandableListView expandListView = (ExpandableListView) getActivity().findViewById(R.id
                .account_rechange_listview);
        final AcountExpandAdapter adapter = new AcountExpandAdapter(mContext, groupCollection, groupTitles);
        expandListView.setAdapter(adapter);
        int groupCount = groupCollection.size();
        // 默认展开列表
        for (int i = 0; i < groupCount; i++) {
            expandListView.expandGroup(i);
        }
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                Loger.d("setOnChildClickListener--------------->", groupPosition + ":" + childPosition + id);
                // Returning false leaves the tap unhandled when the user is not logged in, so
                // nothing is written or started.
                if (!LoginUtils.isLogin(mContext)){
                    return false;
                }
                RechargeBean rechargeBean = (RechargeBean) adapter.getChild(groupPosition, childPosition);
                // rechargeName is a resource name, not display text; here it is resolved to a
                // string ID so the analytics event carries the label.
                int idName = getResources().getIdentifier(rechargeBean.rechargeName, "string", getActivity()
                        .getPackageName());

                UMengUtils.onEvent(mContext, "click_zhifu_item", mContext.getString(idName));

                // recharge_from records where the payment started: 4 for an activity list with a
                // bean, otherwise 1 when fromAddress is true and 2 when it is false.
                if (mType == ACTIVITY && activityBean != null) {
                    SharedUtils.softWare().putInt(mContext, "recharge_from", 4);
                    shellRWAddInfo.putStringValue("dafault_recharge_blance",
                            activityBean.chargeAmt);
                } else {
                    if (fromAddress) {
                        SharedUtils.softWare().putInt(mContext, "recharge_from", 1);
                    } else {
                        SharedUtils.softWare().putInt(mContext, "recharge_from", 2);
                    }
                    shellRWAddInfo.putStringValue("dafault_recharge_blance",
                            "100");
                }
                // The callback is registered on each tap, before the payment screen starts, so it
                // is already in place when that screen reports back and RefreshListener runs.
                CallBackSingleton.getInstance().
                        setOnRechargeCallBackListener(new onCallBackListener() {
                            @Override
                            public void onCallBack() {
                                RefreshListener();
                            }
                        });
                // initRecharge maps LIAN_LIAN to a null activity class, so this type cannot use
                // the generic Intent below; its screen depends on whether the user has bound
                // cards.
                if (rechargeBean.rechargeType == RechargeType.LIAN_LIAN) {
                    checkUserBankCardList();
                } else {
                    Intent intent = new Intent(mContext, rechargeBean.rechargeActivity);
                    // RechargeID tells the target screen which method was picked.
                    intent.putExtra("RechargeID", rechargeBean.rechargeID);
                    startActivity(intent);
                }
                return true;
            }
        });
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                Loger.d("----->setOnGroupClickListener", groupPosition + ":" + id);
                return true;
            }
        });
        // In activity mode the touch listener returns false, which leaves touch handling to the
        // list; the height step runs after every group has been expanded above.
        if (mType == ACTIVITY) {
            expandListView.setOnTouchListener(new android.view.View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            ListViewUtils.setListViewHeightBasedOnChildren(expandListView);
        }
    }

    private List<RechargeBean> initRecharge() {
        List<RechargeBean> rechargeBeans = new ArrayList<RechargeBean>();
        // TreeMap orders entries by RechargeType's own comparison, not by put order, so the built
        // list follows that order; sortDatas reorders it by use and sortID afterwards.
        Map<RechargeType, Class> rechargeMap = new TreeMap<RechargeType, Class>();

        rechargeMap.put(RechargeType.CAI_JIN_DUI_HUAN, ExchangeGoldActivity.class);
        rechargeMap.put(RechargeType.CHONG_ZHI_KA, PhoneCardRechargeActivity.class);
        rechargeMap.put(RechargeType.ALIPAY_7, AlipaySecureActivity.class);
        rechargeMap.put(RechargeType.ALIPAY_19, AlipayQuickPayDialog.class);
        rechargeMap.put(RechargeType.DNA, YinDNAPayActivity.class);
        rechargeMap.put(RechargeType.LA_KA_LA, LakalaActivity.class);
        rechargeMap.put(RechargeType.YIN_LIAN_6, YinPayActivity.class);
        rechargeMap.put(RechargeType.BANK, AccountYingActivity.class);
        rechargeMap.put(RechargeType.BANK_TRANSFER, Accoutmovecash.class);
        rechargeMap.put(RechargeType.LIAN_DONG_U_SHI, DallaNexActivity.class);
        rechargeMap.put(RechargeType.LIAN_DONG_U_SHI_HUA_FEI, DallaNexPhoneActivity.class);
        rechargeMap.put(RechargeType.WEI_XIN, WXPayEntryActivity.class);
        // LIAN_LIAN has no activity class here; the click handler routes it to
        // checkUserBankCardList.
        rechargeMap.put(RechargeType.LIAN_LIAN, null);

        Iterator<Map.Entry<RechargeType, Class>> iter = rechargeMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<RechargeType, Class> type = iter.next();
            RechargeType rechargeType = type.getKey();
            Class val = type.getValue();
            // The name, info and icon are resource names built from the ID, e.g. an ID "N" gives
            // recharge_name_N, recharge_info_N and recharge_icon_N; getChildView resolves them
            // with getIdentifier.
            String name = "recharge_name_" + rechargeType.rechargeID;
            String info = "recharge_info_" + rechargeType.rechargeID;
            String icon = "recharge_icon_" + rechargeType.rechargeID;
            RechargeBean rechargeBean = new RechargeBean(val, rechargeType, name, info, icon, rechargeType.sortID);
            rechargeBeans.add(rechargeBean);
        }

        // The list is saved so the next initListView reads it from the cache; while the cache is
        // non-empty, this table is not consulted again.
        CacheUitls.saveRechargeBeans(mContext, rechargeBeans);
        return rechargeBeans;
    }

    private void checkUserBankCardList() {
        // Message 2 from the worker thread closes this dialog on both the success path and the
        // exception path.
        showProgressDialog(false);
        // userno is read on the calling thread and captured as a final value for the worker.
        final String userno = shellRWAddInfo.getStringValue("userno");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The blocking network call runs on the worker thread, not the UI thread.
                    String result = LinLianBankInterface.getUserBankCard(userno);
                    ReturnBankCard returnBean = JsonUtils.resultData(result, ReturnBankCard.class);
                    // "0000" is the success code; any other code opens the plain pay screen
                    // without a card list. If returnBean is null, the call throws, the catch
                    // closes the dialog, and no screen opens.
                    if (returnBean.getError_code().equals("0000")) {
                        List<CardBBeanInfo> cardListInfo = JsonUtils.getList(
                                returnBean.getResult(), CardBBeanInfo.class);
                        // A null card list becomes an empty one, so the bind-pay screen always
                        // receives a list.
                        if (cardListInfo == null) {
                            cardListInfo = new ArrayList<CardBBeanInfo>();
                        }
                        Intent lianLianBindBankPay = new Intent(mContext, LianlianBindPayActivity.class);
                        lianLianBindBankPay.putExtra("bankCardList", (Serializable) cardListInfo);
                        lianLianBindBankPay.putExtra("fromAddress", fromAddress);
                        // Both screens are started with request code 1000 and get the fromAddress
                        // flag.
                        startActivityForResult(lianLianBindBankPay, 1000);
                    } else {
                        Intent lianLianBankPay = new Intent(mContext, LianlianPayActivity.class);
                        lianLianBankPay.putExtra("fromAddress", fromAddress);
                        startActivityForResult(lianLianBankPay, 1000);
                    }

                    // The dialog is closed through the handler so it happens on the main thread.
                    // If an exception is thrown before this point, the catch below sends it.
                    Message msg = handler.obtainMessage();
                    msg.what = 2;
                    msg.obj = result;
                    msg.sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * The handler is built with the no-argument constructor on the thread that creates the
     * fragment, so messages run on that thread's looper; only what == 2 is handled, and msg.obj is
     * ignored.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    closeProgressDialog();
                    break;
            }
        }
    };

    // 按可用充值方式过滤，并分为推荐、常用、其他三组
    private void sortDatas(List<RechargeBean> rechargeBeans, ArrayList<RechargeBean> recommend,
                           ArrayList<RechargeBean> common, ArrayList<RechargeBean> other) {
        // An empty or unset value allows every method; otherwise a method passes when its
        // rechargeID appears anywhere in this string as a substring.
        String enableRecharges = shellRW.getStringValue("ENABLE_RECHARGE_TYPE");
        Loger.d(TAG, enableRecharges);
        for (RechargeBean rechargeBean : rechargeBeans) {
            //根据是否可充值ID过滤数据
            if (TextUtils.isEmpty(enableRecharges) || enableRecharges.contains(rechargeBean.rechargeID) ) {
                // LI_MEI_JI_FEN is dropped in every mode.
                if (rechargeBean.rechargeType == RechargeType.LI_MEI_JI_FEN) {
                    continue;
                }

                // Activity mode puts every allowed method not excluded by isExcloudRechargeType
                // into recommend and leaves other empty, so the ranking below is skipped. Normal
                // mode keeps only exchange gold in recommend. The common list is never filled
                // here.
                if (mType == ACTIVITY) {
                    if (!isExcloudRechargeType(rechargeBean.rechargeType)) {
                        recommend.add(rechargeBean);
                    }
                } else {
                    if(rechargeBean.rechargeType == RechargeType.CAI_JIN_DUI_HUAN)
                        recommend.add(rechargeBean);
                    else other.add(rechargeBean);
                }
            }
        }

        if (other.size() != 0) {
            // Sorts ascending by rechargeCount, with ties broken by rechargeTime, so the most used
            // method ends up last and, among equal counts, the most recently used.
            Collections.sort(other, new Comparator<RechargeBean>() {
                @Override
                public int compare(RechargeBean lhs, RechargeBean rhs) {
                    int rt = -1;
                    if (lhs.rechargeCount != rhs.rechargeCount) {
                        rt = lhs.rechargeCount > rhs.rechargeCount ? 1 : -1;
                    } else {
                        rt = lhs.rechargeTime > rhs.rechargeTime ? 1 : -1;
                    }
                    return rt;
                }
            });
            // Walks from the end and moves methods with a nonzero count into recommend until it
            // holds 3. Example: recommend holds exchange gold and the counts are 0, 2, 5, 5; both
            // count-5 entries move (the later time first), the loop stops, and 0 and 2 stay in
            // other. Walking backward keeps the indices still to visit valid after each remove.
            for (int i = other.size() - 1; i >= 0; i--) {
                if (other.get(i).rechargeCount != 0) {
                    if (recommend.size() == 3)
                        break;
                    recommend.add(other.get(i));
                    other.remove(i);
                }
            }
            // The methods left in other are shown in ascending sortID order.
            Collections.sort(other, new Comparator<RechargeBean>() {
                @Override
                public int compare(RechargeBean lhs, RechargeBean rhs) {
                    return lhs.sortID > rhs.sortID ? 1 : -1;
                }
            });
        }
    }

    /**
     * @param rechargeType
     * @return 是否为活动充值列表中排除的充值方式
     */
    public boolean isExcloudRechargeType(RechargeType rechargeType) {
        // sortDatas calls this in ACTIVITY mode; the seven types listed here never appear in the
        // activity list.
        return (rechargeType == RechargeType.BANK_TRANSFER || rechargeType == RechargeType.CAI_JIN_DUI_HUAN
                || rechargeType == RechargeType.CHONG_ZHI_KA || rechargeType == RechargeType.DNA
                || rechargeType == RechargeType.ALIPAY_7 || rechargeType == RechargeType.LA_KA_LA ||
                rechargeType== RechargeType.LIAN_DONG_U_SHI_HUA_FEI);
    }

    /**
     * Adapter for the three groups: a group position indexes groupTitles, whose values key
     * groupCollection; both are the instances built in initListView.
     */
    public class AcountExpandAdapter extends BaseExpandableListAdapter {

        private Context mContext;
        private LayoutInflater mInflater;
        private List<Integer> groupTitles;
        private Map<Integer, List<RechargeBean>> groupCollection;

        public AcountExpandAdapter(Context context, Map<Integer, List<RechargeBean>> groupCollection,
                                   List<Integer> groupTitles) {
            this.groupCollection = groupCollection;
            this.mContext = context;
            this.groupTitles = groupTitles;
            mInflater = LayoutInflater.from(context);
        }

        public int getGroupCount() {
            return groupTitles.size();
        }

        public int getChildrenCount(int groupPosition) {
            // Each group key must be present in groupCollection, or this throws a
            // NullPointerException.
            return groupCollection.get(groupTitles.get(groupPosition)).size();
        }

        public Object getGroup(int groupPosition) {
            // Returns the key (0 or a string resource ID), not display text.
            return groupTitles.get(groupPosition);
        }

        public Object getChild(int groupPosition, int childPosition) {
            return groupCollection.get(groupTitles.get(groupPosition)).get(childPosition);
        }

        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        public boolean hasStableIds() {
            return true;
        }

        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view;
            // Group 0 always gets an empty FrameLayout header, and when the common group has no
            // rows every header does; because sortDatas never fills common, the inflated title
            // view is not reached with this data.
            if (groupPosition == 0 || getChildrenCount(1) == 0) {
                view = new FrameLayout(mContext);
            } else {
                view = mInflater.inflate(R.layout.account_group_view, null);
                // Only group 2 has its title set here; group 1 keeps the text from the layout.
                if (groupPosition == 2) {
                    ((TextView) view.findViewById(R.id.txt_prompt)).setText(R.string.other_recharge_type);
                }
            }
            return view;
        }

        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            try {
                ViewHolder holder;
                // Rows are recycled: a new row is inflated once and its holder stored in the tag,
                // and a reused row takes its holder back from the tag.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.account_listviw_item_new, parent, false);
                    holder = ViewHolder.create(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                RechargeBean rechargeBean = (RechargeBean) getChild(groupPosition, childPosition);
                if (rechargeBean != null) {
                    // The recommend badge shows only on the first two rows of group 0; the bottom
                    // line shows only under the last row of each group.
                    holder.ivRecommend.setVisibility(groupPosition == 0 && childPosition < 2 ? View.VISIBLE : View.GONE);
                    holder.viewLineBottom.setVisibility(isLastChild ? View.VISIBLE : View.GONE);
                    // getIdentifier returns 0 for a missing name; setText with 0 throws, the catch
                    // below logs it, and the row keeps whatever content it had.
                    int idName = getResources().getIdentifier(rechargeBean.rechargeName, "string",
                            getActivity().getPackageName());
                    int idInfo = getResources().getIdentifier(rechargeBean.rechargeInfo, "string",
                            getActivity().getPackageName());
                    int idIcon = getResources().getIdentifier(rechargeBean.rechargeIcon, "drawable",
                            getActivity().getPackageName());

                    holder.ivIcon.setImageResource(idIcon);
                    holder.txtName.setText(idName);
                    holder.txtInfo.setText(idInfo);
                }
            } catch (Exception ex) {
                Loger.d(TAG, "groupPosition:" + groupPosition + "childPosition:" + childPosition);
                ex.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Holds a row's child views, found once in create, so getChildView does not repeat
     * findViewById on every bind.
     */
    private static class ViewHolder {
        public final View ll_root;
        public final View viewLineTop;
        public final ImageView ivIcon;
        public final TextView txtName;
        public final TextView txtInfo;
        public final ImageView ivRecommend;
        public final View viewLineBottom;

        private ViewHolder(View ll_root, View viewLineTop, ImageView ivIcon, TextView txtName, TextView txtInfo,
                           ImageView ivRecommend, View viewLineBottom){
            this.ll_root = ll_root;
            this.viewLineTop = viewLineTop;
            this.ivIcon = ivIcon;
            this.txtName = txtName;
            this.txtInfo = txtInfo;
            this.ivRecommend = ivRecommend;
            this.viewLineBottom = viewLineBottom;
        }

        /**
         * Looks up the views inside the row passed in; an ID missing from that layout leaves its
         * field null, since findViewById returns null.
         */
        public static ViewHolder create(View ll_root) {
            View viewLineTop = ll_root.findViewById(R.id.view_line_top);
            ImageView ivIcon = (ImageView)ll_root.findViewById(R.id.iv_icon);
            TextView txtName = (TextView)ll_root.findViewById(R.id.txt_name);
            TextView txtInfo = (TextView)ll_root.findViewById(R.id.txt_info);
            ImageView ivRecommend = (ImageView)ll_root.findViewById(R.id.iv_recommend);
            View viewLineBottom = ll_root.findViewById(R.id.view_line_bottom);

            ViewHolder result = new ViewHolder(ll_root, viewLineTop, ivIcon, txtName, txtInfo, ivRecommend,
                    viewLineBottom);
            return result;
        }
    }
}
