package com.lorlavia.component.jc.buton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Toggle button that draws its own text: a tap on the owner's listener calls onAction, which flips
 * the state and switches the background and text colour to the clicked or normal pair. A button
 * greyed by setEnable keeps its grey look and is no longer enabled.
 */
public class MyButton extends View {

	private String mBtnText = "";
	/** Backgrounds: [0] normal, [1] clicked. */
	private int[] mBgId;
	/** Text colours: [0] normal, [1] clicked. */
	private int[] mPaintColor = { Color.BLACK, Color.WHITE };
	private int mTextY = 0;
	private boolean mIsOnClick = false;
	private boolean mIsDefaultBtn = false;
	private int mDisabledColor = Color.GRAY;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyButton(Context context) {
		this(context, null);
	}

	public MyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setTextAlign(Paint.Align.CENTER);
		// 15 sp turned into pixels, so the text follows the user's font scale.
		mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
		setClickable(true);
	}

	public void setBtnText(String text) {
		mBtnText = text == null ? "" : text;
		invalidate();
	}

	public String getBtnText() {
		return mBtnText;
	}

	/** The normal and the clicked background. */
	public void initBg(int[] bgId) {
		mBgId = bgId;
		switchBg();
	}

	/** The normal and the clicked text colour. */
	public void setPaintColorArray(int[] paintColor) {
		mPaintColor = paintColor;
		invalidate();
	}

	/** The baseline of the text; 0 centres it. */
	public void setTextY(int textY) {
		mTextY = textY;
		invalidate();
	}

	public void setOnClick(boolean isOnClick) {
		// Only the state changes. switchBg shows it.
		mIsOnClick = isOnClick;
	}

	public boolean isOnClick() {
		return mIsOnClick;
	}

	/** Flips the state and shows it. */
	public void onAction() {
		mIsOnClick = !mIsOnClick;
		switchBg();
	}

	/** Shows the current state: the clicked or the normal background and text colour. */
	public void switchBg() {
		// A greyed button keeps the background setEnable gave it. Without initBg the background is
		// left as it is. The redraw runs in every case, so the text colour follows the state.
		if (isEnabled() && mBgId != null) {
			setBackgroundResource(mBgId[mIsOnClick ? 1 : 0]);
		}
		invalidate();
	}

	/** Marks the button preselected when the pass panel was built. */
	public void setDefaultBtn(boolean isDefaultBtn) {
		mIsDefaultBtn = isDefaultBtn;
	}

	public boolean isDefaultBtn() {
		return mIsDefaultBtn;
	}

	/** Greys the button: the text colour and background given, unselected and disabled. */
	public void setEnable(int color, int drawableRes) {
		mDisabledColor = color;
		// A greyed button always counts as not clicked.
		mIsOnClick = false;
		setEnabled(false);
		setBackgroundResource(drawableRes);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The grey colour wins over the clicked or normal pair.
		if (!isEnabled()) {
			mPaint.setColor(mDisabledColor);
		} else {
			mPaint.setColor(mPaintColor[mIsOnClick ? 1 : 0]);
		}
		float y = mTextY;
		if (y == 0) {
			// This centres the glyphs: ascent is negative. With height 100, ascent -14 and descent
			// 4, the baseline lands at (100 - 4 + 14) / 2 = 55.
			y = (getHeight() - mPaint.descent() - mPaint.ascent()) / 2;
		}
		canvas.drawText(mBtnText, getWidth() / 2f, y, mPaint);
	}
}
