/*
 * Lets the player pick digits 0 to 9 in a single row of a GridBallView for the three-star
 * group-six play, and turns the selection into a CodeInfo bet. Each ball click or random pick runs
 * updateBet, which recomputes the bet count and amount and tells the host JxsscActivity.
 * getCodeInfo later reads those two fields instead of recomputing them, so it relies on updateBet
 * having run since the last change to the selection. The host activity, cast in onCreate, also
 * supplies miss or cold-hot numbers shown under the balls, and draw history shown in a strip whose
 * balls are coloured by how often each digit repeats.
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

/**
 * 3星组六
 *
 */
public class ThreeStarGroup6Fragment extends Fragment implements BettingInterface {
	
	
	private static final String TAG = "ThreeStarGroup6Fragment";
	
	/**
	 * Host activity, cast in onCreate and used by nearly every later method; hosting this fragment
	 * in any other activity type makes that cast throw ClassCastException.
	 */
	private JxsscActivity mainActivity;
	
	/**
	 * Bet count for the current selection; only updateBet writes it, and getCodeInfo reads it.
	 */
	private int zhushu = 0;
	
	/**
	 * Bet count times JxsscConstant.getDanZhuMoney(); updateBet keeps it in step with zhushu.
	 */
	private int amount = 0;
	
	private LinearLayout ballviewContainer;
	
	private GridBallView ballView;
	
	private LinearLayout last10viewContainer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		FragmentActivity activity = this.getActivity();
		mainActivity = (JxsscActivity)activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = View.inflate(this.getActivity(), R.layout.buy_jxssc_3star_z, null);
		
		GridBallView.Builder b = new GridBallView.Builder(this.getActivity());
		b.setData(prepareBallViewData());
		b.setOnBallClickListener(ballListener);
		ballView = b.createView();
		
		ballviewContainer = (LinearLayout)v.findViewById(R.id.jxssc_ballview);
		last10viewContainer = (LinearLayout)v.findViewById(R.id.jxssc_last10_view);
		
		ballviewContainer.addView(ballView);
		
		// Renders history the activity already holds when the view is created, so it appears
		// without waiting for a separate historyLoInfoAquired call.
		if(mainActivity.getHistoryLotteryInfo() != null){
			this.historyLoInfoAquired();
		}
		
		v.requestLayout();
		Loger.d(TAG, "onCreateView()");
		return v;
	}
	
	/**
	 * Builds a single row (row 0) of ten balls labelled 0 to 9. Each ball gets empty extra text
	 * placed below it, where miss or cold-hot values are written later.
	 */
	private GridBallViewData prepareBallViewData() {
		GridBallViewData data = new GridBallViewData();
		
		data.setRowTitle(0, "选\n号");
		for(int i = 0;i < 1;i ++){
			for(int j = 0;j < 10;j ++){
				BallViewDataItem item = new BallViewDataItem();
				item.setText(String.valueOf(j));
				item.setItemDrawable(getResources().getDrawable(R.drawable.xssc_daxiao_moren_ball));
				item.setItemDrawableSelected(getResources().getDrawable(R.drawable.xssc_daxiao_red_ball));
				item.setExtraText("");
				item.setExtraPosition(BallViewDataItem.Direction.onBOTTOM);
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
		// With fewer than three chosen digits the method returns null, and the toast appears only
		// when isBetting is true; otherwise the null comes back silently.
		if (ballView.getSelectedRowItems(0).size() < 3) {
			if(isBetting){
				PublicMethod.toast(this.getActivity(), "至少选择3个号码");
			}
		} else {
			
			List<String> ballge = ballView.getSelectedRowItemDes(0);
			
			// initCodeInfo gets the amount and count stored by the last updateBet; nothing is
			// recomputed here.
			ci = mainActivity.addView.initCodeInfo(amount, zhushu);
			
			ci.addAreaCode(getCodeDisplayText(ballge), 
					   Color.RED);
			ci.setLotoNo(mainActivity.mLotteryNo);
			ci.setIntlotoNo(1);
			ci.setTouZhuTypeName(getPlayType().getName());
			ci.setTouZhuType(getPlayType().toString());
			ci.setTouZhuCode(getTouzhuCode(ballge));
			
			// After a real bet the grid selection is emptied, but zhushu and amount keep their old
			// values until the next updateBet.
			if(isBetting){
				ballView.getSelectedItems().clear();
				ballView.refresh();
			}
		}
		return ci;
	}
	
	/**
	 * The bet code is 'F6|' followed by the selected digits with no separator, e.g. [1,4,7] gives
	 * 'F6|147'.
	 */
	public static String getTouzhuCode(List<String> ge){
		StringBuilder sb = new StringBuilder("F6|");
		for(int i = 0;i < ge.size();i ++){
			sb.append(ge.get(i));
		}
		return sb.toString();
	}
	
	/**
	 * Each digit is prefixed with a space and then the first character is deleted, so [1,4,7]
	 * becomes ' 1 4 7' and then '1 4 7'. getCodeInfo calls it only with three or more digits, so
	 * there is always a leading space to remove.
	 */
	public static String getCodeDisplayText(List<String> ge){
		StringBuilder sb = new StringBuilder();
		for(int i = 0;i < ge.size();i ++){
			sb.append(" ").append(ge.get(i));
		}
		sb.deleteCharAt(0);
		return sb.toString();
	}

	@Override
	public PlayType getPlayType() {
		return PlayType.JXSSC_3XZ6;
	}

	@Override
	public void missingValuesAquired() {
		// Acts only in miss-value mode. A null bean blanks every ball; otherwise the GeWei list
		// fills row 0 column by column.
		if(mainActivity.isShowingMissValues()){
			JxsscReferenceNumberBean missValues = mainActivity.getMissValues();
			GridBallViewData data = ballView.getData();
			if(missValues == null){
				for(int i = 0;i < data.rowCount();i ++){
					for(int j = 0,max = data.getColumnCountOfRow(i);j < max;j ++){
						data.getData(i, j).setExtraText("");
					}
				}
			}else{
				int row = 0;
				for(Object obj : new Object[]{missValues.GeWei}){
					@SuppressWarnings("unchecked")
					List<String> list = (List<String>)obj;
					int col = 0;
					for(String str : list){
						BallViewDataItem item = data.getData(row, col);
						item.setExtraText(str);
						col ++;
					}
					// Blanks the columns the list did not reach so stale values are not left
					// behind; e.g. an 8-entry list clears columns 8 and 9.
					if(col < 10){
						for(int i = col;i < 10;i ++){
							data.getData(row, i).setExtraText("");
						}
					}
					row ++;
				}
			}
			ballView.refresh();
		}
	}

	@Override
	public void coldHotValuesAquired() {
		// Same filling as missingValuesAquired, but for cold-hot values, and only when miss-value
		// mode is off, so the two methods act on opposite settings of isShowingMissValues.
		if(!mainActivity.isShowingMissValues()){
			JxsscReferenceNumberBean dto = mainActivity.getColdhotValues();
			GridBallViewData data = ballView.getData();
			if(dto == null){
				for(int i = 0;i < data.rowCount();i ++){
					for(int j = 0,max = data.getColumnCountOfRow(i);j < max;j ++){
						data.getData(i, j).setExtraText("");
					}
				}
			}else{
				int row = 0;
				for(Object obj : new Object[]{dto.GeWei}){
					@SuppressWarnings("unchecked")
					List<String> list = (List<String>)obj;
					int col = 0;
					for(String str : list){
						BallViewDataItem item = data.getData(row, col);
						item.setExtraText(str);
						col ++;
					}
					if(col < 10){
						for(int i = col;i < 10;i ++){
							data.getData(row, i).setExtraText("");
						}
					}
					row ++;
				}
			}
			ballView.refresh();
		}
	}
	
	@Override
	public void historyLoInfoAquired() {
		List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
		// A null or empty list draws nothing. removeAllViews makes a repeated call replace the
		// history strip instead of stacking a second one.
		if(data != null && data.size() > 0){
			HistoryLotteryInfoBallView.Builder b = new HistoryLotteryInfoBallView.Builder(mainActivity, data);
			b.setProcessor(processor );
			HistoryLotteryInfoBallView v = b.createView();
			
			last10viewContainer.removeAllViews();
			last10viewContainer.addView(v);
		}
		
	}
	
	private void updateBet(){
		int ballGe = ballView.getSelectedRowItems(0).size();
		// With at least three digits the count comes from PublicMethod.zuhe(3, n); below three it
		// is zero, which also makes amount zero.
		if(ballGe >= 3){
			zhushu = (int)PublicMethod.zuhe(3, ballGe);
		}else {
			zhushu = 0;
		}
		
		amount = zhushu * JxsscConstant.getDanZhuMoney();
		mainActivity.updateBetInfo();
	}
	
	/**
	 * Every ball is clickable and no click clears other selections, so digits accumulate freely,
	 * and each click reruns updateBet.
	 */
	private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener() {
		
		@Override
		public boolean isClickable(int row, int col) {
			return true;
		}
		
		@Override
		public void onClick(int row, int col,BallViewDataItem ballDataItem) {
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
	public void randomCodes() {
		Time t = new Time();
		t.setToNow();
		// Seeds Random from the current time in milliseconds.
		Random r = new Random(t.toMillis(false));
		
		List<Pair<Integer,Integer>> l = ballView.getSelectedItems();
		
		l.clear();
		// Draws three distinct columns in row 0, redrawing any repeat; e.g. draws of 4, 4, 7, 2
		// keep 4, 7, 2.
		int first = r.nextInt(10);
		l.add(new Pair<Integer, Integer>(0, first));
		int sec = r.nextInt(10);
		while(sec == first)
			sec = r.nextInt(10);
		l.add(new Pair<Integer, Integer>(0, sec));
		int third = r.nextInt(10);
		while(third == first || third == sec)
			third = r.nextInt(10);
		l.add(new Pair<Integer, Integer>(0, third));
		
		// refresh redraws the balls, then updateBet recomputes count and amount for the three new
		// digits.
		ballView.refresh();
		
		updateBet();
	}

	@Override
	public CharSequence getDescription() {
		SpannableStringBuilder  sb = new SpannableStringBuilder();
		sb.append("190");
		// The prize figure is coloured first. Inserting the prefix at index 0 shifts the
		// EXCLUSIVE_EXCLUSIVE span along with the text, so only the number stays red, and then the
		// unit is appended.
		sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.insert(0, "猜中开奖后3位（各不相同），奖金").append("元");
		return sb;
	}
	
	@Override
	public void clearSelectedBall() {
		ballView.getSelectedItems().clear();
		ballView.refresh();
	}
	
	/**
	 * Colours the draw history. Characters from index 2 onward are counted per digit, and a digit
	 * seen once, twice or three times maps to the red, blue or green drawable; any other count
	 * gets no drawable.
	 */
	private HistoryLotteryInfoBallView.CodesBallProcessor processor = new HistoryLotteryInfoBallView.CodesBallProcessor() {
		
		@Override
		public SparseArray<Drawable> getDrawables(String codestr) {
			SparseArray<Drawable> list = new SparseArray<Drawable>();
			// Null input or input shorter than five characters yields an empty map.
			if(codestr == null || codestr.length() < 5)
				return list;
			
			SparseIntArray counts = new SparseIntArray();
			
			// E.g. '98373' counts indices 2 to 4 as 3 twice and 7 once, so 3 maps to blue and 7 to
			// red.
			for(int i = 2;i < codestr.length();i ++){
				final int c = Character.digit(codestr.charAt(i), 10);
				if(counts.indexOfKey(c) >= 0){
					counts.put(c, counts.get(c) + 1);
				}else {
					counts.put(c, 1);
				}
			}
			
			for(int i = 0;i < counts.size();i ++){
				final int key = counts.keyAt(i);
				final int count = counts.get(key);
				switch (count) {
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
	};
}
