package com.lorlavia.activity.notice;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.dlt.DltBallView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Trend chart of the notice pages. It keeps the DLT chart's table, rows and picking, reads each
 * draw as car numbers in finishing order, and adds the ball bitmaps and the second code text that
 * the car chart uses.
 */
public class NoticeBallView extends DltBallView {

	/** Number of places a draw row keeps: champion, runner-up and third. */
	private static final int PLACES = 3;

	/** Unpicked ball of the selection bar, picked ball, and the ball of the "before three" mode. */
	protected Bitmap bitBlackBall, bitRedBall, bitBlueBall;

	/** Code text of the second place; the first place writes textCodeOne and the third decadePart. */
	protected TextView textCodeTow;

	public NoticeBallView(Context context) {
		super(context);
	}

	public NoticeBallView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The three code texts the picks are written into, from the first place to the third. */
	public void setTextCode(TextView one, TextView two, TextView three) {
		this.textCodeOne = one;
		this.textCodeTow = two;
		this.decadePart = three;
	}

	/**
	 * Only the selection bar takes touches: a press is remembered when it goes down and handled as
	 * a tap when it comes up, so onAction_Up can tell a tap from a drag. A scrolling parent that
	 * takes over the drag cancels the press, and nothing is picked.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startX = ev.getX();
			startY = ev.getY();
			// Returning false on a table press hands the rest of the gesture to the parent, so
			// only a bar press is followed to its up.
			return isSelectedBar;
		case MotionEvent.ACTION_UP:
			// Consumed whatever onAction_Up makes of it.
			onAction_Up(ev);
			return true;
		default:
			// Moves and cancels are kept only while the bar is selected.
			return isSelectedBar;
		}
	}

	/**
	 * With draws, one row per draw whose winCode ("03,07,01,…", cars in finishing order) names at
	 * least three cars: its first three cars and the issue without the date. Draws that can't be
	 * read are left out, and the row count follows the rows kept. Without draws, the selection bar.
	 */
	@Override
	public List<RowInfo> initRowInfo(List<JSONObject> list, boolean isRed) {
		if (list == null) {
			// Without draws, the DLT rows of the selection bar are used.
			return super.initRowInfo(null, isRed);
		}
		List<RowInfo> rows = new ArrayList<RowInfo>();
		for (int i = 0; i < list.size(); i++) {
			// A missing winCode reads as "", and parsePlaces turns that down, so the draw is
			// skipped.
			int[] places = parsePlaces(list.get(i).optString("winCode"));
			if (places == null) {
				continue;
			}
			String issue = list.get(i).optString("batchCode");
			RowInfo info = new RowInfo();
			// "20240101023" shows as "023", as the draw list does.
			info.setIssue(issue.length() > 8 ? issue.substring(8) : issue);
			info.setBallNum(places);
			rows.add(info);
		}
		// Follows the rows kept, so skipped draws leave no empty rows behind.
		line = rows.size();
		return rows;
	}

	/** The first three car numbers (1 to 12) of a winCode, or null when it doesn't name three. */
	private int[] parsePlaces(String winCode) {
		// "03,07,01,05" gives {3, 7, 1}, and cars after the third are ignored. "" splits into a
		// single element, so it falls under PLACES.
		String[] cars = winCode.trim().split(",");
		if (cars.length < PLACES) {
			return null;
		}
		int[] places = new int[PLACES];
		try {
			for (int i = 0; i < PLACES; i++) {
				places[i] = Integer.parseInt(cars[i].trim());
				// Every place must be a car from 1 to 12. A single car outside that range drops
				// the whole draw.
				if (places[i] < 1 || places[i] > 12) {
					return null;
				}
			}
		} catch (NumberFormatException e) {
			return null;
		}
		return places;
	}

	@Override
	public void initImage() {
		super.initImage();
		// One cell square each, like the DLT balls.
		bitBlackBall = getBitmapFromRes(R.drawable.notice_ball_black, WITH, WITH);
		bitRedBall = getBitmapFromRes(R.drawable.red_ball, WITH, WITH);
		bitBlueBall = getBitmapFromRes(R.drawable.notice_ball_blue, WITH, WITH);
	}
}
