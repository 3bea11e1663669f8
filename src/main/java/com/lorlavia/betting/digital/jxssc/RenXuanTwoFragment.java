/*
 * Runs the "pick any two positions" bet screen for five digit positions (ten-thousands down to
 * units). It builds a grid of five rows of balls 0–9, and every ball click recomputes the bet
 * count and amount and tells the host activity. getCodeInfo turns the current selection into a
 * CodeInfo holding display text and a "2R|" bet code. Activity callbacks write miss or cold/hot
 * numbers under the balls and show recent draws, and randomCodes picks one ball on each of two
 * different rows. onCreate must run before the other callbacks, since all of them read
 * mainActivity.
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

/**
 * 任选二类
 */
public class RenXuanTwoFragment extends Fragment implements BettingInterface {
	private static final String TAG = "RenXuanTwoFragment";
	private GridBallView ballView;
	private LinearLayout ballviewContainer;
	private LinearLayout last10viewContainer;
	/**
	 * Host activity, cast in onCreate; the fragment reads the history, miss and cold/hot data, the
	 * lottery number and the addView helper from it, so hosting it in another activity fails with
	 * a ClassCastException.
	 */
	private JxsscActivity mainActivity;

	// 记录购彩注数
	private int zhushu = 0;
	// 记录购彩总价
	private int amount = 0;

	
	/**
	 * Selections are never cleared by the grid itself and every ball stays clickable, so any
	 * number of balls per row can be chosen; each click only triggers a recount.
	 */
	private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener() {

		@Override
		public boolean shouldClearSelection(int row, int col) {
			return false;
		}

		@Override
		public boolean shouldClearRowSelection(int row, int col) {
			return false;
		}

		@Override
		public void onClick(int row, int col, BallViewDataItem item) {
			updateBet();
		}

		@Override
		public boolean isClickable(int row, int col) {
			return true;
		}
	};

	/**
	 * Counts the two-position bets: each pair of different rows contributes the product of their
	 * selection counts, then the total is priced per single bet and the activity is asked to
	 * refresh its bet display.
	 */
	private void updateBet() {
		int ballWan = ballView.getSelectedRowItems(0).size();
		int ballQian = ballView.getSelectedRowItems(1).size();
		int ballBai = ballView.getSelectedRowItems(2).size();
		int ballShi = ballView.getSelectedRowItems(3).size();
		int ballGe = ballView.getSelectedRowItems(4).size();
		
		// Sum over the ten row pairs; e.g. wan 2, qian 3, ge 1, others 0 gives 2*(3+0+0+1) +
		// 3*(0+0+1) + 0 + 0 = 11 bets.
		zhushu = (ballWan*(ballQian+ballBai+ballShi+ballGe))
				+(ballQian*(ballBai+ballShi+ballGe))
				+(ballBai*(ballShi+ballGe))
				+ballShi*ballGe;
		amount = zhushu * JxsscConstant.getDanZhuMoney();
		mainActivity.updateBetInfo();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = getActivity();
		mainActivity = (JxsscActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A fresh GridBallView is built on every onCreateView, so selections do not survive view
		// recreation.
		View v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);
		// 创建玩法的GridBallView
		GridBallView.Builder b = new GridBallView.Builder(getActivity());
		b.setData(prepareBallViewData());
		b.setOnBallClickListener(ballListener);
		ballView = b.createView();
		
		ballviewContainer = (LinearLayout) v.findViewById(R.id.jxssc_ballview);
		last10viewContainer = (LinearLayout) v.findViewById(R.id.jxssc_last10_view);

		ballviewContainer.addView(ballView);
		// If draw history arrived before the view existed it is shown now; otherwise the later
		// historyLoInfoAquired callback fills the container.
		if(mainActivity.getHistoryLotteryInfo()!=null){
			historyLoInfoAquired();
		}
		v.requestLayout();
		Loger.d(TAG, "onCreateView()");
		return v;
	}
	
	/**
	 * Rows 0–4 are the positions from ten-thousands to units, columns 0–9 the digits; the extra
	 * text starts empty and is filled later with miss or cold/hot values shown below each ball.
	 */
	private GridBallViewData prepareBallViewData(){
		GridBallViewData data  = new GridBallViewData();
		data.setRowTitle(0, "万\n位");
		data.setRowTitle(1, "千\n位");
		data.setRowTitle(2, "百\n位");
		data.setRowTitle(3, "十\n位");
		data.setRowTitle(4, "个\n位");
		for(int i = 0; i < 5; i++){
			for(int j=0; j< 10; j++){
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
	
	
	/**
	 * Recomputes the bet count from the grid only to decide between a toast and a CodeInfo;
	 * returns null when no valid pair exists, and shows the toast only when isBetting is true.
	 */
	@Override
	public CodeInfo getCodeInfo(boolean isBetting) {
		CodeInfo ci = null;
		
		int intBallWan = ballView.getSelectedRowItems(0).size();
		int intBallQian = ballView.getSelectedRowItems(1).size();
		int intBallBai = ballView.getSelectedRowItems(2).size();
		int intBallShi = ballView.getSelectedRowItems(3).size();
		int intBallGe = ballView.getSelectedRowItems(4).size();
		
		int zs = (intBallWan*(intBallQian+intBallBai+intBallShi+intBallGe))
				+(intBallQian*(intBallBai+intBallShi+intBallGe))
				+(intBallBai*(intBallShi+intBallGe))+
				+intBallShi*intBallGe;

		// Zero whenever selections sit on fewer than two rows, e.g. three balls all in the wan row
		// give 3*0 = 0.
		if (zs == 0) {
			if (isBetting) {
				PublicMethod.toast(getActivity(), "至少选择2位");
			}
		} else {
			List<String> sBallwan = ballView.getSelectedRowItemDes(0);
			List<String> sBallqian = ballView.getSelectedRowItemDes(1);
			List<String> sBallbai = ballView.getSelectedRowItemDes(2);
			List<String> sBallshi = ballView.getSelectedRowItemDes(3);
			List<String> sBallge = ballView.getSelectedRowItemDes(4);

			// Amount and count come from the fields kept by updateBet, not from zs computed above.
			ci = mainActivity.addView.initCodeInfo(amount, zhushu);

			ci.addAreaCode(getCodeDisplayText(sBallwan, sBallqian, sBallbai,
					sBallshi, sBallge), Color.RED);
			ci.setLotoNo(mainActivity.mLotteryNo);
			ci.setIntlotoNo(1);
			ci.setTouZhuTypeName(getPlayType().getName());
			ci.setTouZhuType(getPlayType().toString());

			ci.setTouZhuCode(getTouzhuCode(sBallwan, sBallqian, sBallbai,
					sBallshi, sBallge));
			// 投注时清空选中的号码
			if (isBetting) {
				// Clears the grid's selection list in place, then refresh redraws the balls as
				// unselected.
				ballView.getSelectedItems().clear();
				ballView.refresh();
			}
		}
		return ci;
	}
	
	/**
	 * Builds the submitted code: "2R|" then the five positions in order, separated by commas,
	 * digits concatenated with no separator and "-" for a null or empty row; wan [1,3] and ge [5]
	 * give "2R|13,-,-,-,5".
	 */
	public static String getTouzhuCode(List<String> wan, List<String> qian, List<String> bai, List<String> shi, List<String> ge){
		StringBuilder sb = new StringBuilder();
		sb.append("2R|");
		if (wan == null || wan.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < wan.size(); i++) {
				sb.append(wan.get(i));
			}
		}
		sb.append(",");
		if (qian == null || qian.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < qian.size(); i++) {
				sb.append(qian.get(i));
			}
		}
		sb.append(",");
		if (bai == null || bai.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < bai.size(); i++) {
				sb.append(bai.get(i));
			}
		}
		sb.append(",");
		if (shi == null || shi.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < shi.size(); i++) {
				sb.append(shi.get(i));
			}
		}
		sb.append(",");
		if (ge == null || ge.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < ge.size(); i++) {
				sb.append(ge.get(i));
			}
		}
		return sb.toString();
	}
	
	/**
	 * Same layout as getTouzhuCode but without the prefix and with spaces: wan [1,3] and ge [5]
	 * give "13 - - - 5".
	 */
	public static String getCodeDisplayText(List<String> wan, List<String> qian, List<String> bai, List<String> shi, List<String> ge){
		StringBuilder sb = new StringBuilder();
		if (wan == null || wan.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < wan.size(); i++) {
				sb.append(wan.get(i));
			}
		}
		sb.append(" ");
		if (qian == null || qian.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < qian.size(); i++) {
				sb.append(qian.get(i));
			}
		}
		sb.append(" ");
		if (bai == null || bai.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < bai.size(); i++) {
				sb.append(bai.get(i));
			}
		}
		sb.append(" ");
		if (shi == null || shi.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < shi.size(); i++) {
				sb.append(shi.get(i));
			}
		}
		sb.append(" ");
		if (ge == null || ge.size() == 0) {
			sb.append("-");
		} else {
			for (int i = 0; i < ge.size(); i++) {
				sb.append(ge.get(i));
			}
		}
		return sb.toString();
	}

	@Override
	public PlayType getPlayType() {
		return PlayType.JXSSC_RX_2;
	}

	/**
	 * Acts only while the activity shows miss values; null data blanks every ball, otherwise each
	 * list fills its row from column 0 and any columns it does not reach are blanked.
	 */
	@Override
	public void missingValuesAquired() {
		if(mainActivity.isShowingMissValues()){
			JxsscReferenceNumberBean missValues = mainActivity.getMissValues();
			GridBallViewData data = ballView.getData();
			if(missValues == null){
				for(int i = 0; i < data.rowCount(); i++){
					for(int j = 0; j < data.getColumnCountOfRow(i); j++){
						data.getData(i,j).setExtraText("");
					}
				}
			}else{
				int row = 0;
				// The array order must match the row order set in prepareBallViewData, since row
				// is advanced once per list.
				for(List<String> list : new List[]{missValues.WanWei, missValues.QianWei, missValues.BaiWei, missValues.ShiWei, missValues.GeWei}){
					int col = 0;
					for(String str : list){
						BallViewDataItem item = data.getData(row, col);
						item.setExtraText(str);
						col++;
					}
					// 清空未给出数值的剩余列
					if(col < 10){
						for(int otherCol= col; otherCol<10; otherCol++){
							data.getData(row, otherCol).setExtraText("");
						}
					}
					row++;
				}
			}
			
			ballView.refresh();
		}
	}

	/**
	 * Mirror of missingValuesAquired gated by the opposite flag, so only one of the two callbacks
	 * writes into the grid for a given flag value.
	 */
	@Override
	public void coldHotValuesAquired() {
		//遗漏不为真时显示冷热
		if(!mainActivity.isShowingMissValues()){
			JxsscReferenceNumberBean dto = mainActivity.getColdhotValues();
			GridBallViewData data = ballView.getData();
			if(dto == null){
				for(int i = 0; i < data.rowCount(); i++){
					for(int j = 0; j < data.getColumnCountOfRow(i); j++){
						data.getData(i, j).setExtraText("");
					}
				}
			}else{
				int row = 0;
				for(List<String> list : new List[]{dto.WanWei, dto.QianWei, dto.BaiWei, dto.ShiWei, dto.GeWei}){
					int col = 0;
					for(String str : list){
						BallViewDataItem item = data.getData(row, col);
						item.setExtraText(str);
						col++;
					}
					// 清空未给出数值的剩余列
					if(col < 10){
						for(int otherCol= col; otherCol<10; otherCol++){
							data.getData(row, otherCol).setExtraText("");
						}
					}
					row++;
				}
			}
			
			ballView.refresh();
		}
	}

	/**
	 * Null or empty history leaves whatever view is already shown; otherwise the container is
	 * emptied first so repeated callbacks do not stack views.
	 */
	@Override
	public void historyLoInfoAquired() {
		List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
		if(data!=null&&data.size()>0){
			HistoryLotteryInfoTextView.Builder b = new HistoryLotteryInfoTextView.Builder(mainActivity, data);
			b.setNormalCodeCount(0);
			HistoryLotteryInfoTextView v= b.createView();
			last10viewContainer.removeAllViews();
			last10viewContainer.addView(v);			
		}
	}

	/**
	 * Seeds Random with the current time in milliseconds and replaces the selection with exactly
	 * two (row, col) pairs.
	 */
	@Override
	public void randomCodes() {
		Time t = new Time();
		t.setToNow();
		Random r = new Random(t.toMillis(false));
		List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
		l.clear();
		
		int row1 = r.nextInt(5);
		int col1 = r.nextInt(10);
		
		l.add(new Pair<Integer, Integer>(row1, col1));
		
		// 第二个号码必须在不同的位上
		int row2 = r.nextInt(5);
		// Redrawing until the rows differ guarantees the pick forms a valid pair; two balls on one
		// row would count as zero bets.
		while(row2 == row1){
			row2 = r.nextInt(5);
		}
		int col2 = r.nextInt(10);
		l.add(new Pair<Integer, Integer>(row2, col2));
		
		ballView.refresh();
		// With one ball on each of two rows, the recount yields exactly 1 bet.
		updateBet();
	}

	@Override
	public CharSequence getDescription() {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("116");
		// The red span covers "116"; inserting the prefix before it shifts the span with the text,
		// so only the prize amount stays red.
		sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.insert(0, "任选两位，猜中开奖号码对应2位，奖金").append("元");
		return sb;
	}
	
	/**
	 * Only the grid is cleared here; zhushu and amount keep their last values until updateBet runs
	 * again.
	 */
	@Override
	public void clearSelectedBall() {
		ballView.getSelectedItems().clear();
		ballView.refresh();
	}
	
}
