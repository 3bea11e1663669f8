/*
 * Lets the player bet on the big/small/odd/even labels of the tens and units digits of a draw. A
 * two-row, four-column ball grid collects the choices. Each click recomputes the bet count and
 * amount and reports them to the hosting JxsscActivity. getCodeInfo then turns the current
 * selection into a CodeInfo holding a display string and a wire code. The activity pushes miss,
 * cold/hot and history data back through the BettingInterface callbacks. Those callbacks rewrite
 * the grid's extra texts or the last-draws view. Every callback assumes onCreate and onCreateView
 * have already set mainActivity, ballView and the containers.
 */
package com.lorlavia.betting.digital.jxssc;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.Time;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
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
import com.lorlavia.util.PublicMethod;

import java.util.List;
import java.util.Random;

/**
 * 大小单双
 */
public class DXDSFragment extends Fragment implements BettingInterface {
    /**
     * tag for debugging
     */
    @SuppressWarnings("unused")
    private static final String TAG = "DXDSFragment";
    /**
     * reference to the main activity
     */
    private JxsscActivity mainActivity;
    /**
     * ball view
     */
    private GridBallView ballView;
    /**
     * container, in this fragment, there is only 1 gridballview
     */
    private LinearLayout ballviewContainer;
    /**
     * to display last 10 lottery numbers
     */
    private LinearLayout last10viewContainer;
    /**
     * 注数
     */
    private int zhushu = 0;
    /**
     * 投注金额
     */
    private int amount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than JxsscActivity; every other method relies on this field being set.
        FragmentActivity act = getActivity();
        mainActivity = (JxsscActivity)(act);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);
        GridBallView.Builder b = new GridBallView.Builder(getActivity());
        b.setShowDividerHorizontal(false);
        b.setShowDividerVertical(false);
        Drawable dr = getActivity().getResources().getDrawable(
                R.drawable.xssc_daxiao_title);
        b.setRowTitleBackgroundImage(dr);
        b.setData(prepareBallViewData());
        b.setOnBallClickListener(ballListener);
        // Starts from the automatic size settings for this screen and then widens the title column
        // to twice its default so the two-character row titles fit.
        GridBallView.UISizeConfig config = GridBallView.UISizeConfig.autoUISettings(getActivity());
        int defaultwidth = config.getTitleWidth();
        config.setTitleWidth(defaultwidth * 2);
        config.setBallGridGravity(Gravity.LEFT);
        config.setTitleTextSize(config.getTitleTextSize() + 2);
        GridBallView.UISizeConfig.Screen_Wdith sw = config.getWidthEnum();
        // Only the two width classes named here get the larger 15 row margin; every other width
        // falls back to 4.
        if(sw ==  GridBallView.UISizeConfig.Screen_Wdith.Width1080 || sw == GridBallView.UISizeConfig.Screen_Wdith.Width720_800){
            config.setRowMargin(15);
        }else{
            config.setRowMargin(4);
        }
        b.setUISettings(config);
        ballView = b.createView();
        
        ballviewContainer = (LinearLayout) v.findViewById(R.id.jxssc_ballview);
        last10viewContainer = (LinearLayout) v.findViewById(R.id.jxssc_last10_view);
        ((LinearLayout) ballviewContainer).addView(ballView);
        // If the history arrived before the view existed, it is rendered now; otherwise the list
        // stays empty until the activity calls historyLoInfoAquired.
        if(mainActivity.getHistoryLotteryInfo() != null){
            historyLoInfoAquired();
        }
        
        v.requestLayout();
        return v;
    }
    
    /**
     * Builds the fixed 2×4 grid: row 0 is the tens digit and row 1 the units digit, and column j
     * carries label ballTxt[j]. The column order must match the index mapping in getTouzhuCode and
     * getCodeDisplayText.
     */
    private GridBallViewData prepareBallViewData() {
        GridBallViewData data = new GridBallViewData();
        
        data.setRowTitle(0, "十位");
        data.setRowTitle(1, "个位");
        
        Drawable dr0 = getResources().getDrawable(R.drawable.xssc_daxiao_moren_ball);
        Drawable dr1 = getResources().getDrawable(R.drawable.xssc_daxiao_red_ball);
        
        JxsscReferenceNumberBean missValues = null;
        // The activity flag picks which reference list the grid is shown with, matching the checks
        // in missingValuesAquired and coldHotValuesAquired.
        if(mainActivity.isShowingMissValues()){
            missValues = mainActivity.getMissValues();
        }else{
            missValues = mainActivity.getColdhotValues();
        }
        for(int i = 0; i < 2; ++i){
            List<String> ls = null;
            if(missValues != null){
                switch(i){
                case 0:
                    ls = missValues.ShiWei;
                    break;
                case 1:
                    ls = missValues.GeWei;
                    break;
                }
            }
            for(int j = 0; j < 4; ++j){
                BallViewDataItem item = new BallViewDataItem();
                item.setText(ballTxt[j]);
                item.setItemDrawable(dr0);
                item.setItemDrawableSelected(dr1);
                // Only the presence of the list matters here; each item gets an empty bottom extra
                // text as a placeholder, and the real strings are written later by the two
                // *ValuesAquired callbacks.
                if(ls != null){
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
        CodeInfo ci = null;
        
        // Both positions need at least one label; otherwise null is returned, and the toast is
        // shown only when the call comes from an actual bet.
        if(ballView.getSelectedRowItems(0).size() == 0 || ballView.getSelectedRowItems(1).size() == 0){
            if(isBetting){
                PublicMethod.toast(getActivity(), "每位至少选择1个号码");
            }
            return ci;
        }
        // amount and zhushu come from the last updateBet call, so they reflect the selection as of
        // the most recent click or random pick.
        ci = mainActivity.addView.initCodeInfo(amount, zhushu);
        List<Integer> indexShiWei = ballView.getSelectedRowItems(0);
        List<Integer> indexGeWei = ballView.getSelectedRowItems(1);
        
        ci.addAreaCode(getCodeDisplayText(indexShiWei, indexGeWei), Color.RED);
        ci.setLotoNo(mainActivity.mLotteryNo);
        ci.setIntlotoNo(1);
        ci.setTouZhuTypeName(getPlayType().getName());
        ci.setTouZhuType(getPlayType().toString());
        ci.setTouZhuCode(getTouzhuCode(indexShiWei, indexGeWei));
        // A real bet empties the grid so the next ticket starts blank; a preview call (isBetting
        // false) leaves the selection untouched.
        if(isBetting){
            ballView.getSelectedItems().clear();
            ballView.refresh();
        }
        
        return ci;
    }

    /**
     * Builds the wire code "DD|" + tens codes + "," + units codes. Grid index 0,1,2,3 maps to
     * "2","1","5","4". For example, tens [0,2] and units [1] give "DD|25,1". The labels are
     * concatenated with no separator within a position.
     */
    public static String getTouzhuCode(List<Integer> num10, List<Integer> numunit) {
      StringBuilder sb = new StringBuilder("DD|");
      int i = 0;
      String saveCOde = "";
      for(i = 0; i < num10.size(); ++i){
          if(num10.get(i) == 0){
              saveCOde = "2";
          }else if(num10.get(i) == 1){
              saveCOde = "1";
          }else if(num10.get(i) == 2){
              saveCOde = "5";
          }else if(num10.get(i) == 3){
              saveCOde = "4";
          }
          sb.append(saveCOde);
      }
      // The comma separates the tens codes from the units codes, and it is written even when a
      // list is empty.
      sb.append(",");
      saveCOde = "";
      for(i = 0; i < numunit.size(); ++i){
          if(numunit.get(i) == 0){
              saveCOde = "2";
          }else if(numunit.get(i) == 1){
              saveCOde = "1";
          }else if(numunit.get(i) == 2){
              saveCOde = "5";
          }else if(numunit.get(i) == 3){
              saveCOde = "4";
          }
          sb.append(saveCOde);
      }
      return sb.toString();
  }
    
  /**
   * Builds the human-readable text using the same index order as ballTxt. For example, tens [0,2]
   * and units [1] give "- - - 大单 小": the fixed prefix, the tens labels, a space, then the units
   * labels.
   */
  public static String getCodeDisplayText(List<Integer> num10, List<Integer> numunit) {
      StringBuilder sb = new StringBuilder("- - - ");
      String displayCode = "";
      int i;
      for(i = 0; i < num10.size(); ++i){
          if(num10.get(i) == 0){
              displayCode =  "大";
          }else if(num10.get(i) == 1){
              displayCode =  "小";
          }else if(num10.get(i) == 2){
              displayCode =  "单";
          }else if(num10.get(i) == 3){
              displayCode =  "双";
          }
          sb.append(displayCode);
      }
      sb.append(" ");
      displayCode = "";
      for(i = 0; i < numunit.size(); ++i){
          if(numunit.get(i) == 0){
              displayCode =  "大";
          }else if(numunit.get(i) == 1){
              displayCode =  "小";
          }else if(numunit.get(i) == 2){
              displayCode =  "单";
          }else if(numunit.get(i) == 3){
              displayCode =  "双";
          }
          sb.append(displayCode);
      }
      return sb.toString();
  }
    
    @Override
    public PlayType getPlayType() {
        return PlayType.JXSSC_DXDS;
    }
    
    @Override
    public void missingValuesAquired() {
        // Runs only while miss values are the ones on display; when cold/hot values are showing,
        // this update is ignored.
        if(mainActivity.isShowingMissValues()){
            JxsscReferenceNumberBean missValues = mainActivity.getMissValues();
            GridBallViewData data = ballView.getData();
            // With no data, every extra text is set to null, unlike coldHotValuesAquired, which
            // uses "".
            if(missValues == null){
                for(int i = 0; i < data.rowCount(); ++i){
                    for(int j = 0; j < data.getColumnCountOfRow(i); ++j){
                        data.getData(i, j).setExtraText(null);
                    }
                }
            }else{
                List<String> ls;
                int row = 0;
                // Row 0 takes ShiWei and row 1 takes GeWei. Each list's strings fill columns from
                // 0 in order, so the lists must follow the ballTxt column order.
                for(Object obj : new Object[]{missValues.ShiWei, missValues.GeWei}){
                    ls = (List<String>)(obj);
                    int col = 0;
                    for(String s : ls){
                        BallViewDataItem item = data.getData(row, col);
                        item.setExtraText(s);
                        col++;
                    }
                    int maxcol = data.getColumnCountOfRow(row) - 1;
                    // If a list is shorter than the row, the remaining columns are cleared so no
                    // value is left over from an earlier update. For example, two strings in a
                    // four-column row fill 0–1 and clear 2–3.
                    if(col <= maxcol){
                        for(int i = col; i <= maxcol; ++i){
                            data.getData(row, i).setExtraText(null);
                        }
                    }
                    row++;
                }
            }
            
            // The grid does not redraw on its own after its data items change, so refresh is
            // required here.
            ballView.refresh();
        }
    }
    
    @Override
    public void coldHotValuesAquired() {
        // Mirrors missingValuesAquired for the cold/hot data and runs only when miss values are
        // not being shown. Blank cells get "" instead of null.
        if (!mainActivity.isShowingMissValues()) {
            JxsscReferenceNumberBean values = mainActivity.getColdhotValues();
            GridBallViewData data = ballView.getData();
            if (values == null) {
                for (int i = 0; i < data.rowCount(); ++i) {
                    for (int j = 0; j < data.getColumnCountOfRow(i); ++j) {
                        data.getData(i, j).setExtraText("");
                    }
                }
            } else {
                List<String> ls;
                int row = 0;
                for (Object obj : new Object[] { values.ShiWei,
                        values.GeWei }) {
                    ls = (List<String>) (obj);
                    int col = 0;
                    for (String s : ls) {
                        BallViewDataItem item = data.getData(row, col);
                        item.setExtraText(s);
                        col++;
                    }
                    int maxcol = data.getColumnCountOfRow(row) - 1;
                    if (col <= maxcol) {
                        for (int i = col; i <= maxcol; ++i) {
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
        // Rebuilds the last-draws view from the activity's history each time it is called.
        // removeAllViews keeps repeated calls from stacking duplicate views.
        List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
        if(data != null){
            HistoryLotteryInfoTextView.Builder b = new HistoryLotteryInfoTextView.Builder(mainActivity, data);
            // Besides the normal code count of 3, two extra columns are produced by the processors
            // below: big/small as group 2 and odd/even as group 3.
            b.setNormalCodeCount(3);
            b.setGroup2processor(processor);
            b.setGroup3processor(processorDanShuang);
            HistoryLotteryInfoTextView v = b.createView();
            last10viewContainer.removeAllViews();
            last10viewContainer.addView(v);
        }
    }

    /**
     * Each tens label can pair with each units label, so the bet count is their product. For
     * example, 2 tens × 3 units gives 6 bets, and the amount is 6 ×
     * JxsscConstant.getDanZhuMoney(). Either row being empty gives 0.
     */
    private void updateBet() {
        int ballShi = ballView.getSelectedRowItems(0).size();
        int ballGe = ballView.getSelectedRowItems(1).size();
        
        zhushu = ballShi * ballGe;
        amount = zhushu * JxsscConstant.getDanZhuMoney();
        // The activity is told after both fields are updated so it reads consistent values.
        mainActivity.updateBetInfo();
    }
    
    @Override
    public void randomCodes() {
        Time t = new Time();
        t.setToNow();
        // Seeding from the current time in milliseconds means that calls within the same
        // millisecond produce the same picks.
        Random r = new Random(t.toMillis(false));
        // The grid's own selection list is edited in place: it is cleared, then one (row, column)
        // pair is added per row. This gives exactly one label per position, so updateBet yields
        // one bet.
        List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
        l.clear();
        for(int i = 0; i < 2; ++i){
            int col = r.nextInt(4);
            l.add(new Pair<Integer, Integer>(i, col));
        }
        ballView.refresh();
        updateBet();
    }
    
    @Override
    public CharSequence getDescription() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("4");
        sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserting at index 0 shifts the exclusive span along with the "4", so only that
        // character stays red. The "元" appended after it also falls outside the span.
        sb.insert(0, "猜中开奖号码后2位的大小单双，奖金").append("元");
        return sb;
    }
    
    @Override
    public void clearSelectedBall() {
        ballView.getSelectedItems().clear();
        ballView.refresh();
    }
    
    /**
     * Label order defines the column index meaning used by getTouzhuCode, getCodeDisplayText and
     * randomCodes.
     */
    private String[] ballTxt = {"大", "小", "单", "双"};
    
    private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener() {
        @Override
        public void onClick(int row, int col, BallViewDataItem item) {
            // Every click, whether it selects or deselects, recomputes the bet count and amount.
            updateBet();
        }

        @Override
        public boolean isClickable(int row, int col) {
            return true;
        }

        @Override
        public boolean shouldClearSelection(int row, int col) {
            return false;
        }

        @Override
        public boolean shouldClearRowSelection(int row,
                int col) {
            // Returns true for every cell; shouldClearSelection returns false and isClickable
            // returns true for every cell, and GridBallView decides what these answers do.
            return true;
        }
    };

    /**
     * Labels a draw by its 4th and 5th characters (indexes 3 and 4), treating digits above 4 as
     * big and 0–4 as small. For example, "12385" gives tens 8 and unit 5, so the result is "大大" in
     * one colour. Null or strings under 5 characters give "".
     */
    private HistoryLotteryInfoTextView.SpecialCodesProcessor processor = new HistoryLotteryInfoTextView.SpecialCodesProcessor() {
        @Override
        public CharSequence getColoredName(
                String codestr) {
            CharSequence s = "";
            if (codestr != null && codestr.length() >= 5) {
                final int smallColor = 0xffe8980e;
                final int bigColor = 0xff3ab72a;
                // parseInt throws NumberFormatException if either character is not a digit.
                int tens = Integer.parseInt(codestr.charAt(3)+"");
                int unit = Integer.parseInt(codestr.charAt(4)+"");
                
                // The four branches cover every big/small combination, so a valid five-character
                // code always gets a two-character label.
                if(tens > 4 && unit > 4){// 双大
                    s = new SpannableString("大大");
                    SpannableString ss = (SpannableString)(s);
                    ss.setSpan(new ForegroundColorSpan(bigColor), 0, 2, Spanned.SPAN_COMPOSING);
                }else if(tens <= 4 && unit <= 4){// 双小
                    s = new SpannableString("小小");
                    SpannableString ss = (SpannableString)(s);
                    ss.setSpan(new ForegroundColorSpan(smallColor), 0, 2, Spanned.SPAN_COMPOSING);
                }else if(tens > 4 && unit <= 4){// 大小
                    s = new SpannableString("大小");
                    SpannableString ss = (SpannableString)(s);
                    ss.setSpan(new ForegroundColorSpan(bigColor), 0, 1, Spanned.SPAN_COMPOSING);
                    ss.setSpan(new ForegroundColorSpan(smallColor), 1, 2, Spanned.SPAN_COMPOSING);
                }else if(tens <= 4 && unit > 4){// 小大
                    s = new SpannableString("小大");
                    SpannableString ss = (SpannableString)(s);
                    ss.setSpan(new ForegroundColorSpan(smallColor), 0, 1, Spanned.SPAN_COMPOSING);
                    ss.setSpan(new ForegroundColorSpan(bigColor), 1, 2, Spanned.SPAN_COMPOSING);
                }
            }
            return s;
        }
    };   
    /**
     * Same character positions as the big/small processor, classified by parity instead. For
     * example, "12347" gives tens 4 (even) and unit 7 (odd), producing "双单" with each character
     * coloured separately.
     */
    private HistoryLotteryInfoTextView.SpecialCodesProcessor processorDanShuang = new HistoryLotteryInfoTextView.SpecialCodesProcessor() {
        @Override
        public CharSequence getColoredName(
                String codestr) {
            CharSequence s = "";
            if (codestr != null && codestr.length() >= 5) {
                final int oddColor = 0xffe8980e;
                final int evenColor = 0xff3ab72a;
                
                int tens = Integer.parseInt(codestr.charAt(3)+"");
                int unit = Integer.parseInt(codestr.charAt(4)+"");
                
                if(tens % 2 == 0 && unit % 2 == 0){// 双双
                    s = new SpannableString("双双");
                    SpannableString ss = (SpannableString)(s);
                    ss.setSpan(new ForegroundColorSpan(evenColor), 0, 2, Spanned.SPAN_COMPOSING);
                }else if(tens % 2 == 1 && unit % 2 == 0){// 单双
                    s = new SpannableString("单双");
                    SpannableString ss = (SpannableString)(s);
                    ss.setSpan(new ForegroundColorSpan(oddColor), 0, 1, Spanned.SPAN_COMPOSING);
                    ss.setSpan(new ForegroundColorSpan(evenColor), 1, 2, Spanned.SPAN_COMPOSING);
                }else if(tens % 2 == 0 && unit % 2 == 1){// 双单
                    s = new SpannableString("双单");
                    SpannableString ss = (SpannableString)(s);
                    ss.setSpan(new ForegroundColorSpan(evenColor), 0, 1, Spanned.SPAN_COMPOSING);
                    ss.setSpan(new ForegroundColorSpan(oddColor), 1, 2, Spanned.SPAN_COMPOSING);
                }else {// 单单
                    s = new SpannableString("单单");
                    SpannableString ss = (SpannableString)(s);
                    ss.setSpan(new ForegroundColorSpan(oddColor), 0, 2, Spanned.SPAN_COMPOSING);
                }
            }
            return s;
        }
    };

}
