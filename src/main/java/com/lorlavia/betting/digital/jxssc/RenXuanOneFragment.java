/*
 * Shows five rows of balls, one per digit position from ten-thousands to units, where each digit
 * selected in any row is a separate bet for the JXSSC_RX_1 play type. Each click runs updateBet,
 * which adds up the selections over all rows, caches the bet count and amount for getCodeInfo, and
 * then tells JxsscActivity to refresh its summary. getCodeInfo encodes the five rows into a
 * comma-separated bet string and a space-separated display string, with a dash standing for an
 * empty row. The activity's miss or cold/hot data is written as captions below the balls, and
 * recent draws appear in a text view.
 */
package com.lorlavia.betting.digital.jxssc;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.Time;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.views.BallViewDataItem;
import com.lorlavia.activity.buy.views.GridBallView;
import com.lorlavia.activity.buy.views.GridBallViewData;
import com.lorlavia.activity.buy.views.HistoryLotteryInfoTextView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.betting.digital.BettingInterface;
import com.lorlavia.common.PlayType;
import com.lorlavia.model.HistoryLotteryBean;
import com.lorlavia.util.Loger;
import com.lorlavia.util.PublicMethod;

import java.util.List;
import java.util.Random;

public class RenXuanOneFragment extends Fragment implements BettingInterface {

    private static final String TAG = "RenXuanOneFragment";

    private GridBallView ballView;
    private JxsscActivity mainActivity;
    private LinearLayout ballviewContainer;
    private LinearLayout last10viewContainer;

    /**
     * Number of bets, the total count of selected balls across all five rows; 2 balls in the
     * ten-thousands row and 1 in the units row give 3.
     */
    private int zhushu = 0;
    /**
     * Bet count times the single-bet price, set only by updateBet.
     */
    private int amount = 0;

    /**
     * Clicks are never refused and never clear other balls, so any mix of rows and digits may be
     * selected.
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
     * Row indexes 0 to 4 are ten-thousands, thousands, hundreds, tens and units, matching the
     * titles set in prepareBallViewData, and each selected ball counts as one bet.
     */
    private void updateBet() {

        int ballWan = ballView.getSelectedRowItems(0).size();
        int ballQian = ballView.getSelectedRowItems(1).size();
        int ballBai = ballView.getSelectedRowItems(2).size();
        int ballShi = ballView.getSelectedRowItems(3).size();
        int ballGe = ballView.getSelectedRowItems(4).size();

        zhushu = ballWan + ballQian + ballBai + ballShi + ballGe;
        amount = zhushu * JxsscConstant.getDanZhuMoney();
        mainActivity.updateBetInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // mainActivity must be assigned here, before onCreateView, because view building and the
        // history check read from it. Any host other than JxsscActivity makes this cast throw
        // ClassCastException.
        mainActivity = (JxsscActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);
        
        GridBallView.Builder b = new GridBallView.Builder(getActivity());
        b.setData(prepareBallViewData());
        b.setOnBallClickListener(ballListener);
        ballView = b.createView();
        ballviewContainer = (LinearLayout) v.findViewById(R.id.jxssc_ballview);
        last10viewContainer = (LinearLayout) v.findViewById(R.id.jxssc_last10_view);
        ballviewContainer.addView(ballView);
        // Draws the history now if it has already arrived; otherwise the container stays empty
        // until historyLoInfoAquired is called.
        if (mainActivity.getHistoryLotteryInfo() != null)
            historyLoInfoAquired();
        v.requestLayout();
        Loger.d(TAG, "onCreateView()");
        return v;
    }

    private GridBallViewData prepareBallViewData() {
        GridBallViewData data = new GridBallViewData();
        data.setRowTitle(0, "万\n位");
        data.setRowTitle(1, "千\n位");
        data.setRowTitle(2, "百\n位");
        data.setRowTitle(3, "十\n位");
        data.setRowTitle(4, "个\n位");

        // Each row gets ten balls with digits 0 to 9 at the matching column and an empty caption
        // slot below, which the miss or cold/hot callbacks fill later. Drawables are fetched
        // afresh for each item rather than shared.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 10; j++) {
                BallViewDataItem item = new BallViewDataItem();
                item.setText(String.valueOf(j));
                item.setItemDrawable(getResources().getDrawable(
                        R.drawable.xssc_daxiao_moren_ball));
                item.setItemDrawableSelected(getResources().getDrawable(
                        R.drawable.xssc_daxiao_red_ball));
                item.setExtraText("");
                item
                        .setExtraPosition(BallViewDataItem.Direction.onBOTTOM);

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
        if (ballView.getSelectedRowItems(0).size() == 0
                && ballView.getSelectedRowItems(1).size() == 0
                && ballView.getSelectedRowItems(2).size() == 0
                && ballView.getSelectedRowItems(3).size() == 0
                && ballView.getSelectedRowItems(4).size() == 0) {
            if (isBetting)
                PublicMethod.toast(getActivity(), "至少选择1个号码");
            ci = null;
        } else {
            List<String> ballwan = ballView.getSelectedRowItemDes(0);
            List<String> ballqian = ballView.getSelectedRowItemDes(1);
            List<String> ballbai = ballView.getSelectedRowItemDes(2);
            List<String> ballshi = ballView.getSelectedRowItemDes(3);
            List<String> ballge = ballView.getSelectedRowItemDes(4);

            ci = mainActivity.addView.initCodeInfo(amount, zhushu);

            ci.addAreaCode(getCodeDisplayText(ballwan, ballqian, ballbai,
                    ballshi, ballge), Color.RED);
            ci.setLotoNo(mainActivity.mLotteryNo);
        
            ci.setIntlotoNo(1);
            ci.setTouZhuTypeName(getPlayType().getName());
            ci.setTouZhuType(getPlayType().toString());
            ci.setTouZhuCode(getTouzhuCode(ballwan, ballqian, ballbai, ballshi,
                    ballge));
            if (isBetting) {
                ballView.getSelectedItems().clear();
                ballView.refresh();
            }
        }
        return ci;
    }

    /**
     * Starts with the fixed prefix and writes the five rows in order, separated by commas. Each
     * row is its concatenated descriptions, or a dash when the list is null or empty;
     * ten-thousands 1 and units 5 and 8 give "1R|1,-,-,-,58".
     */
    public static String getTouzhuCode(List<String> num1, List<String> num2,
            List<String> num3, List<String> num4, List<String> num5) {
        StringBuilder sb = new StringBuilder("1R|");

        if (num1 == null || num1.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num1.size(); i++) {
                sb.append(num1.get(i));
            }
        }
        sb.append(",");
        if (num2 == null || num2.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num2.size(); i++) {
                sb.append(num2.get(i));
            }
        }
        sb.append(",");
        if (num3 == null || num3.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num3.size(); i++) {
                sb.append(num3.get(i));
            }
        }
        sb.append(",");
        if (num4 == null || num4.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num4.size(); i++) {
                sb.append(num4.get(i));
            }
        }
        sb.append(",");
        if (num5 == null || num5.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num5.size(); i++) {
                sb.append(num5.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Uses the same five-segment layout with no prefix and spaces as separators; the example above
     * gives "1 - - - 58".
     */
    public static String getCodeDisplayText(List<String> num1,
            List<String> num2, List<String> num3, List<String> num4,
            List<String> num5) {

        StringBuilder sb = new StringBuilder();

        if (num1 == null || num1.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num1.size(); i++) {
                sb.append(num1.get(i));
            }
        }
        sb.append(" ");
        if (num2 == null || num2.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num2.size(); i++) {
                sb.append(num2.get(i));
            }
        }
        sb.append(" ");
        if (num3 == null || num3.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num3.size(); i++) {
                sb.append(num3.get(i));
            }
        }
        sb.append(" ");
        if (num4 == null || num4.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num4.size(); i++) {
                sb.append(num4.get(i));
            }
        }
        sb.append(" ");
        if (num5 == null || num5.size() == 0)
            sb.append("-");
        else {
            for (int i = 0; i < num5.size(); i++) {
                sb.append(num5.get(i));
            }
        }
        return sb.toString();
    }

    @Override
    public PlayType getPlayType() {
        return PlayType.JXSSC_RX_1;
    }

    @Override
    public void missingValuesAquired() {
        // Runs only in miss-value mode, and a null bean blanks every caption. Otherwise the five
        // lists go to rows 0 to 4 in the order WanWei, QianWei, BaiWei, ShiWei, GeWei, each string
        // to the next column, and columns after the last string up to 9 are blanked; a list of 8
        // strings leaves columns 8 and 9 empty.
        if (mainActivity.isShowingMissValues()) {
           
                 JxsscReferenceNumberBean missValues = mainActivity
                                .getMissValues();

                // have got miss values, prepare data view
                GridBallViewData data = ballView.getData();
                if (missValues == null) {
                    // clear the data if null.
                    for (int i = 0; i < data.rowCount(); i++) {
                        for (int j = 0; j < data.getColumnCountOfRow(i); j++) {
                            data.getData(i, j).setExtraText("");
                        }
                    }
                }
                else {
                    int row = 0;
                    for (Object obj : new Object[] { missValues.WanWei,
                            missValues.QianWei, missValues.BaiWei,
                            missValues.ShiWei, missValues.GeWei }) {
                        List<String> ls = (List<String>) obj;
                        int col = 0;
                        for (String s : ls) {
                            BallViewDataItem item = data.getData(row, col);
                            item.setExtraText(s);
                            col++;
                        }
                        if (col < 10) {
                            for (int i = col; i < 10; i++) {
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
    public void coldHotValuesAquired() {
        // Uses the same row mapping and blanking as missingValuesAquired but reads the cold/hot
        // bean, and runs only when miss values are not shown.
        if (!mainActivity.isShowingMissValues()) {
                // have got cold/hot values, prepare data view
                JxsscReferenceNumberBean dto = mainActivity.getColdhotValues();
                GridBallViewData data = ballView.getData();
                if (dto == null) {
                    // clear the data if null.
                    for (int i = 0; i < data.rowCount(); i++) {
                        for (int j = 0; j < data.getColumnCountOfRow(i); j++) {
                            data.getData(i, j).setExtraText("");
                        }
                    }
                }
                else {
                    int row = 0;
                    for (Object obj : new Object[] { dto.WanWei, dto.QianWei,
                            dto.BaiWei, dto.ShiWei, dto.GeWei }) {
                        List<String> ls = (List<String>) obj;
                        int col = 0;
                        for (String s : ls) {
                            BallViewDataItem item = data.getData(row, col);
                            item.setExtraText(s);
                            col++;
                        }
                        if (col < 10) {
                            for (int i = col; i < 10; i++) {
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
        List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
        // Skips a null or empty list, which leaves any earlier history view in place. Otherwise
        // the old view is removed first, so repeated calls replace it.
        if (data != null && data.size()>0) {
            HistoryLotteryInfoTextView.Builder b = new HistoryLotteryInfoTextView.Builder(
                    mainActivity, data);
            b.setNormalCodeCount(0);
            HistoryLotteryInfoTextView v = b.createView();
            last10viewContainer.removeAllViews();
            last10viewContainer.addView(v);
        }
    }

    @Override
    public void randomCodes() {
        Time t = new Time();
        t.setToNow();
        Random r = new Random(t.toMillis(false));
        
        List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
        l.clear();
        
          
            int row = r.nextInt(5);
            
            final int col = r.nextInt(10);
            l.add(new Pair(row, col));
            
            ballView.refresh();
            updateBet();
    }

    @Override
    public CharSequence getDescription() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("11");
        sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.insert(0, "任选一位，猜中开奖号码对应1位，奖金").append("元");
        return sb;
    }

    @Override
    public void clearSelectedBall() {
        ballView.getSelectedItems().clear();
        ballView.refresh();
    }

}
