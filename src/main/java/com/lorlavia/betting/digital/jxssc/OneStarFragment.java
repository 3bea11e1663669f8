/*
 * Lets the user pick digits 0 to 9 in a single row of balls and turns the picks into a bet record
 * for the JXSSC_1D play type. The host JxsscActivity supplies the miss or cold/hot values, the
 * recent draw history and the single-bet price, and the fragment calls its updateBetInfo whenever
 * the selection changes. Each ball click runs updateBet, which caches the bet count and amount in
 * fields that getCodeInfo later passes to the activity's code-info factory. The miss and cold/hot
 * callbacks write small captions under the balls, and the history callback fills a second
 * container with recent draws.
 */
package com.lorlavia.betting.digital.jxssc;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.Time;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.views.BallViewDataItem;
import com.lorlavia.activity.buy.views.GridBallView;
import com.lorlavia.activity.buy.views.GridBallViewData;
import com.lorlavia.activity.buy.views.HistoryLotteryInfoBallView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.betting.digital.BettingInterface;
import com.lorlavia.common.PlayType;
import com.lorlavia.model.HistoryLotteryBean;
import com.lorlavia.util.Loger;
import com.lorlavia.util.PublicMethod;

import java.util.List;
import java.util.Random;

public class OneStarFragment extends Fragment implements BettingInterface {

    private static final String TAG = "OneStarFragment";
    private GridBallView ballView;
    private JxsscActivity mainActivity;
    private LinearLayout ballviewContainer;
    private LinearLayout last10viewContainer;
    /**
     * Bet count, equal to the number of selected balls in row 0. Only updateBet changes it, so
     * getCodeInfo sees the value from the last click or random pick.
     */
    private int zhushu = 0;
    /**
     * Total cost, the bet count times the single-bet price from JxsscConstant; for example, 3
     * selected balls give 3 times that price.
     */
    private int amount = 0;

    /**
     * Every ball can be clicked and no click clears other selections, so several digits may be
     * selected in the row; each click recomputes the bet totals.
     */
    private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener() {

        @Override
        public boolean isClickable(int row, int col) {
            return true;
        }

        @Override
        public void onClick(int row, int col, BallViewDataItem item) {
            updateBet();
        }

        @Override
        public boolean shouldClearSelection(int row, int col) {
            return false;
        }

        @Override
        public boolean shouldClearRowSelection(int row, int col) {
            return false;
        }
    };

    /**
     * Recomputes zhushu and amount from the current selection and only then asks the activity to
     * refresh its bet summary, so the activity reads the new values.
     */
    private void updateBet() {

        int ballGe = ballView.getSelectedRowItems(0).size();
        zhushu = ballGe;
        amount = zhushu * JxsscConstant.getDanZhuMoney();
        mainActivity.updateBetInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Ties the fragment to JxsscActivity, and any other host would throw ClassCastException.
        // It runs in onCreate so that mainActivity is set before onCreateView and
        // prepareBallViewData read from it.
        mainActivity = (JxsscActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);

        GridBallView.Builder b = new GridBallView.Builder(getActivity());
        b.setData(prepareBallViewData());
        b.setOnBallClickListener(ballListener);
        ballView = b.createView();
        Loger.d(TAG, "onCreateView()");
        ballviewContainer = (LinearLayout) v.findViewById(R.id.jxssc_ballview);
        last10viewContainer = (LinearLayout) v.findViewById(R.id.jxssc_last10_view);

        ballviewContainer.addView(ballView);

        // History may already be loaded before this view exists, and in that case it is drawn now.
        // Otherwise the history container stays empty until historyLoInfoAquired runs.
        if (mainActivity.getHistoryLotteryInfo() != null)
            historyLoInfoAquired();

        v.requestLayout();

        return v;
    }

    /**
     * Builds one row titled for the units position, with ten balls labelled 0 to 9 at the column
     * matching their digit. Both drawables are loaded once, and the same instances are shared by
     * all ten items.
     */
    private GridBallViewData prepareBallViewData() {
        GridBallViewData data = new GridBallViewData();
        data.setRowTitle(0, "个\n位");
        Drawable dr0 = getResources().getDrawable(R.drawable.xssc_daxiao_moren_ball);
        Drawable dr1 = getResources().getDrawable(R.drawable.xssc_daxiao_red_ball);
        // prepare data first
        JxsscReferenceNumberBean missValues;
        // The reference list consulted depends on the activity's current display mode: miss values
        // or cold/hot values.
        if (mainActivity.isShowingMissValues()) {
            missValues = mainActivity.getMissValues();
        } else {
            missValues = mainActivity.getColdhotValues();
        }
        // Runs once, for row 0, whose reference list is GeWei.
        for (int i = 0; i < 1; i++) {
            List ls = null;
            if (missValues != null) {
                switch (i) {
                case 0:
                    ls = missValues.GeWei;
                    break;
                }
            }
            for (int j = 0; j < 10; j++) {
                BallViewDataItem item = new BallViewDataItem();
                item.setText(String.valueOf(j));
                item.setItemDrawable(dr0);
                item.setItemDrawableSelected(dr1);

                // Only an empty caption slot below the ball is reserved here, and only when
                // reference data exists; the numbers themselves are written later by
                // missingValuesAquired or coldHotValuesAquired.
                if (ls != null) {
                    item.setExtraText("");
                    item.setExtraPosition(BallViewDataItem.Direction.onBOTTOM);
                }

                data.setDataItem(i, j, item);
            }
        }

        return data;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public CodeInfo getCodeInfo(boolean isBetting) {
        CodeInfo ci;
        if (ballView.getSelectedRowItems(0).size() == 0) {
            if (isBetting)
                PublicMethod.toast(getActivity(), "每位至少选择1个号码");
            ci = null;
        } else {
            ci = mainActivity.addView.initCodeInfo(amount, zhushu);

            List<String> numunit = ballView.getSelectedRowItemDes(0);
            ci.addAreaCode(getCodeDisplayText(numunit), Color.RED);
            ci.setLotoNo(mainActivity.mLotteryNo);
            
            ci.setIntlotoNo(1);
            ci.setTouZhuTypeName(getPlayType().getName());
            ci.setTouZhuType(getPlayType().toString());
            ci.setTouZhuCode(getTouzhuCode(numunit));
            if (isBetting) {
                ballView.getSelectedItems().clear();
                ballView.refresh();
            }
        }
        return ci;
    }

    /**
     * Appends the selected descriptions to the fixed prefix with no separator; descriptions 3 and
     * 7 give "1D|-,-,-,-,37".
     */
    public static String getTouzhuCode(List<String> numunit) {
        StringBuilder sb = new StringBuilder("1D|-,-,-,-,");

        for (int i = 0; i < numunit.size(); i++) {
            sb.append(numunit.get(i));
        }

        return sb.toString();
    }

    /**
     * Builds the display text the same way after a prefix of dashes; descriptions 3 and 7 give " -
     * - - - 37".
     */
    public static String getCodeDisplayText(List<String> numunit) {
        StringBuilder sb = new StringBuilder(" - - - - ");

        for (int i = 0; i < numunit.size(); i++) {
            sb.append(numunit.get(i));
        }

        return sb.toString();
    }

    @Override
    public PlayType getPlayType() {
        return PlayType.JXSSC_1D;
    }

    @Override
    public void missingValuesAquired() {
        // Acts only while the activity shows miss values. A null bean sets every caption to null.
        // Otherwise the GeWei strings fill columns 0 onward in order, and the remaining columns up
        // to the last one are cleared when col is below maxcol; for example, 7 strings fill
        // columns 0 to 6 and columns 7 to 9 are cleared.
        if (mainActivity.isShowingMissValues()) {
            JxsscReferenceNumberBean missValues = mainActivity.getMissValues();

                // have got miss values, prepare data view
                GridBallViewData data = ballView.getData();
                if (missValues == null) {
                    // clear the data if null.
                    for (int i = 0; i < data.rowCount(); i++) {
                        for (int j = 0; j < data.getColumnCountOfRow(i); j++) {
                            data.getData(i, j).setExtraText(null);
                        }
                    }
                } else {
                    int row = 0;
                    for (Object obj : new Object[] { missValues.GeWei }) {
                        List<String> ls = (List<String>) obj;
                        int col = 0;
                        for (String s : ls) {
                            BallViewDataItem item = data.getData(row, col);
                            item.setExtraText(s);
                            col++;
                        }
                        int maxcol = data.getColumnCountOfRow(row) - 1;
                        if (col < maxcol) {
                            for (int i = col; i <= maxcol; i++) {
                                data.getData(row, i).setExtraText(null);
                            }
                        }
                        row++;
                    }
                }

                ballView.refresh();
            }
        
    }

    @Override
    public void coldHotValuesAquired() {
        // Works like missingValuesAquired but in cold/hot mode, and it clears captions to the
        // empty string instead of null.
        if (!mainActivity.isShowingMissValues()) {
                // have got cold/hot values, prepare data view
                JxsscReferenceNumberBean values = mainActivity.getColdhotValues();
                GridBallViewData data = ballView.getData();
                if (values == null) {
                    // clear the data if null.
                    for (int i = 0; i < data.rowCount(); i++) {
                        for (int j = 0; j < data.getColumnCountOfRow(i); j++) {
                            data.getData(i, j).setExtraText("");
                        }
                    }
                } else {
                    int row = 0;
                    for (Object obj : new Object[] { values.GeWei }) {
                        List<String> ls = (List<String>) obj;
                        int col = 0;
                        for (String s : ls) {
                            BallViewDataItem item = data.getData(row, col);
                            item.setExtraText(s);
                            col++;
                        }
                        int maxcol = data.getColumnCountOfRow(row) - 1;
                        if (col < maxcol) {
                            for (int i = col; i <= maxcol; i++) {
                                data.getData(row, i).setExtraText("");
                            }
                        }
                        row++;
                    }
                }
                ballView.refresh();
        }
    }

    @Override
    public void historyLoInfoAquired() {
        // The previous history view is removed before the new one is added, so repeated calls
        // replace the view rather than stack a second one.
        List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
        if (data != null) {
            HistoryLotteryInfoBallView.Builder b = new HistoryLotteryInfoBallView.Builder(getActivity(), data);
            b.setProcessor(processor);
            HistoryLotteryInfoBallView v = b.createView();
            last10viewContainer.removeAllViews();
            last10viewContainer.addView(v);
        }
    }

    /**
     * Decides which digits of a history code string get a highlighted ball.
     */
    private HistoryLotteryInfoBallView.CodesBallProcessor processor = new HistoryLotteryInfoBallView.CodesBallProcessor() {

        @Override
        public SparseArray<Drawable> getDrawables(String codestr) {
            SparseArray<Drawable> list = new SparseArray<Drawable>();
            if (codestr == null)
                return list;
            else if (codestr.length() < 5)
                return list;
            // count how often each digit occurs from position 4 on
            SparseIntArray nl = new SparseIntArray();
            for (int i = 4; i < codestr.length(); i++) {
                int d = Character.digit(codestr.charAt(i), 10);
                if (nl.indexOfKey(d) >= 0) {
                    nl.put(d, nl.get(d) + 1);
                } else {
                    nl.put(d, 1);
                }
            }
            for (int i = 0; i < nl.size(); i++) {
                int d = nl.keyAt(i);
                int v = nl.get(d);
                Drawable ball = null;
                switch (v) {
                case 1:
                    ball = getResources().getDrawable(R.drawable.xssc_zoushi_red);
                    break;
                default:
                    ball = null;
                    break;
                }
                if (ball != null)
                    list.put(d, ball);
            }
            return list;
        }
    };

    @Override
    public void randomCodes() {
        Time t = new Time();
        t.setToNow();
        Random r = new Random(t.toMillis(false));

        List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
        l.clear();

        for (int i =0;i<1;i++)
        {
        	int col = r.nextInt(10);
            l.add(new Pair(i, col));
        }
            
        
        ballView.refresh();
        updateBet();
    }

    @Override
    public CharSequence getDescription() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("11");
        sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.insert(0, "猜中开奖号码最后一位，奖金").append("元");
        return sb;
    }

    @Override
    public void clearSelectedBall() {
        ballView.getSelectedItems().clear();
        ballView.refresh();
    }
}
