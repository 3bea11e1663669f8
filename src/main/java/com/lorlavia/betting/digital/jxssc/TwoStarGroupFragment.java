/*
 * Shows one row of ten digit balls (0–9) for a two-digit group bet and turns the picks into a bet
 * for the host JxsscActivity. Each click or random pick runs updateBet, which recomputes the bet
 * count and amount and asks the activity to refresh its totals. getCodeInfo later reads the same
 * selection and count to build a CodeInfo. The activity's stored miss, cold/hot and history data
 * are read both when the view is built and when the three *Aquired callbacks run. onCreate must
 * run before onCreateView, because view setup already reads mainActivity.
 */
package com.lorlavia.betting.digital.jxssc;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

public class TwoStarGroupFragment extends Fragment implements BettingInterface {
	private static final String TAG = "TwoStarGroupFragment";
	/**
	 * Host activity, cast in onCreate; source of unit price, miss/cold-hot values, history and the
	 * CodeInfo factory.
	 */
	private JxsscActivity mainActivity;
	private GridBallView ballView;
	/**
	 * Bet count and money, written only by updateBet and handed unchanged to initCodeInfo in
	 * getCodeInfo.
	 */
	private int zhushu = 0;
	private int amount = 0;

	private LinearLayout ballviewContainer;
	private LinearLayout last10viewContainer;

	/* 选中了几个球, 拟更新注数 */
	private GridBallView.OnBallClickListener ballListener = new GridBallView.OnBallClickListener() {
		// Every ball stays clickable, and no click clears other picks, so any number of the ten
		// digits can be selected together.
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

	private void updateBet() {
		// Only row 0 exists, so its selected columns are the chosen digits.
		int poscount = ballView.getSelectedRowItems(0).size();
		if (poscount >= 2) {
			zhushu = (int) PublicMethod.zuhe(2, poscount);
		} else {
			zhushu = 0;
		}
		amount = zhushu * JxsscConstant.getDanZhuMoney();
		// Needs ballView from onCreateView and mainActivity from onCreate; calling this earlier
		// throws a NullPointerException.
		mainActivity.updateBetInfo();
	}

	private HistoryLotteryInfoBallView.CodesBallProcessor processor = new HistoryLotteryInfoBallView.CodesBallProcessor() {
		@Override
		public SparseArray<Drawable> getDrawables(String codestr) {
			SparseArray<Drawable> list = new SparseArray<Drawable>();
			// Codes shorter than five characters get an empty map, so no ball in that history row
			// is marked.
			if (codestr == null || codestr.length() < 5) {
				return list;
			}
			SparseIntArray nl = new SparseIntArray();

			// For a five-character code such as "12355" this reads "55", so digit 5 counts 2 and
			// gets blue; "12345" gives 4 and 5 red.
			for (int i = 3; i < codestr.length(); i++) {
				int d = Character.digit(codestr.charAt(i), 10);
				if (nl.indexOfKey(d) >= 0) {
					nl.put(d, nl.get(d) + 1);
				} else {
					nl.put(d, 1);
				}
			}
			for (int i = 0; i < nl.size(); i++) {
				int key = nl.keyAt(i);
				int v = nl.get(key);
				// Counts other than 1 or 2 put no drawable.
				switch (v) {
				case 1:
					list.put(key,
							getResources().getDrawable(
									R.drawable.xssc_zoushi_red));
					break;
				case 2:
					list.put(key,
							getResources().getDrawable(
									R.drawable.xssc_zoushi_blue));
					break;
				}
			}

			return list;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentActivity activity = getActivity();
		// Throws ClassCastException unless the host is a JxsscActivity.
		mainActivity = (JxsscActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v;
		v = View.inflate(getActivity(), R.layout.buy_jxssc_3star_z, null);

		GridBallView.Builder b = new GridBallView.Builder(getActivity());
		b.setData(prepareBallViewData());
		b.setOnBallClickListener(ballListener);
		ballView = b.createView();
		Loger.d(TAG, "onCreateView()");
		ballviewContainer = (LinearLayout) v.findViewById(R.id.jxssc_ballview);
		last10viewContainer = (LinearLayout) v
				.findViewById(R.id.jxssc_last10_view);
		ballviewContainer.addView(ballView);
		// If history was loaded before this view existed, show it now rather than wait for the
		// callback.
		if (mainActivity.getHistoryLotteryInfo() != null) {
			historyLoInfoAquired();
		}
		v.requestLayout();
		return v;
	}

	/**
	 * Builds the ten items with normal and selected drawables; when the current miss or cold/hot
	 * data exists, each item gets an empty bottom label for the *Aquired methods to overwrite.
	 */
	private GridBallViewData prepareBallViewData() {
		GridBallViewData data = new GridBallViewData();
		data.setRowTitle(0, "选\n号");
		Drawable dr0 = getResources().getDrawable(
				R.drawable.xssc_daxiao_moren_ball);
		Drawable dr1 = getResources().getDrawable(R.drawable.xssc_daxiao_red_ball);
		JxsscReferenceNumberBean missValues;
		if (mainActivity.isShowingMissValues()) {
			missValues = mainActivity.getMissValues();
		} else {
			missValues = mainActivity.getColdhotValues();
		}
		List<String> ls = null;
		if (missValues != null) {
			ls = missValues.GeWei;
		} else {
			ls = null;
		}

		// i is never changed, so all ten items land in row 0.
		int i = 0;
		for (int d = 0; d < 10; d++) {
			BallViewDataItem item = new BallViewDataItem();
			item.setText(String.valueOf(d));
			item.setItemDrawable(dr0);
			item.setItemDrawableSelected(dr1);
			if (ls != null) {
				item.setExtraText("");
				item.setExtraPosition(BallViewDataItem.Direction.onBOTTOM);
			}
			data.setDataItem(i, d, item);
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
		if (ballView.getSelectedRowItems(0).size() < 2) {
			if (isBetting) {
				String atleastText = getString(R.string.jxssc_atleast_2_hint);
				PublicMethod.toast(getActivity(), atleastText);
			}
			ci = null;
		} else {
			ci = mainActivity.addView.initCodeInfo(amount, zhushu);
			List<Integer> numunit = ballView.getSelectedRowItems(0);
			// 0xffff0000 is opaque red in ARGB.
			ci.addAreaCode(getCodeDisplayText(numunit), 0xffff0000);
			ci.setLotoNo("T01019");
			ci.setIntlotoNo(1);
			ci.setTouZhuTypeName(getPlayType().getName());
			ci.setTouZhuType(getPlayType().toString());
			ci.setTouZhuCode(getTouzhuCode(numunit));
			// Selection is cleared only after the code strings were built from it.
			if (isBetting) {
				ballView.getSelectedItems().clear();
				ballView.refresh();
			}
		}
		return (ci);
	}

	/**
	 * For picks [3, 7] this returns "F2|37"; digits are joined with no separator.
	 */
	public static String getTouzhuCode(List<Integer> numunit) {
		StringBuilder sb = new StringBuilder("F2|");
		for (int i = 0; i < numunit.size(); i++) {
			sb.append(numunit.get(i));
		}
		return sb.toString();
	}

	/**
	 * For picks [3, 7] this returns " 3 7 ".
	 */
	public static String getCodeDisplayText(List<Integer> numunit) {
		StringBuilder sb = new StringBuilder();
		sb.append(" ");
		for (int i = 0; i < numunit.size(); i++) {
			sb.append(numunit.get(i)).append(" ");
		}
		return sb.toString();
	}

	@Override
	public PlayType getPlayType() {
		return (PlayType.JXSSC_2Z);
	}

	@Override
	public void missingValuesAquired() {
		// Runs only while miss values are shown, so cold/hot data is not overwritten.
		if (mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean missValues = mainActivity.getMissValues();
			GridBallViewData data = ballView.getData();
			if (missValues == null) {
				for (int i = 0; i < data.rowCount(); i++) {
					for (int j = 0; j < data.getColumnCountOfRow(i); j++) {
						BallViewDataItem item = data.getData(i, j);
						item.setExtraText(null);
					}
				}
			} else {
				int row = 0;
				int col = 0;
				// Values fill row 0 from column 0 in list order.
				for (String s : missValues.GeWei) {
					BallViewDataItem item = data.getData(row, col);
					item.setExtraText(s);
					col++;
				}
				int maxcol = data.getColumnCountOfRow(row) - 1;
				// With 8 values col ends at 8 and maxcol is 9, so columns 8 and 9 lose their
				// labels.
				if (col < maxcol) {
					for (int i = col; i <= maxcol; i++) {
						BallViewDataItem item = data.getData(row, i);
						item.setExtraText(null);
					}
				}
			}
			ballView.refresh();
		}
	}

	@Override
	public void coldHotValuesAquired() {
		// Mirror of missingValuesAquired, active only while cold/hot values are shown.
		if (!mainActivity.isShowingMissValues()) {
			JxsscReferenceNumberBean values = mainActivity.getColdhotValues();
			GridBallViewData data = ballView.getData();
			if (values == null) {
				for (int i = 0; i < data.rowCount(); i++) {
					for (int j = 0; j < data.getColumnCountOfRow(i); j++) {
						BallViewDataItem item = data.getData(i, j);
						item.setExtraText(null);
					}
				}
			} else {
				int row = 0;
				int col = 0;
				for (String s : values.GeWei) {
					BallViewDataItem item = data.getData(row, col);
					item.setExtraText(s);
					col++;
				}
				int maxcol = data.getColumnCountOfRow(row) - 1;
				if (col < maxcol) {
					for (int i = col; i <= maxcol; i++) {
						BallViewDataItem item = data.getData(row, i);
						item.setExtraText(null);
					}
				}
			}
			ballView.refresh();
		}
	}

	@Override
	public void historyLoInfoAquired() {
		List<HistoryLotteryBean> data = mainActivity.getHistoryLotteryInfo();
		if (data != null) {
			HistoryLotteryInfoBallView.Builder b = new HistoryLotteryInfoBallView.Builder(
					getActivity(), data);
			b.setProcessor(processor);
			HistoryLotteryInfoBallView v = b.createView();
			// Old history view is removed first so repeated calls keep a single view.
			last10viewContainer.removeAllViews();
			last10viewContainer.addView(v);
		}
	}

	@Override
	public void randomCodes() {
		Time t = new Time();
		t.setToNow();
		// Seeded with the current time in milliseconds.
		Random r = new Random(t.toMillis(false));
		List<Pair<Integer, Integer>> l = ballView.getSelectedItems();
		l.clear();
		int col = r.nextInt(10);
		l.add(new Pair<Integer, Integer>(0, col));
		int col2;
		// Redraws until the second column differs, guaranteeing two distinct digits and a nonzero
		// bet count.
		do {
			col2 = r.nextInt(10);
		} while (col2 == col);
		l.add(new Pair<Integer, Integer>(0, col2));
		ballView.refresh();
		// Recomputes count and amount for the two new picks.
		updateBet();
	}

	@Override
	public CharSequence getDescription() {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("58");
		// The red span covers the "58" at offsets 0–2; the insert at 0 then shifts both the text
		// and its span, so only "58" stays red.
		sb.setSpan(new ForegroundColorSpan(0xffff0000), 0, 2,
				SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
		sb.insert(0, "猜中开奖后2位（顺序不限），奖金").append("元");
		return sb;
	}

	@Override
	public void clearSelectedBall() {
		// Clears the picks and redraws the grid.
		ballView.getSelectedItems().clear();
		ballView.refresh();
	}
}
