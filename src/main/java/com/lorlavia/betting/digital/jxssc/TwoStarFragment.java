/*
 * Lets the player choose digits 0 to 9 separately in a tens row and a units row, and turns them
 * into a CodeInfo bet for the two-star direct play. Ball clicks and random picks run updateBet,
 * which sets the bet count to the product of the two row sizes and derives the amount from it,
 * then notifies the host JxsscActivity. getCodeInfo reuses those fields. The host, cast in
 * onCreate, also supplies miss or cold-hot numbers written under the balls, and draw history shown
 * as text with a label derived from characters 3 and 4 of each draw string.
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
import android.text.Spanned;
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

/**
 * 2星直选复式
 *
 */
public class TwoStarFragment extends Fragment implements BettingInterface {
	
	private static final String TAG = "TwoStarFragment";
	
	/**
	 * Host activity, set in onCreate; prepareBallViewData already reads it, so onCreate must run
	 * before onCreateView.
	 */
	private JxsscActivity mainActivity;
	
	/**
	 * Bet count for the current tens and units selection; updateBet writes it and getCodeInfo
	 * reads it.
	 */
	private int zhushu = 0;
	
	/**
	 * zhushu times the single-bet price, refreshed together with it in updateBet.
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
		// Reuses the three-star layout; the ball grid goes into its jxssc_ballview container and
		// history into jxssc_last10_view.
		View v = View.inflate(this.getActivity(), R.layout.buy_jxssc_3star_z, null);
		
		GridBallView.Builder b = new GridBallView.Builder(this.getActivity());
		b.setData(prepareBallViewData());
		b.setOnBallClickListener(ballListener);
		ballView = b.createView();
		
		ballviewContainer = (LinearLayout)v.findViewById(R.id.jxssc_ballview);
		last10viewContainer = (LinearLayout)v.findViewById(R.id.jxssc_last10_view);
		
		ballviewContainer.addView(ballView);
		
		if(mainActivity.getHistoryLotteryInfo() != null){
			this.historyLoInfoAquired();
		}
		
		v.requestLayout();
		Loger.d(TAG, "onCreateView()");
		return v;
	}
	
	/**
	 * Builds two rows of ten balls, row 0 for tens and row 1 for units. One normal drawable and
	 * one selected drawable are shared by all twenty items.
	 */
	private GridBallViewData prepareBallViewData() {
		GridBallViewData data = new GridBallViewData();
		
		data.setRowTitle(0, "十\n位");
		data.setRowTitle(1, "个\n位");
		
		Drawable dr0 = getResources().getDrawable(R.drawable.xssc_daxiao_moren_ball);
		Drawable dr1 = getResources().getDrawable(R.drawable.xssc_daxiao_red_ball);
		// Picks the bean that matches the activity's current mode. Here it only decides whether
		// items get a blank bottom label; the values themselves arrive through
		// missingValuesAquired or coldHotValuesAquired.
		JxsscReferenceNumberBean missValues = mainActivity.isShowingMissValues() ? mainActivity.getMissValues():mainActivity.getColdhotValues();
		for(int i = 0;i < 2;i ++){
			List<String> ls = null;
			if(missValues != null)
				switch (i) {
				case 0:
					ls = missValues.ShiWei;
					break;
				case 1:
					ls = missValues.GeWei;
					break;
				}
			for(int j = 0;j < 10;j ++){
				BallViewDataItem item = new BallViewDataItem();
				item.setText(String.valueOf(j));
				item.setItemDrawable(dr0);
				item.setItemDrawableSelected(dr1);
				// With no bean loaded, extra text and position stay at the BallViewDataItem
				// defaults.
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
		// Both rows need at least one digit. Otherwise the method returns null, with a toast only
		// when isBetting is true.
		if (ballView.getSelectedRowItems(0).size() == 0 ||
				ballView.getSelectedRowItems(1).size() == 0) {
			if(isBetting){
				PublicMethod.toast(this.getActivity(), "每位至少选择1个号码");
			}
		} else {
			
			// Count and amount come from the last updateBet.
			ci = mainActivity.addView.initCodeInfo(amount, zhushu);
			
			List<String> num10 = ballView.getSelectedRowItemDes(0);
			List<String> numunit = ballView.getSelectedRowItemDes(1);
			
			ci.addAreaCode(getCodeDisplayText(num10,numunit), 
					   Color.RED);
			ci.setLotoNo(mainActivity.mLotteryNo);
			ci.setIntlotoNo(1);
			ci.setTouZhuTypeName(getPlayType().getName());
			ci.setTouZhuType(getPlayType().toString());
			ci.setTouZhuCode(getTouzhuCode(num10,numunit));
			
			if(isBetting){
				ballView.getSelectedItems().clear();
				ballView.refresh();
			}
		}
		return ci;
	}
	
	/**
	 * Three '-' placeholders fill the positions not played, then come the tens digits, a comma and
	 * the units digits; e.g. tens [1,3] and units [5] give '2D|-,-,-,13,5'.
	 */
	public static String getTouzhuCode(List<String> num10,List<String> numunit){
		StringBuilder sb = new StringBuilder("2D|-,-,-,");
		int i = 0;
		for(i = 0;i < num10.size();i ++){
			sb.append(num10.get(i));
		}
		sb.append(",");
		for(i = 0;i < numunit.size();i ++){
			sb.append(numunit.get(i));
		}
		return sb.toString();
	}
	
	/**
	 * Same layout as the bet code, with spaces instead of commas, so the example above shows as '
	 * - - - 13 5'.
	 */
	public static String getCodeDisplayText(List<String> num10,List<String> numunit){
		StringBuilder sb = new StringBuilder(" - - - ");
		int i = 0;
		for(i = 0;i < num10.size();i ++){
			sb.append(num10.get(i));
		}
		sb.append(" ");
		for(i = 0;i < numunit.size();i ++){
			sb.append(numunit.get(i));
		}
		return sb.toString();
	}

	@Override
	public PlayType getPlayType() {
		return PlayType.JXSSC_2D;
	}

	@Override
	public void missingValuesAquired() {
		if(mainActivity.isShowingMissValues()){
			JxsscReferenceNumberBean missValues = mainActivity.getMissValues();
			GridBallViewData data = ballView.getData();
			if(missValues == null){
				for(int i = 0;i < data.rowCount();i ++){
					for(int j = 0,max = data.getColumnCountOfRow(i);j < max;j ++){
						data.getData(i, j).setExtraText(null);
					}
				}
			}else{
				int row = 0;
				// Row 0 takes ShiWei and row 1 takes GeWei, matching the row order set in
				// prepareBallViewData.
				for(Object obj : new Object[]{missValues.ShiWei,missValues.GeWei}){
					@SuppressWarnings("unchecked")
					List<String> ls = (List<String>)obj;
					int col = 0;
					for(String s : ls){
						BallViewDataItem item = data.getData(row, col);
						item.setExtraText(s);
						col ++;
					}
					// maxcol is the last column index, 9 for ten balls; e.g. a 7-entry list leaves
					// columns 7 to 9 cleared with null.
					final int maxcol = data.getColumnCountOfRow(row) - 1;
					if(col < maxcol){
						for(int i = col;i <= maxcol;i ++){
							data.getData(row, i).setExtraText(null);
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
		// Mirrors missingValuesAquired for cold-hot values and acts only when miss-value mode is
		// off; here cleared labels are set to the empty string rather than null.
		if(!mainActivity.isShowingMissValues()){
			JxsscReferenceNumberBean values = mainActivity.getColdhotValues();
			GridBallViewData data = ballView.getData();
			if(values == null){
				for(int i = 0;i < data.rowCount();i ++){
					for(int j = 0,max = data.getColumnCountOfRow(i);j < max;j ++){
						data.getData(i, j).setExtraText("");
					}
				}
			}else{
				int row = 0;
				for(Object obj : new Object[]{values.ShiWei,values.GeWei}){
					@SuppressWarnings("unchecked")
					List<String> ls = (List<String>)obj;
					int col = 0;
					for(String s : ls){
						BallViewDataItem item = data.getData(row, col);
						item.setExtraText(s);
						col ++;
					}
					final int maxcol = data.getColumnCountOfRow(row) - 1;
					if(col < maxcol){
						for(int i = col;i <= maxcol;i ++){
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
		// Only null is checked here. The text view is rebuilt on each call and replaces any
		// earlier strip.
		if(data != null){
			HistoryLotteryInfoTextView.Builder b = new HistoryLotteryInfoTextView.Builder(mainActivity, data);
			b.setNormalCodeCount(3);
			b.setProcessor(processor );
			HistoryLotteryInfoTextView v = b.createView();
			
			last10viewContainer.removeAllViews();
			last10viewContainer.addView(v);
		}
		
	}
	
	private void updateBet(){
		int ballShi = ballView.getSelectedRowItems(0).size();
		int ballGe = ballView.getSelectedRowItems(1).size();
		// Direct two-star bets multiply, so 2 tens digits and 3 units digits give 6 bets, and an
		// empty row gives 0.
		zhushu = ballShi * ballGe;
		amount = zhushu * JxsscConstant.getDanZhuMoney();
		mainActivity.updateBetInfo();
		
		
	}
	
	/**
	 * All balls are clickable and no click clears other selections; every click recomputes the bet
	 * through updateBet.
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
		// Time-seeded generator, as in the other play fragments.
		Random r = new Random(t.toMillis(false));
		
		List<Pair<Integer,Integer>> l = ballView.getSelectedItems();
		
		l.clear();
		// One random column per row; each row is drawn independently, so tens and units may repeat
		// the same digit.
		for(int i = 0;i < 2;i ++){
			int c = r.nextInt(10);
			l.add(new Pair<Integer, Integer>(i, c));
		}
		
		ballView.refresh();
		
		updateBet();
	}

	@Override
	public CharSequence getDescription() {

		SpannableStringBuilder  sb = new SpannableStringBuilder();
		sb.append("116");
		// The number is coloured before the prefix is inserted, and the span moves with it, so
		// only the number stays red.
		sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.insert(0, "按位猜中开奖号码后2位，奖金").append("元");
		return sb;
	}
	
	@Override
	public void clearSelectedBall() {
		ballView.getSelectedItems().clear();
		ballView.refresh();
	}
	
	/**
	 * Labels each draw by characters 3 and 4. Equal characters give the pair label, a difference
	 * of one in either order gives the consecutive label, and anything else gives eight spaces of
	 * padding.
	 */
	private HistoryLotteryInfoTextView.SpecialCodesProcessor processor = new HistoryLotteryInfoTextView.SpecialCodesProcessor() {
		
		@Override
		public CharSequence getColoredName(String codestr) {
			CharSequence cs = "";
			// Null input or input shorter than five characters gives an empty label.
			if(codestr == null || codestr.length() < 5){
				return cs;
			}
			
			// E.g. '12378' has c3 '7' and c4 '8', which differ by one and get the consecutive
			// label, while '12344' gets the pair label.
			final char c3 = codestr.charAt(3);
			final char c4 = codestr.charAt(4);
			
			if(c3 == c4){//对子
				cs = new SpannableString("对子");
				((SpannableString)cs).setSpan(new ForegroundColorSpan(Color.rgb(0xe8, 0x98, 0x0e)), 0, 2, Spanned.SPAN_COMPOSING);
			}else if((c4 - c3) == 1 || (c3 - c4) == 1){//连号
				cs = new SpannableString("连号");
				((SpannableString)cs).setSpan(new ForegroundColorSpan(Color.rgb(0x3a, 0xb7, 0x2a)), 0, 2, Spanned.SPAN_COMPOSING);
			}else{
				cs = new SpannableString("        ");
			}
			
			return cs;
		}
	};
}
