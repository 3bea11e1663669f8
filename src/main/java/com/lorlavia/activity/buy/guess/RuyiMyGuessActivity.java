/*
 * Shows the user's own guesses in two swipeable tabs, each a load-more list with its own adapter,
 * item list and paging state. The first tab is fetched at creation through the shared controller,
 * which replies to the handler. The second tab is fetched only when it is first shown, from the
 * injected group service, whose callback is relayed into the same handler. The handler closes the
 * progress dialog and stops both lists' loading indicators, then parses the reply: on success it
 * appends items, and otherwise it shows a no-record text or an error toast. Tapping a row opens
 * the detail screen, or the login screen when the user is not logged in.
 */
package com.lorlavia.activity.buy.guess;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.guess.view.PullRefreshLoadListView;
import com.lorlavia.adapter.RuyiGuessListAdapter;
import com.lorlavia.component.SlidingView;
import com.lorlavia.component.SlidingView.SlidingViewPageChangeListener;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.Controller;
import com.lorlavia.controller.listerner.IGroupListener;
import com.lorlavia.controller.service.GroupService;
import com.lorlavia.model.GroupBean;
import com.lorlavia.model.ItemInfoBean;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.model.ScoreBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.activity.RoboFragmentActivity;
import roboguice.inject.InjectView;

public class RuyiMyGuessActivity extends RoboFragmentActivity implements IGroupListener{
    
    /**
     * These are the message codes the handler switches on: with the first it expects a JSON string
     * in obj, and with the second a ReturnBean.
     */
    private final static int LOAD_RUYI_DATA = 100;
    private final static int LOAD_GROUP_DATA = 200;

    @InjectView(R.id.myguess_main_layout)
    private LinearLayout mMainLayout;
    @InjectView(R.id.lorlavia_titlebar_layout)
    private TitleBar mTitleBar;
    
    private LayoutInflater mInflater;
    private FragmentManager mFragmentManager;

    @Inject
    private UserUtils mUserUtils; // 登陆类
    
    private String []mTitles = {"如意竞猜", "扎堆竞猜"};
    private List<View> mViews = new ArrayList<View>();
    private SlidingView mSlidingView;

    private View mRuyiGuessListLayout;
    private PullRefreshLoadListView mRuyiListView;
    private RuyiGuessListAdapter mRuyiAdapter;
    private List<ItemInfoBean> mRuyiList = new ArrayList<ItemInfoBean>();
    /**
     * Zero-based page to request next; the load-more handler keeps it within the last page given
     * by the reply's totalPage.
     */
    private int mRuyiPageIndex = 0;
    private int mRuyiTotalPage = 0;
    /**
     * Page size, sent as a string with each request; the refresh handler raises it to the current
     * item count, never below 10.
     */
    private String mRuyiItemCount = "10";
    
    private View mGroupGuessListLayout;
    private PullRefreshLoadListView mGroupListView;
    private RuyiGuessListAdapter mGroupAdapter;
    private List<ItemInfoBean> mGroupList = new ArrayList<ItemInfoBean>();
    /**
     * Paging state for the second tab, updated the same way by the same listener code as the first
     * tab's.
     */
    private int mGroupPageIndex = 0;
    private int mGroupTotalPage = 0;
    private String mGroupItemCount = "10";
    
    @Inject
    private GroupService mGroupService;
    
    private ProgressDialog mProgressDialog;
    
    private static final String GROUPLISTVIEW_NAME = "group";
    private static final String RUYILISTVIEW_NAME = "ruyi";

    
    /**
     * Because this handler is created as an activity field, it is bound to the main thread's
     * looper, so each reply is parsed and shown on the UI thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Both steps run before the switch, so the dialog and the list spinners are cleared
            // whether or not the reply succeeded.
            closeProgressDialog();
            loaded();
            switch (msg.what) {
            case LOAD_RUYI_DATA:
                processRuyiResult((String) msg.obj);
                break;
            case LOAD_GROUP_DATA:
                processGroupResult((ReturnBean) msg.obj);
                break;
            }
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.buy_myguess_layout);
        // Registering before initViews puts the listener in place before any group request can be
        // sent; onDestroy removes it again.
        mGroupService.addListener(this);
        initViews();

    }
    
    private void initViews() {
        mTitleBar.setTitle("我的竞猜");
        mInflater  = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFragmentManager = getSupportFragmentManager();
        initSlidinView();
        // Only the first tab is loaded here; the second waits for the page-change listener.
        getRuyiData();
    }

    
    private void initSlidinView() {
        
        // The login state is read once here and passed to each adapter's constructor.
        mRuyiAdapter = new RuyiGuessListAdapter(this, mRuyiList, getLayoutInflater(), true, mUserUtils.isLogin(this));
        mRuyiGuessListLayout = initListView(mRuyiAdapter, mRuyiList, RUYILISTVIEW_NAME);

        mGroupAdapter = new RuyiGuessListAdapter(this, mGroupList, getLayoutInflater(), true, mUserUtils.isLogin(this));
        mGroupGuessListLayout = initListView(mGroupAdapter, mGroupList, GROUPLISTVIEW_NAME);

        
        // The order of mViews must match mTitles: index 0 is the first tab and index 1 the group
        // tab, which the page listener checks for.
        mViews.add(mRuyiGuessListLayout);
        mViews.add(mGroupGuessListLayout);
        mSlidingView = new SlidingView(this, mTitles, mViews, mMainLayout, Gravity.CENTER, getResources().getColor(R.color.red));
        mSlidingView.InitTextView(1);
        setViewPagerListener();
        mSlidingView.setTabHeight(40);

        // With two titles, half the display width gives each an equal share; for example, a
        // 1080-pixel-wide screen gives 540.
        mSlidingView.resetCorsorViewValue(
                PublicMethod.getDisplayWidth(this) / 2, 0,
                R.drawable.jc_gyj_tab_bg);
        

    }

    private void setViewPagerListener() {
        mSlidingView.addSlidingViewPageChangeListener(new SlidingViewPageChangeListener() {
            
            @Override
            public void SlidingViewPageChange(int mviewPagerItem) {
                // Fetches the group tab the first time it is shown. Once items have been added, a
                // swipe no longer refetches, but an empty or no-record reply lets the next swipe
                // fetch again.
                if (mviewPagerItem == 1 && mGroupList.size() == 0) {
                    getGroupData();
                }
            }
        });
    }
    

    /**
     * Inflates the layout chosen by name and stores its list view in the matching field, then
     * wires paging and tap listeners that pick their state by the same name. The name must be one
     * of the two constants, and both layouts hold their list under the same view id.
     */
    private View initListView(final RuyiGuessListAdapter adapter, final List<ItemInfoBean> questionsList, final String name) {

        View view = null;
        PullRefreshLoadListView listView = null;
        if (RUYILISTVIEW_NAME.equals(name)) {
            view = mInflater.inflate(R.layout.buy_ruyiguess_subject_list, null);
            listView = (PullRefreshLoadListView) view.findViewById(R.id.ruyi_guess_listview);
            mRuyiListView = listView;
        } else if (GROUPLISTVIEW_NAME.equals(name)) {
            view = mInflater.inflate(R.layout.buy_ruyiguess_group_subject_list, null);
            listView = (PullRefreshLoadListView) view.findViewById(R.id.ruyi_guess_listview);
            mGroupListView = listView;
        }
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);

        listView.setXListViewListener(new PullRefreshLoadListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                if (RUYILISTVIEW_NAME.equals(name)) {
                    // Re-requests with a page size that covers everything already shown, with a
                    // floor of 10; for example, 25 items gives "25" and 4 items gives "10".
                    if (mRuyiAdapter.getCount() < 10) {
                        mRuyiItemCount = "10";
                    } else {
                        mRuyiItemCount = String.valueOf(mRuyiAdapter.getCount());
                    }
                    getRuyiData();
                } else if (GROUPLISTVIEW_NAME.equals(name)) {
                    if (mGroupAdapter.getCount() < 10) {
                        mGroupItemCount = "10";
                    } else {
                        mGroupItemCount = String.valueOf(mGroupAdapter.getCount());
                    }
                    getGroupData();
                }
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                if (RUYILISTVIEW_NAME.equals(name)) {
                    // Advances to the next page and clamps at the last one. For example, with
                    // totalPage 3 and an index of 2, the index becomes 3, exceeds 2 and is set
                    // back to 2; the list then stops loading and shows an end-of-list toast
                    // instead of sending a request.
                    mRuyiPageIndex++;
                    if (mRuyiPageIndex > mRuyiTotalPage - 1) {
                        mRuyiPageIndex = mRuyiTotalPage - 1;
                        loaded();
                        Toast.makeText(RuyiMyGuessActivity.this, R.string.usercenter_hasgonelast, Toast.LENGTH_SHORT).show();
                    } else {
                        getRuyiData();
                    }
                } else if ( GROUPLISTVIEW_NAME.equals(name)) {
                    mGroupPageIndex++;
                    if (mGroupPageIndex > mGroupTotalPage - 1) {
                        mGroupPageIndex = mGroupTotalPage - 1;
                        loaded();
                        Toast.makeText(RuyiMyGuessActivity.this, R.string.usercenter_hasgonelast, Toast.LENGTH_SHORT).show();
                    } else {
                        getGroupData();
                    }
                
                }
            }
        });
        listView.setOnItemClickListener(new OnItemClickListener() {
            
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The tapped position counts header rows, so the header count is subtracted to get
                // the index into the data list.
                int selectedId = arg2 - mRuyiListView.getHeaderViewsCount();
                List<ItemInfoBean> mQuestionsList = null;
                if (RUYILISTVIEW_NAME.equals(name)) {
                    mQuestionsList = RuyiMyGuessActivity.this.mRuyiList;
                } else if ( GROUPLISTVIEW_NAME.equals(name)) {
                    mQuestionsList = RuyiMyGuessActivity.this.mGroupList;
                }
                // Taps on header rows, which give a negative index, and on rows past the end of
                // the data are ignored.
                if (null != mQuestionsList && selectedId >= 0 && mQuestionsList.size() > selectedId) {
                    turnToDetail(mQuestionsList.get(selectedId).getId(), mQuestionsList.get(selectedId).getGroupId());
                }
            }

        });
        return view;
    }
    
    /**
     * Stops the loading state of both lists at once, whichever one made the request, so both list
     * fields must already be set by initSlidinView.
     */
    private void loaded() {
        mRuyiListView.stopAll();
        mGroupListView.stopAll();
    }
    
    // 进度条
    protected void showProgressDialog() {
        mProgressDialog = PublicMethod.creageProgressDialog(this);
    }

    protected void closeProgressDialog() {
        if (mProgressDialog != null)
            PublicMethod.closeProgressDialog(mProgressDialog);
    }
    
    
    /**
     * 获取我的数据
     */
    private void getRuyiData() {
        showProgressDialog();
        // The controller is given this handler and LOAD_RUYI_DATA, and the handler's case for that
        // code casts the message object to a String for processRuyiResult.
        Controller.getInstance(this).getRuyiGuessList(handler, mUserUtils.getUserId(this), LOAD_RUYI_DATA,
                "1", mRuyiPageIndex, mRuyiItemCount);
    }
    
    private void getGroupData() {
        showProgressDialog();
        // The group service does not take the handler; its reply comes back through
        // onGetGroupGuessCallback.
        mGroupService.getGroupGuess(mUserUtils.getUserId(this), mGroupItemCount, mGroupPageIndex);
    }
    
    /**
     * 跳转到详情
     */
    private void turnToDetail(String titleId, String groupId) {
        // A user who is not logged in gets the login screen with request code 1000; otherwise the
        // detail screen is started with code 1001 and an extra that hides its share button.
        if (!mUserUtils.isLogin(this)) {
            LoginUtils.toLogin(this, 1000);
        } else {
            Intent intent = new Intent(this, RuyiGuessDetailActivity.class);
            intent.putExtra("itemId", titleId);
            intent.putExtra("groupid", groupId);
            intent.putExtra("isHideShareBtn", true);
            // The group flag is added only when a group id is present; a null or empty id leaves
            // it out.
            if( !TextUtils.isEmpty(groupId)  ){
                intent.putExtra("jump_flag", "group_flag");
            }
            startActivityForResult(intent, 1001);
        }
    }

    private void processGroupResult(ReturnBean bean) {
        // A null bean is treated as a network failure, and no list state changes.
        if (null == bean) {
            PublicMethod.showMessage(this, "网络异常！");
        } else {
            try {
                // 0000成功，0047无记录
                String errorCode = bean.getError_code();
                if ("0000".equals(errorCode)) {
                    // A non-numeric totalPage throws here and lands in the catch below, which
                    // shows a parse-error toast. New results are appended to the items already
                    // listed, not used to replace them.
                    mGroupTotalPage = Integer.valueOf(bean.getTotalPage());
                    List<ItemInfoBean> list = JsonUtils.getList(bean.getResult(), ItemInfoBean.class);
                    if (list != null)
                        mGroupList.addAll(list);
                    mGroupAdapter.notifyDataSetChanged();
                } else if ("0047".equals(errorCode)) {
                    // 无记录显示
                    TextView noRecord = (TextView) mGroupGuessListLayout.findViewById(R.id.ruyi_guest_no_record);
                    // When there are no records, the list is hidden and the no-record text is
                    // shown in its place.
                    noRecord.setVisibility(View.VISIBLE);
                    mGroupListView.setVisibility(View.GONE);
                } else {
                    String message = bean.getMessage();
                    // The literal text "null" is treated like a missing or empty message, and all
                    // three fall back to a generic network-error text.
                    if (message == null || "null".equals(message) || "".equals(message)) {
                        message = "网络异常";
                    }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "数据解析错误", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    /**
     * Mirrors processGroupResult but parses a raw JSON string with the keys error_code, totalPage,
     * result and message.
     */
    private void processRuyiResult( String str ){
        if ( null == str || "".equals(str)) {
            PublicMethod.showMessage(RuyiMyGuessActivity.this, "网络异常！");
        } else {
            try {
                JSONObject jsonObj = new JSONObject(str);
                // 0000成功，0047无记录
                String errorCode = jsonObj.getString("error_code");
                if ("0000".equals(errorCode)) {
                    // totalPage is trimmed before parsing, so a value such as " 3 " still gives 3.
                    mRuyiTotalPage = Integer.valueOf(jsonObj.getString("totalPage").trim());
                    List<ItemInfoBean> list = JsonUtils.getList(
                            jsonObj.getString("result"), ItemInfoBean.class);
                    if (list != null) 
                        mRuyiList.addAll(list);
                    mRuyiAdapter.notifyDataSetChanged();
                } else if ("0047".equals(errorCode)) {
                    // 无记录显示
                    TextView noRecord = (TextView) mRuyiGuessListLayout.findViewById(R.id.ruyi_guest_no_record);
                    noRecord.setVisibility(View.VISIBLE);
                    mRuyiListView.setVisibility(View.GONE);
                } else {
                    // getString throws when the message key is absent, and that goes to the catch
                    // below.
                    String message = jsonObj.getString("message");
                    if (message == null || "null".equals(message) || "".equals(message)) {
                        message = "网络异常";
                    }
                    Toast.makeText(RuyiMyGuessActivity.this, message, Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                // A JSON failure, such as a missing key, is only logged; the user sees no message.
                e.printStackTrace();
            }
        }
    
    }

    /**
     * Of the listener callbacks, only onGetGroupGuessCallback acts; the rest are empty.
     */
    @Override
    public void onJoinGroupCallback(ReturnBean bean, GroupBean groupBean) {
        
    }

    @Override
    public void onGroupsCallback(ArrayList<GroupBean> groups, ReturnBean rb, int type, final int cmdType) {
    }

    @Override
    public void onGroupGuessListCallback(ArrayList<ItemInfoBean> question, ReturnBean bean) {
        
    }

    @Override
    public void onGroupBeanCallback(GroupBean groupBean) {
        
    }

    @Override
    public void onScoreListCallback(ArrayList<ScoreBean> list, ReturnBean rb) {
        
    }

    @Override
    public void onGetGroupGuessCallback(ReturnBean bean) {
        // Posting the bean to the handler means parsing and view updates happen on the handler's
        // thread, whichever thread the service calls back on.
        Message msg = handler.obtainMessage();
        msg.what = LOAD_GROUP_DATA;
        msg.obj = bean;
        msg.sendToTarget();
        
    }

    @Override
    public void onExitGroupCallback(ReturnBean bean) {
        
    }

    @Override
    public void onSearchGroupCallback(int groupId, ReturnBean bean) {
        
    }

    @Override
    public void onCheckScoreEnableCallback(int isScoreFlag) {
        
    }
    
    @Override
    protected void onDestroy() {
        // Pairs with the addListener call in onCreate, so this activity is taken off the service's
        // listeners before it is torn down.
        mGroupService.removeListener(this);
        super.onDestroy();
    }

}
