/*
 * Base screen for number analysis. onCreate registers with the injected service and requests data
 * for mLotno. The service callback is posted to a handler, which fills mList and lets the subclass
 * build the adapter. The user then moves selected codes from the adapter's map into the shared
 * AddView basket. Subclasses must set mLotno before calling super.onCreate, and must supply
 * initListView and getCodeInfo, which turns one selected code string into a basket entry. Betting
 * either shows the basket dialog or, when the basket holds exactly one entry, hands a filled
 * BetAndGiftPojo and the basket to OrderDetails through the application object.
 */
package com.lorlavia.activity.number.analysis;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.miss.OrderDetails;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.adapter.NumberAnalysisBaseAdapter;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.controller.listerner.NumberAnalysisListener;
import com.lorlavia.controller.service.NumberAnalysisService;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.dialog.BaseDialog;
import com.lorlavia.model.NumberAnalysisBasket;
import com.lorlavia.model.NumberAnalysisBean;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.RWSharedPreferences;
import com.lorlavia.util.UMengUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public abstract class BaseNumberAnalysisActivity extends RoboActivity
        implements NumberAnalysisListener, View.OnClickListener {
    /**
     * Basket taken from the injected NumberAnalysisBasket; getCodeInfo appends entries to it, and
     * its size decides the back, show-basket and bet paths.
     */
    protected AddView addView;
    @InjectView(R.id.number_listview)
    protected ListView mNumberListView;
    @InjectView(R.id.number_analysis_text)
    protected TextView mNumberTextView;
    @InjectView(R.id.buy_zixuan_add_text_num)
    protected TextView mBaseKetNum;
    @InjectView(R.id.buy_zixuan_img_add_delet)
    protected Button mAddDelet;
    @InjectView(R.id.buy_zixuan_img_delele)
    protected Button mDelete;
    @InjectView(R.id.buy_zixuan_img_add)
    protected Button mAddToBasket;
    @InjectView(R.id.buy_zixuan_img_touzhu)
    protected Button mBet;
    @InjectView(R.id.lorlavia_titlebar_layout)
    protected TitleBar mTitleBar;
    @Inject
    protected NumberAnalysisService mService;
    /**
     * Assigned only by the subclass's initListView; its map holds the currently selected codes
     * keyed by Integer.
     */
    protected NumberAnalysisBaseAdapter mAdapter = null;
    private final int REFRESH = 0;
    /**
     * Created in the field initializer, so it is bound to the looper of the thread that constructs
     * the activity, which lets onUpdateData hand results over to UI code.
     */
    protected MyHandler mHandler = new MyHandler();
    protected List<String> mList = new ArrayList<String>();
    protected ProgressDialog mProgressDialog;
    /**
     * Lottery code sent to requestPrizeData and copied into each bet; onCreate reads it, so
     * subclasses assign it before calling super.onCreate.
     */
    protected String mLotno = "";
    @Inject
    private NumberAnalysisBasket numberAnalysisBasket;

    protected RWSharedPreferences shellRW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set; the injected views are usable only after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ssq_number_analysis_main_layout);
        // addView must be fetched before initView, which reads its size to show the current basket
        // count.
        addView = numberAnalysisBasket.getAddView();
        addView.setTextNum(mBaseKetNum);
        initView();
        shellRW = new RWSharedPreferences(this, "addInfo");
        mProgressDialog = PublicMethod.creageProgressDialog(this);
        mService.addListener(this);
        // The request starts after addListener so that the reply reaches onUpdateData; the
        // progress dialog created above is closed when REFRESH is handled.
        mService.requestPrizeData(mLotno);
        setOnClickForView();
    }

    private void initView() {
        mDelete.setVisibility(View.INVISIBLE);
        if (addView.getSize() > 0) {
            mBaseKetNum.setText("" + addView.getSize());
        } else
            mBaseKetNum.setText("0");
        initBackBtn();
    }

    private void initBackBtn() {
        mTitleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertExit();
            }
        });
    }

    private void setOnClickForView() {
        mAddToBasket.setOnClickListener(this);
        mBet.setOnClickListener(this);
        mAddDelet.setOnClickListener(this);
    }

    @Override
    public void onUpdateData(NumberAnalysisBean bean, String errorCode) {
        // The bean is passed through the handler, so the list and adapter work runs in
        // handleMessage on the handler's thread rather than on the caller's thread.
        Message msg = mHandler.obtainMessage();
        msg.what = REFRESH;
        msg.obj = bean;
        mHandler.sendMessage(msg);
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH:
                    // mAdapter is created only here, in initListView. Until the first REFRESH
                    // arrives, onClick on add or bet treats the selection as empty.
                    initList((NumberAnalysisBean) msg.obj);
                    initListView();
                    PublicMethod.closeProgressDialog(mProgressDialog, BaseNumberAnalysisActivity.this);
                    break;
            }
        }
    }

    /**
     * 用分析数据填充列表
     *
     * @param bean
     */
    private void initList(NumberAnalysisBean bean) {
        // The list is rebuilt on every refresh. Only non-empty fields are added, in the fixed
        // order win max, win min, win mix, bet max, bet min, bet mix, so the list holds zero to
        // six codes.
        mList.clear();
        if (!TextUtils.isEmpty(bean.getWinInfoCountMax()))
            mList.add(bean.getWinInfoCountMax());
        if (!TextUtils.isEmpty(bean.getWinInfoCountMin()))
            mList.add(bean.getWinInfoCountMin());
        if (!TextUtils.isEmpty(bean.getWinInfoCountMix()))
            mList.add(bean.getWinInfoCountMix());
        if (!TextUtils.isEmpty(bean.getBetCountMax()))
            mList.add(bean.getBetCountMax());
        if (!TextUtils.isEmpty(bean.getBetCountMin()))
            mList.add(bean.getBetCountMin());
        if (!TextUtils.isEmpty(bean.getBetCountMix()))
            mList.add(bean.getBetCountMix());
    }


    /**
     * 添加数据到选号栏里
     */
    private void addToNumberBasket() {
        // This is also reached from the bet path when the basket already has entries but no data
        // has arrived yet; in that case nothing is added.
        if (mAdapter == null) {
            return;
        }
        Map<Integer, String> map = mAdapter.getMap();
        // The subclass parses each selected code into one basket entry.
        for (Integer key : map.keySet()) {
            String code = map.get(key);
            getCodeInfo(addView, code);
        }
        addView.updateTextNum();
        // Clearing afterwards stops the same selection from being added again on the next click.
        clearSelected();
    }

    /**
     * 清理已经选择过的内容
     */
    private void clearSelected() {
        mAdapter.getMap().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setTextView();
    }

    /**
     * Turns one selected code string into a CodeInfo and adds it to newView.
     */
    protected abstract void getCodeInfo(AddView newView, String code);

    /**
     * Must assign mAdapter and attach it to mNumberListView; it is called after each refresh, once
     * mList has been filled.
     */
    protected abstract void initListView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addListener call made in onCreate.
        mService.removeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_zixuan_img_add_delet:
                showNumberBasket();
                break;
            case R.id.buy_zixuan_img_add:
                // Adding needs a non-empty selection; the basket's size plays no part here.
                if (mAdapter != null && mAdapter.getMap().size() > 0) {
                    addToNumberBasket();
                } else {
                    Toast.makeText(this, "请至少选择一注进行添加！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.buy_zixuan_img_touzhu:
                // When the user is not logged in, this method does nothing further.
                if(LoginUtils.isLogin(this)) {
                    // Betting proceeds if either the selection or the basket has something; for
                    // example, an empty selection with two basket entries skips the toast and
                    // opens the dialog.
                    if ((mAdapter == null || mAdapter.getMap().size() == 0) && addView.getSize() == 0) {
                        Toast.makeText(this, "请至少选择一注！", Toast.LENGTH_SHORT).show();
                    } else {
                        // The selection is merged first so that the size check below counts it. An
                        // empty basket plus one selected code gives 1 and goes straight to the
                        // order screen; a basket of 1 plus one selected code gives 2 and opens the
                        // basket dialog.
                        addToNumberBasket();
                        if (addView.getSize() > 1) {
                            addView.setContext(this);
                            addView.createDialog();
                        } else {
                            UMengUtils.onEvent(this, "click_analyse_bet", PublicMethod.toLotno(mLotno));
                            addViewAndTouZhu();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示已添加号码列表
     */
    private void showNumberBasket() {
        if (addView.getSize() > 0) {
            addView.setContext(this);
            addView.createDialog();
        } else {
            Toast.makeText(this, getString(R.string.buy_add_dialog_alert), 0).show();
        }
    }

    /**
     * 把内容提交到投注界面
     */
    public void addViewAndTouZhu() {
        BetAndGiftPojo betAndGiftPojo = new BetAndGiftPojo();
        // Session values come from the addInfo preferences opened in onCreate.
        String sessionid = shellRW.getStringValue("sessionid");
        String phonenum = shellRW.getStringValue("phonenum");
        String userno = shellRW.getStringValue("userno");

        betAndGiftPojo.setSessionid(sessionid);
        betAndGiftPojo.setPhonenum(phonenum);
        betAndGiftPojo.setUserno(userno);
        // Fixed values describe one bet at multiple 1 and batch 1, with amount 200; the bet code
        // stays empty here while the actual codes travel in addView.
        betAndGiftPojo.setBettype("bet");
        betAndGiftPojo.setBet_code("");
        betAndGiftPojo.setLotmulti("1");
        betAndGiftPojo.setBatchnum("1");
        betAndGiftPojo.setSellway("0");

        betAndGiftPojo.setLotno(mLotno);
        betAndGiftPojo.setZhushu("1");
        betAndGiftPojo.setAmount("200");
        betAndGiftPojo.setIsSellWays("1");

        LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
        // OrderDetails is started with a bare Intent, so the pojo and the basket reach it through
        // the application object.
        app.setPojo(betAndGiftPojo);
        app.setAddview(addView);
        Intent intent = new Intent(this, OrderDetails.class);
        // Only mLotno T01001 turns on the zhui flag.
        if("T01001".equals(mLotno)){
            betAndGiftPojo.setZhui(true);
        }
        startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through alertExit; other keys return false without calling
        // super.
        boolean flag = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                alertExit();
                flag = true;
                break;
        }
        return flag;
    }

    /**
     * 取消购买退出提示框
     */
    private void alertExit() {
        // Leaves at once when the basket has nothing to lose; otherwise it asks first.
        if (addView == null || addView.getSize() == 0) {
            finish();
        } else {
            createDialog(getString(R.string.buy_alert_exit_detail));
        }
    }

    /**
     * 弹出投注退出提示框
     */

    public void createDialog(String string) {
        // Both buttons finish the activity: OK keeps the basket, while cancel first clears it and
        // refreshes the count text.
        BaseDialog alert = new BaseDialog(this, "", string) {
            @Override
            public void onOkButton() {
                BaseNumberAnalysisActivity.this.finish();
            }

            @Override
            public void onCancelButton() {
                if (addView != null) {
                    addView.clearInfo();
                    addView.updateTextNum();
                }
                BaseNumberAnalysisActivity.this.finish();
            }
        };
        alert.createMyDialogWithShow();
    }
}
