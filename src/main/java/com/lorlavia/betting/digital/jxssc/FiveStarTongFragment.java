/*
 * Runs a five-position betting screen inside JxsscActivity. Unlike FiveStarFragment, it sends the
 * whole selection as one space-separated area and uses a "5T|" bet string. Ball clicks run
 * updateBet, which stores the count and amount for getCodeInfo to read; getCodeInfo refuses to
 * build a CodeInfo until every row has a pick. The host's callbacks fill the grid's extra texts
 * with missing or cold-hot values and redraw the draw history container.
 */
package com.lorlavia.betting.digital.jxssc;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class FiveStarTongFragment extends Fragment implements BettingInterface {
	private static final String TAG = "FiveStarTongFragment";
	/**
	 * Cast from the host in onCreate, so the fragment must be attached to a JxsscActivity; every
	 * later step reads it.
	 */
	private JxsscActivity mainActivity;
	
	/**
	 * Written only by updateBet from the current grid and read by getCodeInfo.
	 */
	private int zhushu = 0;
	private int amount = 0;
	
	private GridBallView ballView;
	private LinearLayout ballviewContainer;
	private LinearLayout last10viewContainer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Activity activity = getActivity();
		mainActivity = (JxsscActivity)activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Needs the jxssc_ballview and jxssc_last10_view containers found below; the grid is built
		// in code and added to the first one.
		View v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);
		
		GridBallView.Builder b = new GridBallView.Builder(getActivity());
		b.setData(prepareBallViewData());
		b.setOnBallClickListener(ballListener);
		
		ballView = b.createView();
		ballviewContainer = (LinearLayout)v.findViewById(R.id.jxssc_ballview);
		last10viewContainer = (LinearLayout)v.findViewById(R.id.jxssc_last10_view);
		
		ballviewContainer.addView(ballView);
		// Draws history the host already holds right away; otherwise drawing waits for
		// historyLoInfoAquired.
		if(mainActivity.getHistoryLotteryInfo() != null) {
			historyLoInfoAquired();
		}
		v.requestLayout();
		
		Loger.d(TAG,"onCreateView()");
		
		return v;
	}
	
	

	/**
	 * Builds five rows, ten-thousands to units, of ten balls, where column j carries the digit j;
	 * extra texts start blank until a callback fills them.
	 */
	private GridBallViewData prepareBallViewData() {
		GridBallViewData data = new GridBallViewData();
		
		/* 设置行标题 */
		data.setRowTitle(0, "万\n位");
		data.setRowTitle(1, "千\n位");
		data.setRowTitle(2, "百\n位");
		data.setRowTitle(3, "十\n位");
		data.setRowTitle(4, "个\n位");
		
		BallViewDataItem item;
        /* 设置每一位的选择球数据 */
		for(int i=0; i<5; ++i) {
			for(int j=0; j<10; ++j) {
				item = new BallViewDataItem();
				item.setText(String.valueOf(j));
				item.setItemDrawable(getResources().getDrawable(R.drawable.xssc_daxiao_moren_ball));
				item.setItemDrawableSelected(getResources().getDrawable(R.drawable.xssc_daxiao_red_ball));
				item.setExtraText("");		//遗漏值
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
		// Any empty row yields null, with a toast only when isBetting is true.
		if(ballView.getSelectedRowItems(0).size() == 0 
				|| ballView.getSelectedRowItems(1).size() == 0
				|| ballView.getSelectedRowItems(2).size() == 0
				|| ballView.getSelectedRowItems(3).size() == 0
				|| ballView.getSelectedRowItems(4).size() == 0){
			if(isBetting){
				PublicMethod.toast(getActivity(), "每位至少选择1个号码");
			}
			return null;
		}
		List<String> ballwan = ballView.getSelectedRowItemDes(0);
		List<String> ballqian = ballView.getSelectedRowItemDes(1);
		List<String> ballbai = ballView.getSelectedRowItemDes(2);
		List<String> ballshi = ballView.getSelectedRowItemDes(3);
		List<String> ballge = ballView.getSelectedRowItemDes(4);
		
		// Count and amount come from the fields updateBet set. All five rows go into a single red
		// area, so picks {1,2},{3},{4},{5},{6,7} show as "12 3 4 5 67".
		ci = mainActivity.addView.initCodeInfo(amount, zhushu);
		ci.addAreaCode(getCodeDisplayText(ballwan, ballqian, ballbai, ballshi, ballge), Color.RED);
		
		ci.setLotoNo(mainActivity.mLotteryNo);
		ci.setIntlotoNo(1);
		ci.setTouZhuTypeName(getPlayType().getName());
		ci.setTouZhuType(getPlayType().toString());
		ci.setTouZhuCode(getTouzhuCode(ballwan, ballqian, ballbai, ballshi, ballge));
		
		// After a real bet the selection is emptied and redrawn, ready for the next one.
		if(isBetting) {
			ballView.getSelectedItems().clear();
			ballView.refresh();
		}
		
		return ci;
	}
	
	/**
	 * All balls are clickable and neither clear query asks for clearing; each reported click runs
	 * updateBet.
	 */
	private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener() {
		
		@Override
		public boolean isClickable(int line, int col) {
			return true;
		}
		
		@Override
		public boolean shouldClearSelection(int line, int col) {
			return false;
		}
		
		@Override
		public void onClick(int line, int col, BallViewDataItem codeInfo) {
			updateBet();
		}
		
		@Override
		public boolean shouldClearRowSelection(int line, int col) {
			return false;
		}
	};

	/**
	 * 投注号码:5T|wan,qian,bai,shi,ge
	 */
	public static String getTouzhuCode(List<String> wan, List<String> qian, List<String> bai, List<String> shi, List<String> ge){
		// Rows are joined with commas after the "5T|" prefix, and each row's digits are joined
		// without a separator. For example, {1,2},{3},{4},{5},{6,7} give "5T|12,3,4,5,67".
		StringBuilder sb = new StringBuilder("5T|");
		for (int i = 0; i < wan.size(); i++) {
			sb.append(wan.get(i));
		}
		sb.append(",");
		for (int i = 0; i < qian.size(); i++) {
			sb.append(qian.get(i));
		}
		sb.append(",");
		for (int i = 0; i < bai.size(); i++) {
			sb.append(bai.get(i));
		}
		sb.append(",");
		for (int i = 0; i < shi.size(); i++) {
			sb.append(shi.get(i));
		}
		sb.append(",");
		for (int i = 0; i < ge.size(); i++) {
			sb.append(ge.get(i));
		}
		return sb.toString();
	}
	
	/**
	 * Same per-row joining with spaces between rows and no prefix; this text is the single area
	 * code used by getCodeInfo.
	 */
	public static String getCodeDisplayText(List<String> wan, List<String> qian, List<String> bai, List<String> shi, List<String> ge) {
		StringBuilder sb = new StringBuilder("");
		for (int i = 0; i < wan.size(); i++) {
			sb.append(wan.get(i));
		}
		sb.append(" ");
		for (int i = 0; i < qian.size(); i++) {
			sb.append(qian.get(i));
		}
		sb.append(" ");
		for (int i = 0; i < bai.size(); i++) {
			sb.append(bai.get(i));
		}
		sb.append(" ");
		for (int i = 0; i < shi.size(); i++) {
			sb.append(shi.get(i));
		}
		sb.append(" ");
		for (int i = 0; i < ge.size(); i++) {
			sb.append(ge.get(i));
		}
		return sb.toString();
	}

	@Override
	public PlayType getPlayType() {
		return PlayType.JXSSC_5T;
	}
	
	/**
	 * Writes only while the host shows missing values; coldHotValuesAquired writes in the opposite
	 * case.
	 */
	@Override
	public void missingValuesAquired() {
		/* 遗漏值优先: 如果已经加载遗漏值则不加载冷热值 */
		if(mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean missValues = mainActivity.getMissValues();
			GridBallViewData data = ballView.getData();
			if(missValues == null) {
				for(int i=0; i<data.rowCount(); ++i) {
					for(int j=0; j<data.getColumnCountOfRow(i); ++j) {
						data.getData(i, j).setExtraText("");
					}
				}
			}else {
				int k=0;
				BallViewDataItem item = null;
				// Row k takes list k, with entry j under digit j. Columns after the list's last
				// entry are cleared, so a 4-entry list fills 0–3 and blanks 4–9.
				for(List<String> list : new List[]{ missValues.WanWei, missValues.QianWei, missValues.BaiWei, missValues.ShiWei, missValues.GeWei }) {
					int j=0;
					for(String i : list) {
						item = data.getData(k, j);
						item.setExtraText(i);
						++j;
					}
					if(j<10) {
						for(int l =j;l<10;l++){
							data.getData(k, l).setExtraText("");
						}
					}
					++k;
				}
			}
			ballView.refresh();
		}
	}
	
	@Override
	public void coldHotValuesAquired() {
		// The cold-hot counterpart of missingValuesAquired, with the same fill-and-blank rule;
		// null data clears every cell.
		if(!mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean dto = mainActivity.getColdhotValues();
			GridBallViewData data = ballView.getData();
			if(dto == null) {
				for(int i=0; i<data.rowCount(); ++i) {
					for(int j=0; j<data.getColumnCountOfRow(i); ++j) {
						data.getData(i, j).setExtraText("");
					}
				}
			}else {
				int k=0;
				BallViewDataItem item = null;
				int j=0;
				for(List<String> list : new List[]{ dto.WanWei, dto.QianWei, dto.BaiWei, dto.ShiWei, dto.GeWei }) {
					j=0;
					for(String i1 : list) {
						item = data.getData(k, j);
						item.setExtraText(i1);
						++j;
					}
					if (j<10) {
						for(int l =j;l<10;l++){
							data.getData(k, l).setExtraText("");
						}
					}
					++k;
				}
			}
			ballView.refresh();
		}
	}
	
	/** 机选  */
	@Override
	public void randomCodes() {
		// Seeds from the current time, then replaces the selection in place with one random digit
		// per row, which gives exactly one bet. refresh redraws the grid, and updateBet recomputes
		// the totals.
		Time t = new Time();
		t.setToNow();
		Random r = new Random(t.toMillis(false));
		
		List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
		l.clear();
		for(int i=0; i<5; ++i) {
			int col = r.nextInt(10);
			l.add(new Pair<Integer, Integer>(i, col));
		}
		ballView.refresh();
		updateBet();
	}

	@Override
	public void historyLoInfoAquired() {
		List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
		// Skips null or empty history; clearing the container first keeps only the newest view.
		if(data != null && data.size()> 0) {
			com.lorlavia.activity.buy.views.HistoryLotteryInfoTextView.Builder b = 
					new com.lorlavia.activity.buy.views.HistoryLotteryInfoTextView.Builder(mainActivity, data);
			b.setNormalCodeCount(0);
			HistoryLotteryInfoTextView v = b.createView();
			this.last10viewContainer.removeAllViews();
			this.last10viewContainer.addView(v);
		}
	}
	
	private void updateBet() {
		int ballWan = ballView.getSelectedRowItems(0).size();
		int ballQian = ballView.getSelectedRowItems(1).size();
		int ballBai = ballView.getSelectedRowItems(2).size();
		int ballShi = ballView.getSelectedRowItems(3).size();
		int ballGe = ballView.getSelectedRowItems(4).size();
		// Product of the picks per row: 1,2,1,1,2 picks give 4 bets costing 4 times
		// JxsscConstant's single-bet price. An empty row gives 0.
		this.zhushu = ballWan * ballQian * ballBai * ballShi *ballGe;
		this.amount = this.zhushu * JxsscConstant.getDanZhuMoney();
		mainActivity.updateBetInfo();
	}

	@Override
	public CharSequence getDescription() {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		// Setting the span before inserting the prefix lets 0–5 cover "20460" exactly; the span
		// moves with the inserted text.
		sb.append("20460");
		sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.insert(0, "按位猜中全部5个号，最高奖金").append("元");
		return sb;
	}
	
	@Override
	public void clearSelectedBall() {
		ballView.getSelectedItems().clear();
		ballView.refresh();
	}
}
