package com.lorlavia.pojo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

/** One area of balls to pick from (e.g. the 33 reds), with its pick limits and its ball table. */
public class AreaNum {

	public int areaNum;
	public int rowNum;
	public int areaMin;
	public int chosenBallSum;
	public int[] ballResId;
	public int aIdStart;
	public int aBallViewText;
	public int textColor;
	public String textTitle;
	/** What to pick, shown under the title (the 12-argument form). */
	public String textPrompt = "";
	/**
	 * With the 11-argument form, textPrompt stays "" and isDanTuo stays false.
	 */
	public boolean isNum;
	public boolean isShowText;
	public boolean isDanTuo;
	public BallTable table;
	public TableLayout tableLayout;
	public TextView textView;
	public LinearLayout linearLayout;

	/**
	 * @param areaNum balls in the area, rowNum of them a row; areaMin to chosenBallSum of them are
	 *            picked; ball i has the view id aIdStart + i and the number aBallViewText + i
	 */
	public AreaNum(int areaNum, int rowNum, int areaMin, int chosenBallSum, int[] ballResId, int aIdStart,
			int aBallViewText, int textColor, String textTitle, boolean isNum, boolean isShowText) {
		this.areaNum = areaNum;
		this.rowNum = rowNum;
		this.areaMin = areaMin;
		this.chosenBallSum = chosenBallSum;
		this.ballResId = ballResId;
		this.aIdStart = aIdStart;
		this.aBallViewText = aBallViewText;
		this.textColor = textColor;
		this.textTitle = textTitle;
		this.isNum = isNum;
		this.isShowText = isShowText;
	}

	/** An area laid out in rows of rowLayout[i] balls, with a prompt; isDanTuo marks a dan-tuo area. */
	public AreaNum(int[] rowLayout, int areaMin, int chosenBallSum, int[] ballResId, int aIdStart, int aBallViewText,
			int textColor, String textTitle, String textPrompt, boolean isNum, boolean isShowText, boolean isDanTuo) {
		// rowLayout must hold at least one row, because its first entry becomes rowNum. For
		// example, {5, 5, 3} gives 13 balls with 5 a row.
		this(sum(rowLayout), rowLayout[0], areaMin, chosenBallSum, ballResId, aIdStart, aBallViewText, textColor,
				textTitle, isNum, isShowText);
		this.textPrompt = textPrompt;
		this.isDanTuo = isDanTuo;
	}

	/**
	 * Adds the balls of all rows. An empty array gives 0.
	 */
	private static int sum(int[] rows) {
		int n = 0;
		for (int row : rows) {
			n += row;
		}
		return n;
	}

	/** Finds the area's table, title and frame in the view that holds them. */
	public void initView(int tableId, int textId, int linearId, View root) {
		// Must run before init(), which writes to textView.
		tableLayout = (TableLayout) root.findViewById(tableId);
		textView = (TextView) root.findViewById(textId);
		linearLayout = (LinearLayout) root.findViewById(linearId);
	}

	/** Shows the area's title, in its colour, where it has one. */
	public void init() {
		// A prompt is joined to the title with two spaces. Without a prompt, only the title shows.
		textView.setText(textPrompt.length() > 0 ? textTitle + "  " + textPrompt : textTitle);
		textView.setTextColor(textColor);
		// The title stays visible whenever it has text, even when isShowText is false. isShowText
		// only matters for empty text.
		textView.setVisibility(isShowText || textView.getText().length() > 0 ? View.VISIBLE : View.GONE);
	}
}
