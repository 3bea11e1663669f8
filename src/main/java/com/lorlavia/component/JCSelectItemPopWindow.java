package com.lorlavia.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootHun;
import com.lorlavia.component.checkbox.MyCheckBox;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Option picker of one football match for the plays with too many options for the row: the 31
 * scores (J00002) or every option of the mixed play (J00011). Each box reports to the match's
 * JCHandler like the inline boxes do; the row's detail button then shows the picked options.
 *
 * Option indexes: J00002 0–12 win scores, 13–17 draw scores, 18–30 lose scores. J00011 0–2 win,
 * draw, lose; 3–5 the same with the handicap; 6–14 half/full time; 15–22 total goals; 23–53 the
 * scores in J00002 order. The titles are FootHun.titleStrs, which is in the J00011 order.
 */
public class JCSelectItemPopWindow {

	private Context mContext;
	private JCAgainstDataBean mBean;
	private JCHandler mHandler;
	private CommonViewHolder.JCZQChildViewHolder mHolder;
	private String mLotno = "";
	private PopupWindow mPopupWindow;
	private Button mCancelBtn;
	private List<MyCheckBox> mCheckBoxs = new ArrayList<MyCheckBox>();

	private JCSelectItemPopWindow(Context context, JCAgainstDataBean bean, JCHandler handler,
			CommonViewHolder.JCZQChildViewHolder holder) {
		mContext = context;
		mBean = bean;
		mHandler = handler;
		mHolder = holder;
	}

	/**
	 * A picker for the match bean in the row of holder. The list is the one the handler keeps
	 * (the selected or the cancelled matches); the handler already works on it, so it is not
	 * kept here.
	 */
	public static JCSelectItemPopWindow getInstance(Context context, JCAgainstDataBean bean,
			JCHandler handler, CommonViewHolder.JCZQChildViewHolder holder, List<JCAgainstDataBean> list) {
		// Each call makes a new picker. list is not used.
		return new JCSelectItemPopWindow(context, bean, handler, holder);
	}

	/**
	 * Shows the options of lotno over anchor, each box in the state the match holds.
	 */
	public void createPopuWindow(View anchor, String lotno) {
		mLotno = lotno;
		// Drops the boxes of an earlier showing so setCancelButtonState updates only the current
		// ones.
		mCheckBoxs.clear();
		View view = LayoutInflater.from(mContext).inflate(R.layout.buy_jczq_bf_popwindow_layout, null);
		TextView title = (TextView) view.findViewById(R.id.txt_title);
		// A team text without ":" shows the whole text before VS and nothing after it.
		String[] teams = mBean.getTeam().split(":");
		title.setText(teams[0] + " VS " + (teams.length > 1 ? teams[1] : ""));

		LinearLayout layout = (LinearLayout) view.findViewById(R.id.buy_jc_bf_layout);
		// For J00011 the scores follow the other plays at 23; any other lotno shows only the
		// scores, from 0.
		int base = 0;
		if ("J00011".equals(lotno)) {
			addSection(layout, "胜平负", 0, 3, 3);
			addSection(layout, "让球胜平负(" + mBean.getLetVs_letPoint() + ")", 3, 6, 3);
			addSection(layout, "半全场", 6, 15, 3);
			addSection(layout, "总进球", 15, 23, 4);
			base = 23;
		}
		// 13 win, 5 draw and 13 lose scores, 31 in all, the same ranges as FootBF.
		addSection(layout, "比分", base, base + 13, 5);
		addSection(layout, null, base + 13, base + 18, 5);
		addSection(layout, null, base + 18, base + 31, 5);

		mCancelBtn = (Button) view.findViewById(R.id.buy_jc_bj_cancel);
		mCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The handler unchecks each pick; nothing in the picker changes here.
				clearSelected();
			}
		});
		Button okBtn = (Button) view.findViewById(R.id.buy_jc_bj_ok);
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dismiss listener then runs setCancelButtonState, which writes the detail
				// text.
				mPopupWindow.dismiss();
			}
		});

		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// The background lets the focusable popup close on a touch outside it.
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setCancelButtonState();
			}
		});
		mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		// Sets the clear button and detail text on first showing, before any pick changes.
		setCancelButtonState();
	}

	/**
	 * Brings the picker in line with the match's picks after the handler has applied a change:
	 * the boxes, the clear button (enabled while anything is picked), and the detail text of the
	 * bean and of the row's button.
	 */
	public void setCancelButtonState() {
		for (MyCheckBox box : mCheckBoxs) {
			// A box is checked when its key is in the map at all, whatever the value.
			box.setChecked(mBean.selectedStateMap.containsKey(getPosition(box)));
		}
		// mCancelBtn stays null until the first createPopuWindow.
		if (mCancelBtn != null) {
			mCancelBtn.setEnabled(!mBean.selectedStateMap.isEmpty());
		}
		mBean.detailBtnText = getDetailText();
		if (mHolder != null && mHolder.detailBtn != null) {
			// An empty detail text shows the prompt string instead.
			if (TextUtils.isEmpty(mBean.detailBtnText)) {
				mHolder.detailBtn.setText(mContext.getString(R.string.buy_jc_click_select_text));
			} else {
				mHolder.detailBtn.setText(mBean.detailBtnText);
			}
		}
	}

	/**
	 * One optional heading and the options start..end-1 in rows of columns.
	 */
	private void addSection(LinearLayout layout, String heading, int start, int end, int columns) {
		if (heading != null) {
			TextView headingView = new TextView(mContext);
			headingView.setText(heading);
			layout.addView(headingView);
		}
		LinearLayout row = null;
		for (int i = start; i < end; i++) {
			// A new row starts every columns options; 8 goal options in 4 columns give two rows.
			if ((i - start) % columns == 0) {
				row = new LinearLayout(mContext);
				row.setOrientation(LinearLayout.HORIZONTAL);
				layout.addView(row);
			}
			MyCheckBox box = new MyCheckBox(mContext);
			box.setLotno(mLotno);
			box.setPosition(i);
			// getPosition reads the position back from this tag.
			box.setTag(Integer.valueOf(i));
			box.setCheckTitle(getTitle(i));
			box.setCheckText(getOdds(i));
			box.setChecked(mBean.selectedStateMap.containsKey(i));
			box.setHandler(mHandler);
			// Width 0 with weight 1 shares the row equally among its cells.
			row.addView(box, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			mCheckBoxs.add(box);
		}
		// The last row keeps its columns as wide as the full rows.
		for (int i = (end - start) % columns; i > 0 && i < columns; i++) {
			row.addView(new View(mContext), new LinearLayout.LayoutParams(0, 0, 1));
		}
	}

	private int getPosition(MyCheckBox box) {
		return (Integer) box.getTag();
	}

	/** Unchecks every pick of the match through the handler. */
	private void clearSelected() {
		// The keys are copied so the loop does not iterate the map the handler changes.
		for (Integer position : new ArrayList<Integer>(mBean.selectedStateMap.keySet())) {
			mHandler.sendMessage(mHandler.obtainMessage(1, position));
		}
	}

	/** The picked titles in option order, e.g. "1:0 2:1"; "" when nothing is picked. */
	private String getDetailText() {
		StringBuilder text = new StringBuilder();
		// J00011 has 54 options (0-53); the scores alone have 31.
		int count = "J00011".equals(mLotno) ? 54 : 31;
		for (int i = 0; i < count; i++) {
			if (mBean.selectedStateMap.containsKey(i)) {
				if (text.length() > 0) {
					text.append(" ");
				}
				text.append(getTitle(i));
			}
		}
		return text.toString();
	}

	private String getTitle(int position) {
		// Score-only positions 0-30 map to titles 23-53, so position 2 gives "2:1".
		return FootHun.titleStrs["J00011".equals(mLotno) ? position : position + 23];
	}

	private String getOdds(int position) {
		// Same offset as getTitle: positions are J00011 keys, or score keys plus 23.
		int i = "J00011".equals(mLotno) ? position : position + 23;
		JCAgainstDataBean b = mBean;
		if (i < 3) {
			return new String[] { b.getV3(), b.getV1(), b.getV0() }[i];
		} else if (i < 6) {
			return new String[] { b.getLetVs_v3(), b.getLetVs_v1(), b.getLetVs_v0() }[i - 3];
		} else if (i < 15) {
			return new String[] { b.getHalf_v33(), b.getHalf_v31(), b.getHalf_v30(), b.getHalf_v13(),
					b.getHalf_v11(), b.getHalf_v10(), b.getHalf_v03(), b.getHalf_v01(), b.getHalf_v00() }[i - 6];
		} else if (i < 23) {
			return new String[] { b.getGoal_v0(), b.getGoal_v1(), b.getGoal_v2(), b.getGoal_v3(),
					b.getGoal_v4(), b.getGoal_v5(), b.getGoal_v6(), b.getGoal_v7() }[i - 15];
		}
		int score = i - 23;
		String[] odds;
		if (score < 13) {
			odds = b.bfWinOdds;
		} else if (score < 18) {
			odds = b.bfLevelOdds;
			score -= 13;
		} else {
			odds = b.bfFailOdds;
			score -= 18;
		}
		// A null or short score array gives an empty odds text.
		return odds == null || score >= odds.length ? "" : odds[score];
	}
}
