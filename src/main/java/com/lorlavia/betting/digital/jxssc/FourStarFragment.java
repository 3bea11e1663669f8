/*
 * Lets the user pick digits for four position rows on a 4×10 ball grid (titled thousands,
 * hundreds, tens and units), counts the bets and builds the bet record for the host JxsscActivity.
 * Ball clicks and random picks go through updateBet, which stores zhushu and amount and then asks
 * the host to refresh its bet display. getCodeInfo reads those stored values, so updateBet must
 * have run after the latest change to the selection. The host's callbacks for miss, cold/hot and
 * history data write extra text under each ball or replace the history view, then redraw the grid.
 */
package com.lorlavia.betting.digital.jxssc;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

/**
 * 四星投注
 * 
 */
public class FourStarFragment extends Fragment implements BettingInterface {

	private static final String TAG = "FourStarFragment";
	/**
	 * Set in onCreate by casting the host activity, so the fragment only works inside a
	 * JxsscActivity; any other host throws ClassCastException there.
	 */
	private JxsscActivity mainActivity;
	private GridBallView ballView;
	private LinearLayout ballviewContainer;
	private LinearLayout last10viewContainer;

	/**
	 * Bet count from the last updateBet call; amount is that count times the single-bet money.
	 */
	private int zhushu = 0;
	private int amount = 0;

	public FourStarFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Activity c = getActivity();
		mainActivity = (JxsscActivity)c;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the ball grid and the history view are added into its two
		// containers below.
		View v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);

		GridBallView.Builder b = new GridBallView.Builder(getActivity());
		b.setData(prepareBallViewData());
		b.setOnBallClickListener(ballListener);
		ballView = b.createView();
		ballviewContainer = (LinearLayout) v.findViewById(R.id.jxssc_ballview);
		last10viewContainer = (LinearLayout) v.findViewById(R.id.jxssc_last10_view);
		ballviewContainer.addView(ballView);
		// If the host already holds history data, it is rendered at once; otherwise the history
		// container stays empty here.
		if (mainActivity.getHistoryLotteryInfo() != null)
			historyLoInfoAquired();

		v.requestLayout();
		Loger.d(TAG, "onCreateView()");
		return v;
	}

	// 准备数据
	private GridBallViewData prepareBallViewData() {
		// Builds 4 rows of 10 balls labelled 0 to 9, with normal and selected drawables; which
		// reference set is read depends on the host's miss/cold-hot flag.
		GridBallViewData data = new GridBallViewData();
		data.setRowTitle(0, "千\n位");
		data.setRowTitle(1, "百\n位");
		data.setRowTitle(2, "十\n位");
		data.setRowTitle(3, "个\n位");
		Drawable dr0 = getResources().getDrawable(R.drawable.xssc_daxiao_moren_ball);
		Drawable dr1 = getResources().getDrawable(R.drawable.xssc_daxiao_red_ball);
		JxsscReferenceNumberBean missValues;
		if (mainActivity.isShowingMissValues())
			missValues = mainActivity.getMissValues();
		else
			missValues = mainActivity.getColdhotValues();
		for (int i = 0; i < 4; i++) {
			List<String> ls = null;
			// Rows 0 to 3 take QianWei, BaiWei, ShiWei and GeWei in that order; WanWei is never
			// read here, and a null bean leaves ls null for every row.
			if (missValues != null)
				switch (i) {
				case 0:
					ls = missValues.QianWei;
					break;
				case 1:
					ls = missValues.BaiWei;
					break;
				case 2:
					ls = missValues.ShiWei;
					break;
				case 3:
					ls = missValues.GeWei;
					break;
				}
			for (int j = 0; j < 10; j++) {
				BallViewDataItem item = new BallViewDataItem();
				item.setText(String.valueOf(j));
				item.setItemDrawable(dr0);
				item.setItemDrawableSelected(dr1);
				// When the row has a list, each ball gets an empty extra text placed below it; the
				// actual values are written later by missingValuesAquired or coldHotValuesAquired.
				if (ls != null) {
					item.setExtraText("");
					item.setExtraPosition(BallViewDataItem.Direction.onBOTTOM);
				}
				data.setDataItem(i, j, item);
			}
		}
		return data;
	}

	// 球的点击监听
	private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener() {

		@Override
		public boolean shouldClearSelection(int row, int index) {
			return false;
		}

		@Override
		public boolean shouldClearRowSelection(int row, int index) {
			return false;
		}

		@Override
		public void onClick(int row, int index, BallViewDataItem item) {
			updateBet();
		}

		@Override
		public boolean isClickable(int row, int index) {
			return true;
		}
	};

	private void updateBet() {
		int ballQian = ballView.getSelectedRowItems(0).size();
		int ballBai = ballView.getSelectedRowItems(1).size();
		int ballShi = ballView.getSelectedRowItems(2).size();
		int ballGe = ballView.getSelectedRowItems(3).size();
		// One bet per combination, so e.g. 2, 1, 3 and 1 balls selected give 2×1×3×1 = 6 bets; any
		// empty row makes the count 0.
		zhushu = ballQian * ballBai * ballShi * ballGe;
		amount = zhushu * JxsscConstant.getDanZhuMoney();

		mainActivity.updateBetInfo();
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
	public CodeInfo getCodeInfo(boolean showError) {
		CodeInfo ci = null;

		// Every row needs at least one ball; otherwise null is returned, with a toast only when
		// showError is true.
		if (ballView.getSelectedRowItems(0).size() == 0 || ballView.getSelectedRowItems(1).size() == 0
				|| ballView.getSelectedRowItems(2).size() == 0 || ballView.getSelectedRowItems(3).size() == 0) {
			if (showError)
				PublicMethod.toast(getActivity(), "每位至少选择1个号码");
			return null;
		} else {
			// Uses amount and zhushu as last stored by updateBet rather than recounting the
			// selection here.
			ci = mainActivity.addView.initCodeInfo(amount, zhushu);
			List<String> num1000 = ballView.getSelectedRowItemDes(0);
			List<String> num100 = ballView.getSelectedRowItemDes(1);
			List<String> num10 = ballView.getSelectedRowItemDes(2);
			List<String> numunit = ballView.getSelectedRowItemDes(3);
			ci.addAreaCode(getCodeDisplayText(num1000, num100, num10, numunit), Color.RED);
			ci.setLotoNo(mainActivity.mLotteryNo);
			ci.setIntlotoNo(1);
			ci.setTouZhuTypeName(getPlayType().getName());
			// 玩法
			ci.setTouZhuType(getPlayType().toString());
			// 投注码
			ci.setTouZhuCode(getTouzhuCode(num1000, num100, num10, numunit));

			// With showError true the selection is cleared and the grid redrawn after the record
			// is built.
			if (showError) {
				ballView.getSelectedItems().clear();
				ballView.refresh();
			}
		}
		return ci;
	}

	/**
	 * Rows {1,2}, {3}, {4}, {5,6} give "4D|-,12,3,4,56"; digits in a row are joined with no
	 * separator, and rows are split by commas.
	 */
	public static String getTouzhuCode(List<String> num1000, List<String> num100, List<String> num10, List<String> numunit) {
		StringBuilder s = new StringBuilder("");
		s.append("4D");
		s.append('|');
		s.append("-,");
		for (int i = 0; i < num1000.size(); i++)
			s.append(num1000.get(i));
		s.append(",");
		for (int i = 0; i < num100.size(); i++)
			s.append(num100.get(i));
		s.append(",");
		for (int i = 0; i < num10.size(); i++)
			s.append(num10.get(i));
		s.append(",");
		for (int i = 0; i < numunit.size(); i++)
			s.append(numunit.get(i));
		return s.toString();
	}
	
	/**
	 * The same rows give " - 12 3 4 56", the text shown in red on the bet record.
	 */
	public static String getCodeDisplayText(List<String> num1000, List<String> num100, List<String> num10, List<String> numunit) {
		StringBuilder s = new StringBuilder(" - ");
		for (int i = 0; i < num1000.size(); i++)
			s.append(num1000.get(i));
		s.append(" ");
		for (int i = 0; i < num100.size(); i++)
			s.append(num100.get(i));
		s.append(" ");
		for (int i = 0; i < num10.size(); i++)
			s.append(num10.get(i));
		s.append(" ");
		for (int i = 0; i < numunit.size(); i++)
			s.append(numunit.get(i));
		return s.toString();
	}

	@Override
	public PlayType getPlayType() {
		return PlayType.JXSSC_4D;
	}

	@Override
	public void missingValuesAquired() {
		// Runs only while the host is showing miss values; a null bean clears the extra text of
		// every ball to null.
		if (mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean missValues = mainActivity.getMissValues();
			GridBallViewData data = ballView.getData();
			if (missValues == null) {
				for (int i = 0; i < data.rowCount(); i++)
					for (int j = 0; j < data.getColumnCountOfRow(i); j++)
						data.getData(i, j).setExtraText(null);
			} else {
				int row = 0;
				// Expects all four lists to be set; list entry k becomes the extra text of ball k
				// in that row.
				for (List<String> ls : new List[] { missValues.QianWei, missValues.BaiWei, missValues.ShiWei, missValues.GeWei }) {
					int col = 0;
					for (String s : ls) {
						BallViewDataItem item = data.getData(row, col);
						item.setExtraText(s);
						col++;
					}
					int maxcol = data.getColumnCountOfRow(row) - 1;
					// Clearing happens only when the list is at least two shorter than the row,
					// e.g. 8 values reset balls 8 and 9, while 9 values reset nothing.
					if (col < maxcol)
						for (int i = col; i <= maxcol; i++)
							data.getData(row, i).setExtraText(null);
					row++;
				}
			}
			ballView.refresh();
		}
	}

	@Override
	public void coldHotValuesAquired() {
		// Mirrors missingValuesAquired for the cold/hot set, but runs only while miss values are
		// not shown and resets text to "" instead of null.
		if (!mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean values = mainActivity.getColdhotValues();
			GridBallViewData data = ballView.getData();
			if (values == null) {
				for (int i = 0; i < data.rowCount(); i++)
					for (int j = 0; j < data.getColumnCountOfRow(i); j++)
						data.getData(i, j).setExtraText("");
			} else {
				int row = 0;
				for (List<String> ls : new List[] { values.QianWei, values.BaiWei, values.ShiWei, values.GeWei }) {
					int col = 0;
					for (String s : ls) {
						BallViewDataItem item = data.getData(row, col);
						item.setExtraText(s);
						col++;
					}
					int maxcol = data.getColumnCountOfRow(row) - 1;
					if (col < maxcol)
						for (int i = col; i <= maxcol; i++)
							data.getData(row, i).setExtraText("");
					row++;
				}
			}
			ballView.refresh();
		}
	}

	@Override
	public void historyLoInfoAquired() {
		List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
		if (data != null) {
			HistoryLotteryInfoTextView.Builder b = new HistoryLotteryInfoTextView.Builder(mainActivity, data);
			b.setNormalCodeCount(1);
			HistoryLotteryInfoTextView v = b.createView();
			// Replaces any previous history view, so repeated calls show only the latest data.
			last10viewContainer.removeAllViews();
			last10viewContainer.addView(v);
		}
	}

	@Override
	public void randomCodes() {
		Time t = new Time();
		t.setToNow();
		// Seeded with the current time in milliseconds, so two calls in the same millisecond yield
		// the same picks.
		Random r = new Random(t.toMillis(false));
		List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
		// The list from getSelectedItems is edited in place; each pair is (row, column), and
		// exactly one ball per row is added, so the bet count becomes 1.
		l.clear();
		for (int i = 0; i < 4; i++) {
			int col = r.nextInt(10);
			l.add(new Pair<Integer, Integer>(Integer.valueOf(i), Integer.valueOf(col)));
		}
		ballView.refresh();
		updateBet();
	}

	@Override
	public CharSequence getDescription() {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("10000");
		// The span covers "10000" at index 0 to 5; the later insert at 0 shifts the span with the
		// text, so the amount stays red.
		sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.insert(0, "按位猜中开奖号码后4位，最高奖金").append("元");
		return sb;
	}

	@Override
	public void clearSelectedBall() {
		// Only the grid is cleared; zhushu and amount are left as they were.
		ballView.getSelectedItems().clear();
		ballView.refresh();		
	}
}
