/*
 * Draws a circular progress ring inside the view's smaller side: a grey track circle, then an arc
 * from twelve o'clock sweeping progress/max of the circle, then centred text. Each setter stores
 * its value and calls postInvalidate, so onDraw reads only the fields and rebuilds the whole
 * picture each time. When type equals TYPE_FAST_BET, three lines (team, percentage, result) are
 * stacked around the centre. Otherwise the percentage alone is drawn, and only if
 * textIsDisplayable is set.
 */
package com.lorlavia.activity.buy.jc.lq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring whose arc shows progress out of max, with the percentage in the middle. Of type
 * "jc_zq_fast_bet" it shows the team above the percentage and the result (e.g. "赢") below it.
 */
public class RoundProgressBar extends View {

	private static final String TYPE_FAST_BET = "jc_zq_fast_bet";

	private int max = 100;
	private int progress = 0;
	private int textColor = Color.RED;
	/**
	 * The track colour under the arc; no setter changes it, so it stays light grey.
	 */
	private int cricleColor = Color.LTGRAY;
	private int cricleProgressColor = Color.RED;
	private boolean textIsDisplayable = true;
	private String type = "";
	private String jcZqTeam = "";
	private String result = "";
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMax(int max) {
		// Zero or negative values are ignored, so onDraw's divisions by max never divide by zero.
		if (max > 0) {
			this.max = max;
			postInvalidate();
		}
	}

	/** Held between 0 and max. */
	public void setProgress(int progress) {
		// Clamped against the max in force at this call, so set max before progress; for example,
		// 150 with max 100 becomes 100.
		this.progress = Math.max(0, Math.min(progress, max));
		postInvalidate();
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		postInvalidate();
	}

	/** The colour of the arc. */
	public void setCricleProgressColor(int cricleProgressColor) {
		this.cricleProgressColor = cricleProgressColor;
		postInvalidate();
	}

	/** Whether the percentage is drawn in the middle. */
	public void setTextIsDisplayable(boolean textIsDisplayable) {
		this.textIsDisplayable = textIsDisplayable;
		postInvalidate();
	}

	public void setType(String type) {
		this.type = type == null ? "" : type;
		postInvalidate();
	}

	public void setJcZqTeam(String jcZqTeam) {
		this.jcZqTeam = jcZqTeam == null ? "" : jcZqTeam;
		postInvalidate();
	}

	public void setResult(String result) {
		this.result = result == null ? "" : result;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float ringWidth = dp(4);
		// The ring fits the smaller side. The stroke straddles the radius, so the radius is inset
		// by half the stroke: for a 100px view with a 4dp stroke at 8px, the radius is 50 - 4 =
		// 46.
		float centre = Math.min(getWidth(), getHeight()) / 2f;
		float radius = centre - ringWidth / 2;
		// A view too small to hold the stroke draws nothing.
		if (radius <= 0) {
			return;
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ringWidth);
		paint.setColor(cricleColor);
		canvas.drawCircle(centre, centre, radius, paint);
		paint.setColor(cricleProgressColor);
		oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
		// -90 degrees starts at the top; 25 of 100 sweeps 360 * 25 / 100 = 90 degrees, clockwise.
		canvas.drawArc(oval, -90, 360f * progress / max, false, paint);

		paint.setStyle(Paint.Style.FILL);
		// The one Paint is shared with the ring, so the stroke settings must be reset before
		// drawing text.
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(dp(14));
		// Integer truncation: 1 of 3 shows 33%.
		String percent = (int) (100f * progress / max) + "%";
		if (TYPE_FAST_BET.equals(type)) {
			// One font spacing apart: the team sits half a line above the centre, the percentage
			// half a line below, and the result a further line down.
			float line = paint.getFontSpacing();
			canvas.drawText(jcZqTeam, centre, centre - line / 2, paint);
			canvas.drawText(percent, centre, centre + line / 2, paint);
			canvas.drawText(result, centre, centre + line * 3 / 2, paint);
		} else if (textIsDisplayable) {
			// Offsetting by half of ascent plus descent puts the text's vertical middle on the
			// centre.
			canvas.drawText(percent, centre, centre - (paint.descent() + paint.ascent()) / 2, paint);
		}
	}

	private float dp(float value) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
}
