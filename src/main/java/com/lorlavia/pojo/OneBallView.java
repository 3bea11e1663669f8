package com.lorlavia.pojo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/** One ball with its number: the image of its state (resIds[state]) and the number drawn over it. */
public class OneBallView extends View {

	private int width;
	private int height;
	private String text = "";
	private int[] resIds;
	private int[] textColors = { Color.WHITE };
	private int state;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public OneBallView(Context context, int reduction) {
		super(context);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * Must run before the first draw or measure. It resets the ball to state 0, its first image.
	 */
	public void initBall(int width, int height, String text, int[] resIds) {
		this.width = width;
		this.height = height;
		this.text = text;
		this.resIds = resIds;
		state = 0;
		requestLayout();
		invalidate();
	}

	/** The number's colour in each state. */
	public void setTextcolor(int[] textColors) {
		this.textColors = textColors;
		invalidate();
	}

	/** Turns the ball to its next state, e.g. from plain to highlighted. */
	public void onAction() {
		state = (state + 1) % resIds.length;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable ball = getResources().getDrawable(resIds[state]);
		ball.setBounds(0, 0, width, height);
		ball.draw(canvas);
		// With fewer colours than states, the colours repeat, so a single colour serves every
		// state.
		paint.setColor(textColors[state % textColors.length]);
		paint.setTextSize(height / 2f);
		// Centres the number vertically, since ascent is negative. For example, with height 40,
		// ascent -18 and descent 5, the baseline is (40 + 18 - 5) / 2 = 26.5.
		canvas.drawText(text, width / 2f, (height - paint.ascent() - paint.descent()) / 2f, paint);
	}
}
