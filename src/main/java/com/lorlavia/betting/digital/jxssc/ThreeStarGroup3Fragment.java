/*
 * Lets the user pick several digits in a single row for a three-star bet where two of the three
 * digits match. The choice becomes a bet entry for the hosting JxsscActivity. The structure
 * follows the three-place screen: onCreate stores the cast activity, onCreateView builds a one-row
 * GridBallView and may show the history, and each click or random pick runs updateBet. getCodeInfo
 * then uses the stored count and cost. Reference numbers come only from the activity's units
 * (GeWei) list. The history strip colours each digit of past draws by how often it appeared.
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

public class ThreeStarGroup3Fragment extends Fragment implements BettingInterface{
	private static final String TAG = "ThreeStarGroup3Fragment";

    private GridBallView ballView;
	private JxsscActivity mainActivity;

	/**
	 * Set by updateBet and read by getCodeInfo. These hold the values from the last click or
	 * random pick.
	 */
	private int zhushu = 0;	
	private int amount = 0;
	
	private LinearLayout ballviewContainer;
	private LinearLayout last10viewContainer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = getActivity();

		// mainActivity must be set before onCreateView, because prepareBallViewData and the
		// history check both use it.
		mainActivity = (JxsscActivity)activity;
	}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);
        GridBallView.Builder b = new GridBallView.Builder(getActivity());

        b.setData(prepareBallViewData());
        b.setOnBallClickListener(ballListener);
        ballView = b.createView();

        ballviewContainer = (LinearLayout) v.findViewById(R.id.jxssc_ballview);
        last10viewContainer = (LinearLayout) v.findViewById(R.id.jxssc_last10_view);

        ballviewContainer.addView(ballView);
        if (mainActivity.getHistoryLotteryInfo() != null) {
            historyLoInfoAquired();
        }
        v.requestLayout();
        Loger.d(TAG, "onCreateView()");

        return v;
    }

    /**
     * Builds one row of ten balls for the digits 0–9. Extra texts are taken directly from the
     * activity's current GeWei list, whichever mode it is in.
     */
    private GridBallViewData prepareBallViewData(){
			GridBallViewData data = new GridBallViewData();
		
			data.setRowTitle(0, "选\n号");
			Drawable dr0 = getResources().getDrawable(R.drawable.xssc_daxiao_moren_ball);
			Drawable dr1 = getResources().getDrawable(R.drawable.xssc_daxiao_red_ball);	
			List<String> ls;
			JxsscReferenceNumberBean missValues ;
			if (mainActivity.isShowingMissValues()) {
                missValues = mainActivity.getMissValues();
			}else {
                missValues = mainActivity.getColdhotValues();
            }

			ls = null;
			if (missValues != null) {
                ls = missValues.GeWei;
            }

			for (int j = 0; j < 10; j ++) {
				BallViewDataItem item = new BallViewDataItem();
				item.setText(String.valueOf(j));
				item.setItemDrawable(dr0);
				item.setItemDrawableSelected(dr1);
                if (ls != null && j < ls.size()){
					// Reads up to 10 entries. A GeWei list with fewer than 10 values leaves the
					// remaining balls without extra text.
					item.setExtraText(ls.get(j));
					item.setExtraPosition(BallViewDataItem.Direction.onBOTTOM);
				}
				data.setDataItem(0, j, item);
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
        // Fewer than two selected digits returns null. The toast is shown only when isBetting is
        // true.
        List<Integer> trow = ballView.getSelectedRowItems(0);
        if (trow.size() < 2) {
            if (isBetting)
                PublicMethod.toast(getActivity(), getString(R.string.jxssc_atleast_2_hint));
            return null;
        }
        CodeInfo codeinfo = mainActivity.addView.initCodeInfo(amount, zhushu);
        // Column indices are used directly as digits, because column j shows String.valueOf(j).
        List<Integer> numunit = ballView.getSelectedRowItems(0);

        codeinfo.addAreaCode(getCodeDisplayText(numunit),
                Color.RED);
        codeinfo.setLotoNo(mainActivity.mLotteryNo);
        codeinfo.setIntlotoNo(1);
        codeinfo.setTouZhuTypeName(getPlayType().getName());
        codeinfo.setTouZhuType(getPlayType().toString());
        codeinfo.setTouZhuCode(getTouzhuCode(numunit));
        if (isBetting) {
            ballView.getSelectedItems().clear();
            ballView.refresh();
        }
        return codeinfo;
    }

    /**
     * Appends each selected digit with no separators. For example, {4,5,6} gives "F3|456".
     */
    public static String getTouzhuCode(List<Integer> numunit) {
		// F3|456
		StringBuilder sb = new StringBuilder("F3|");
		for (int i = 0; i < numunit.size(); i ++) {
			sb.append(numunit.get(i));
		}
		return sb.toString();
	}
	
	/**
	 * Puts a space before and after each digit. For example, {4,5,6} gives " 4 5 6 ".
	 */
	public static String getCodeDisplayText(List<Integer> numunit) {
		StringBuilder sb = new StringBuilder();
		sb.append(" ");
		for (int i = 0 ; i < numunit.size(); i ++) {
			sb.append(numunit.get(i)).append(" ");
		}
		return sb.toString();		
	}


    /**
     * For n selected digits there are n choices for the repeated digit and n−1 for the other,
     * giving n×(n−1) bets. Fewer than two digits gives 0.
     */
    private void updateBet(){
        int poscount = ballView.getSelectedRowItems(0).size();
        if (poscount < 2) {
            poscount = 0;
        }else {
            poscount = (poscount - 1) * poscount;
        }
        zhushu = poscount;
        // Each bet is priced at 2 here. For example, 3 digits give 6 bets, which cost 12.
        amount = 2 * zhushu;
        mainActivity.updateBetInfo();
    }

    @Override
    public PlayType getPlayType() {
        return PlayType.JXSSC_3XZ3;
    }


	/**
	 * In miss-value mode, copies the GeWei strings into row 0 by column. When the data is null, it
	 * clears every extra text to null.
	 */
	@Override
	public void missingValuesAquired() {
		if (mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean item;

            item = mainActivity.getMissValues();

			GridBallViewData data = ballView.getData();

            if (item == null) {
                /* 没有值，清空缺失值来遮挡视图 */
                for (int i=0; i < data.rowCount(); i ++) {
                    for (int j=0; j < data.getColumnCountOfRow(i); j ++) {
                        BallViewDataItem dataItem = data.getData(i, j);
                        dataItem.setExtraText(null);
                    }
                }
            }else {
                int row = 0;

                List<String> ls = item.GeWei;
                int col = 0;
                for (String s : ls){
                    BallViewDataItem dataItem = data.getData(row, col);
                    dataItem.setExtraText(s);
                    col++;
                }

                // When the list ends before the last-but-one column, the remaining columns through
                // the last one are cleared.
                int maxcol = data.getColumnCountOfRow(row) - 1;
                if (col < maxcol) {
                    //清空多余column， 因为缺失值数量可能少于column数量
                    for (int i=col; i <= maxcol; i ++) {
                        BallViewDataItem dataItem = data.getData(row, i);
                        dataItem.setExtraText(null);
                    }
                }
            }
			ballView.refresh();			
		}
	}


    /**
     * Same as missingValuesAquired, but runs only in cold/hot mode and reads getColdhotValues.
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
                        dataItem.setExtraText(null);
                    }
                }
            }else {
                int row = 0;

                List<String> ls = item.GeWei;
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
                        dataItem.setExtraText(null);
                    }
                }
            }
			ballView.refresh();			
		}		
	}
	
	/**
	 * Counts how often each digit occurs from index 2 onward, which covers the last three
	 * characters of a 5-character code. It then maps each digit to a drawable by that count. For
	 * example, "12335" gives 3 the count-2 drawable and 5 the count-1 drawable.
	 */
	private HistoryLotteryInfoBallView.CodesBallProcessor processor = new HistoryLotteryInfoBallView.CodesBallProcessor(){

		@Override
		public SparseArray<Drawable> getDrawables(String codestr) {
			SparseArray<Drawable> list = new SparseArray<Drawable>();
			if (codestr != null && codestr.length() >= 5) {
				SparseIntArray nl = new SparseIntArray();
				for (int i=2; i < codestr.length(); i ++) {
					// A non-digit character gives -1 from Character.digit and is counted under key
					// -1.
					int d = Character.digit(codestr.charAt(i), 10);
					if (nl.indexOfKey(d) >= 0) {
						nl.put(d, nl.get(d) + 1);
					}else {
						nl.put(d, 1);
					}		
				}
				
				for (int i=0; i < nl.size(); i ++) {
					int key = nl.keyAt(i);
					int counter = nl.get(key);
					// Only counts of 1, 2 or 3 get a drawable. A digit seen more often has no
					// entry in the returned array.
					switch(counter){
					case 1:
						list.put(key, getResources().getDrawable(R.drawable.xssc_zoushi_red));	
						break;
					case 2:
						list.put(key, getResources().getDrawable(R.drawable.xssc_zoushi_blue));	
						break;
					case 3:
						list.put(key, getResources().getDrawable(R.drawable.xssc_zoushi_green));	
						break;						
					}
				}
				return list;
			}
			return list;
		}		
	};

	private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener(){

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
	@Override
	public void historyLoInfoAquired() {
		List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
		if (data != null) {
			// Uses the ball-style history view with the counting processor, replacing any previous
			// view in the container.
			HistoryLotteryInfoBallView.Builder b = new HistoryLotteryInfoBallView.Builder(getActivity(), data);
			b.setProcessor(processor);
			HistoryLotteryInfoBallView v = b.createView();
			last10viewContainer.removeAllViews();
			last10viewContainer.addView(v);
		}		
	}

	@Override
	public void randomCodes() {
		Time t = new Time();
		t.setToNow();
		Random r = new Random(t.toMillis(false));
		
		// Pairs are (row, column), and only row 0 exists here.
		List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
		l.clear();
		
			int itemInRow = r.nextInt(10);
			l.add(new Pair<Integer, Integer>(0, itemInRow));
			// Redraws until the second digit differs from the first. Two distinct digits give
			// updateBet a bet count of 2 and an amount of 4.
			while (true) {
				itemInRow = r.nextInt(10);
				if (itemInRow != l.get(0).second) {
					break;
				}
			}
			l.add(new Pair<Integer, Integer>(0, itemInRow));
			
		ballView.refresh();
        updateBet();
	}		

	@Override
	public CharSequence getDescription() {
		// "385" is coloured first. Inserting the prefix at index 0 shifts the span, so only "385"
		// stays coloured in the final text.
		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("385");
		sb.setSpan(new ForegroundColorSpan(0xffc81f1f), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.insert(0, "猜中开奖号码后3位（有2个号相同），奖金").append("元");
		return sb;
	}

	@Override
	public void clearSelectedBall() {
		// Clears the selection and redraws the grid. zhushu and amount keep their last values.
		ballView.getSelectedItems().clear();
		ballView.refresh();		
	}		
}
