/*
 * Lets the user pick one or more digits for each of the hundreds, tens and units places of a
 * three-digit bet, and turns the choice into a bet entry for the hosting JxsscActivity. The
 * activity is cast and stored in onCreate. onCreateView builds a three-row GridBallView from the
 * activity's reference numbers and shows the draw history if it is already loaded. Each ball click
 * or random pick runs updateBet, which stores the bet count and cost and tells the activity.
 * getCodeInfo later reads those stored values to build a CodeInfo. The activity calls the *Aquired
 * methods to refresh the small per-ball texts and the history strip.
 */
package com.lorlavia.betting.digital.jxssc;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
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

public class ThreeStarFragment extends Fragment implements BettingInterface {
	private static final String TAG = "ThreeStarFragment";
	
	private JxsscActivity mainActivity;
	private GridBallView ballView;
	
	/**
	 * Bet count and total cost from the last updateBet call. getCodeInfo reads them as they are,
	 * so they reflect the most recent click or random pick.
	 */
	private int zhushu = 0;
	private int amount = 0;
	
	private LinearLayout ballviewContainer;
	private LinearLayout last10viewContainer;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = getActivity();
		// onCreateView and prepareBallViewData both use mainActivity, so this cast must happen
		// first. A host that is not a JxsscActivity fails here with a ClassCastException.
		mainActivity = (JxsscActivity)activity;
	
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);
        GridBallView.Builder b = new GridBallView.Builder(getActivity());
        
        // prepareBallViewData reads the activity's miss or cold/hot values, so the grid's per-ball
        // text slots depend on what the activity holds at this moment.
        b.setData(prepareBallViewData());
        b.setOnBallClickListener(ballListener);
        ballView = b.createView();

        ballviewContainer = (LinearLayout) v.findViewById(R.id.jxssc_ballview);
        last10viewContainer = (LinearLayout) v.findViewById(R.id.jxssc_last10_view);

        ballviewContainer.addView(ballView);
        // If the history is already loaded, the strip is built now. Otherwise the container stays
        // empty until historyLoInfoAquired is called.
        if (mainActivity.getHistoryLotteryInfo() != null) {
            historyLoInfoAquired();
        }
        v.requestLayout();
        Loger.d(TAG, "onCreateView()");
        return v;
    }

    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
	}

	@Override
	public void onPause() {
		super.onPause();
	}

    /**
     * Returns null while any place has no ball. The toast appears only when isBetting is true, so
     * a silent check can call this without showing a message.
     */
    @Override
    public CodeInfo getCodeInfo(boolean isBetting) {
        // Each of the three positions needs at least one ball.
        if (ballView.getSelectedRowItems(0).size() == 0 || ballView.getSelectedRowItems(1).size() == 0
                || ballView.getSelectedRowItems(2).size() == 0){
            if (isBetting)
                PublicMethod.toast(getActivity(), R.string.jxssc_atleast_1_each_hint);
            return null;
        }
        // amount and zhushu come from the fields set by updateBet, not from the selection read
        // below.
        CodeInfo codeinfo = mainActivity.addView.initCodeInfo(amount, zhushu);
        List<String> num100 = ballView.getSelectedRowItemDes(0);
        List<String> num10 = ballView.getSelectedRowItemDes(1);
        List<String> numunit = ballView.getSelectedRowItemDes(2);

        // The display text and the bet code are built from the same three lists, so they always
        // describe the same digits.
        codeinfo.addAreaCode(getCodeDisplayText(num100, num10, numunit), Color.RED);
        codeinfo.setLotoNo(mainActivity.mLotteryNo);
        codeinfo.setIntlotoNo(1);
        codeinfo.setTouZhuTypeName(getPlayType().getName());
        codeinfo.setTouZhuType(getPlayType().toString());
        codeinfo.setTouZhuCode(getTouzhuCode(num100,num10,numunit));
        // On a real bet the grid selection is emptied so the next pick starts fresh. zhushu and
        // amount are not recomputed here.
        if (isBetting) {
            ballView.getSelectedItems().clear();
            ballView.refresh();
        }
        return codeinfo;
    }

	/**
	 * Concatenates each place's digits with no separator inside a place, and separates places with
	 * commas after a fixed prefix. For example, hundreds {4,7}, tens {5} and units {6} give
	 * "3D|-,-,47,5,6".
	 */
	public static String getTouzhuCode(List<String> num100, List<String> num10, List<String> unit) {
		// 3D|-,-,4,5,6
		StringBuilder sb = new StringBuilder("3D|-,-,");
		for (int i = 0; i < num100.size(); i ++) {
			sb.append(num100.get(i));
		}
		sb.append(",");
		for (int i = 0; i < num10.size(); i ++) {
			sb.append(num10.get(i));
		}
		sb.append(",");
		for (int i = 0; i < unit.size(); i ++) {
			sb.append(unit.get(i));
		}
		return sb.toString();
	}
	
	/**
	 * Uses the same layout as getTouzhuCode, with spaces in place of commas. For example, hundreds
	 * {4,7}, tens {5} and units {6} give " - - 47 5 6".
	 */
	public static String getCodeDisplayText(List<String> num100, List<String> num10, List<String> unit) {
		//  - - 4 5 6
		StringBuilder sb = new StringBuilder(" - - ");
		for (int i = 0; i < num100.size(); i ++) {
			sb.append(num100.get(i));
		}
		sb.append(" ");
		for (int i = 0; i < num10.size(); i ++) {
			sb.append(num10.get(i));
		}
		sb.append(" ");
		for (int i = 0; i < unit.size(); i ++) {
			sb.append(unit.get(i));
		}
		return sb.toString();
	}
	/**
	 * Every combination of one digit per place is one bet, so the count is the product of the
	 * three row sizes. For example, 2, 1 and 3 selected balls give 6 bets. Any empty row gives 0.
	 */
	private void updateBet(){
		int pos10k = ballView.getSelectedRowItems(0).size();
        int pos1k = ballView.getSelectedRowItems(1).size();
        int poshundred = ballView.getSelectedRowItems(2).size();

		zhushu = pos10k * pos1k * poshundred;
		amount = zhushu * JxsscConstant.getDanZhuMoney();
        mainActivity.updateBetInfo();
	}
	
	@Override
	public PlayType getPlayType() {
		return PlayType.JXSSC_3D;
	}
	
	
	/**
	 * Runs only while the activity is in miss-value mode. It copies the hundreds, tens and units
	 * lists into rows 0, 1 and 2 as each ball's extra text.
	 */
	@Override
	public void missingValuesAquired() {
		if (mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean item;

            if (mainActivity.isShowingMissValues()) {
                item = mainActivity.getMissValues();
            }else {
                item = mainActivity.getColdhotValues();
            }
			GridBallViewData data = ballView.getData();

            // With no data, every ball's extra text is set to null, clearing old values from the
            // view.
            if (item == null) {
                /* 没有值，清空缺失值来遮挡视图 */
                for (int i=0; i < data.rowCount(); i ++) {
                    for (int j=0; j < data.getColumnCountOfRow(i); j ++) {
                        BallViewDataItem dataItem = data.getData(i, j);
                        dataItem.setExtraText(null);
                    }
                }
            }else {
                // Column j of a row takes the j-th string of that place's list, so list order must
                // match the ball digits 0–9.
                int row = 0;
                for (List<String> ls : new List[]{item.BaiWei, item.ShiWei, item.GeWei}){
                    int col = 0;
                    for (String s : ls){
                        BallViewDataItem dataItem = data.getData(row, col);
                        dataItem.setExtraText(s);
                        col++;
                    }

                    // When the list ends before the row's last-but-one column, every column from
                    // the end of the list to the last column is cleared.
                    int maxcol = data.getColumnCountOfRow(row) - 1;
                    if (col < maxcol) {
                        //清空多余column， 因为缺失值数量可能少于column数量
                        for (int i=col; i <= maxcol; i ++) {
                            BallViewDataItem dataItem = data.getData(row, i);
                            dataItem.setExtraText(null);
                        }
                    }
                    row++;
                }
            }
			ballView.refresh();			
		}
	}


    /**
     * Mirrors missingValuesAquired but runs only in cold/hot mode. It blanks slots with an empty
     * string rather than null.
     */
    @Override
	public void coldHotValuesAquired() {
		if (!mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean item = mainActivity.getColdhotValues();
			
			GridBallViewData data = ballView.getData();

            if (item == null) {
                /* 没有值，清空缺失值来遮挡视图 */
                for (int i=0; i < data.rowCount(); i ++) {
                    for (int j=0; j < data.getColumnCountOfRow(i); j ++) {
                        BallViewDataItem dataItem = data.getData(i, j);
                        dataItem.setExtraText("");
                    }
                }
            }else {
                int row = 0;
                for (List<String> ls : new List[]{item.BaiWei, item.ShiWei, item.GeWei}){
                    int col = 0;
                    for (String s : ls){
                        BallViewDataItem dataItem = data.getData(row, col);
                        dataItem.setExtraText(s);
                        col++;
                    }

                    int maxcol = data.getColumnCountOfRow(row) - 1;
                    if (col < maxcol) {
                        //清空多余column， 因为缺失值数量可能少于column数量
                        for (int i=col; i <= maxcol; i ++) {
                            BallViewDataItem dataItem = data.getData(row, i);
                            dataItem.setExtraText("");
                        }
                    }
                    row++;
                }
            }

			ballView.refresh();			
		}		
	}
	
	/**
	 * Labels each history draw by its last three digits. All three equal gives "豹子", all different
	 * gives "组六", and otherwise "组三", each with its own colour span.
	 */
	private HistoryLotteryInfoTextView.SpecialCodesProcessor processor = new HistoryLotteryInfoTextView.SpecialCodesProcessor(){

		@Override
		public CharSequence getColoredName(String codestr) {
			CharSequence mv = "" ;
			// Shorter or null codes get an empty label. For example, "12333" is labelled 豹子,
			// "12345" is labelled 组六, and "12335" is labelled 组三.
			if (codestr != null && codestr.length() >= 5) {
				char bai = codestr.charAt(2);
				char shi = codestr.charAt(3);
				char ge = codestr.charAt(4);
				if (bai == shi && shi == ge) {
					SpannableString ss = new SpannableString("豹子");
					mv = ss;
					ss.setSpan(new ForegroundColorSpan(0xffc81f1f), 0, 2, Spannable.SPAN_COMPOSING);										
				}else if(bai != shi && shi != ge && bai != ge) {
					 SpannableString ss = new SpannableString("组六");
					 mv = ss;
					 ss.setSpan(new ForegroundColorSpan(0xff3ab72a), 0, 2, Spannable.SPAN_COMPOSING);								
				}else {
					SpannableString ss = new SpannableString("组三");
					mv = ss;
					ss.setSpan(new ForegroundColorSpan(0xffe8980e), 0, 2, Spannable.SPAN_COMPOSING);	
				}
			}
			return mv;
		}	
	};
	
	/**
	 * Every ball is clickable, and a click never clears other selections. Each click only
	 * recomputes the bet.
	 */
	private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener(){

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

		@Override
		public boolean isClickable(int row, int col) {
			return true;
		}
		
	};		
	/**
	 * Rebuilds the history strip from the activity's list, removing the old view first so repeated
	 * calls do not stack views.
	 */
	@Override
	public void historyLoInfoAquired() {
		List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
		if (data != null) {
			HistoryLotteryInfoTextView.Builder b = new HistoryLotteryInfoTextView.Builder(mainActivity, data);
			b.setNormalCodeCount(2);
			b.setProcessor(processor);
			HistoryLotteryInfoTextView v = b.createView();
			last10viewContainer.removeAllViews();
			last10viewContainer.addView(v);
		}
	}			

	/**
	 * Seeds a Random with the current time in milliseconds. It then replaces the selection with
	 * one random digit per row, so the resulting bet count is 1.
	 */
	@Override
	public void randomCodes() {
		Time t = new Time();
		t.setToNow();
		Random r = new Random(t.toMillis(false));

        // The list returned by getSelectedItems is changed in place. Each Pair is (row, column),
        // and the column is also the digit.
        List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
        l.clear();
        for (int i = 0; i < 3; i ++) {
            int itemInRow = r.nextInt(10);
            l.add(new Pair<Integer, Integer>(i, itemInRow));
        }
        ballView.refresh();

        updateBet();
	}
	/**
	 * Builds three rows of ten balls, showing the digits 0–9 in column order. A row gets a bottom
	 * extra-text slot only when the matching reference list exists. The *Aquired methods fill
	 * those slots later.
	 */
	private GridBallViewData prepareBallViewData(){
		GridBallViewData data = new GridBallViewData();
		
		data.setRowTitle(0, "百\n位");
		data.setRowTitle(1, "十\n位");
		data.setRowTitle(2, "个\n位");
			
		Drawable dr0 = getResources().getDrawable(R.drawable.xssc_daxiao_moren_ball);
		Drawable dr1 = getResources().getDrawable(R.drawable.xssc_daxiao_red_ball);	
		List<String> ls;
		

        JxsscReferenceNumberBean missValues ;
		if (mainActivity.isShowingMissValues()) {
            missValues = mainActivity.getMissValues();
        }else {
            missValues = mainActivity.getColdhotValues();
        }
		
		for (int i = 0; i < 3; i ++) {
            ls = null;
            if (missValues != null) {
                switch (i) {
                    case 0:
                        ls = missValues.BaiWei;
                        break;
                    case 1:
                        ls = missValues.ShiWei;
                        break;
                    case 2:
                        ls = missValues.GeWei;
                        break;
                }
            }


			for (int j = 0; j < 10; j ++) {
				BallViewDataItem item = new BallViewDataItem();
				item.setText(String.valueOf(j));
				item.setItemDrawable(dr0);
				item.setItemDrawableSelected(dr1);

                // Only an empty string is set here. The real values are written by
                // missingValuesAquired or coldHotValuesAquired.
                if (ls != null){
					item.setExtraText("");
					item.setExtraPosition(BallViewDataItem.Direction.onBOTTOM);
				}
				data.setDataItem(i, j, item);
			}

		}
		return data;		
	}

	/**
	 * The colour span is set on "1160" before the prefix is inserted. The SpannableStringBuilder
	 * shifts the span with the text, so only the amount stays coloured in "按位猜中开奖号码后3位，奖金1160元".
	 */
	@Override
	public CharSequence getDescription() {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("1160");
		sb.setSpan(new ForegroundColorSpan(0xffc81f1f), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.insert(0, "按位猜中开奖号码后3位，奖金").append("元");
		return sb;
	}

	/**
	 * Empties the selection and redraws the grid. The stored bet count and amount are left as they
	 * were.
	 */
	@Override
	public void clearSelectedBall() {
        ballView.getSelectedItems().clear();
        ballView.refresh();
	}
}
