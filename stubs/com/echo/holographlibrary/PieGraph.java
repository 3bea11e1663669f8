// Stand-in for the charting library's (HoloGraphLibrary) PieGraph: a View that draws the slices it
// is given as a pie, from the current angle clockwise, and tells a listener which slice is tapped.
package com.echo.holographlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieGraph extends View {

	public interface OnSliceClickedListener {
		/** index is the slice's position in the order the slices were added. */
		void onClick(int index);
	}

	private final List<PieSlice> slices = new ArrayList<PieSlice>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private OnSliceClickedListener listener;
	private int currentAngle = 0;
	/** The hole's radius in 255ths of the pie's radius: 0 is a full pie. */
	private int innerCircleRatio = 0;
	/** Gap between the slices, in pixels. */
	private int padding = 0;
	private int touchedIndex = -1;

	public PieGraph(Context context) {
		super(context);
	}

	public PieGraph(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCurrentAngle(int angle) {
		currentAngle = angle;
		invalidate();
	}

	public void setInnerCircleRatio(int ratio) {
		innerCircleRatio = Math.max(0, Math.min(255, ratio));
		invalidate();
	}

	public void setPadding(int padding) {
		this.padding = padding;
		invalidate();
	}

	public void addSlice(PieSlice slice) {
		slices.add(slice);
		float total = 0;
		for (PieSlice s : slices) {
			total += s.getValue();
		}
		for (PieSlice s : slices) {
			s.setDegrees(total > 0 ? 360f * s.getValue() / total : 0);
		}
		invalidate();
	}

	public void setOnSliceClickedListener(OnSliceClickedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(cx, cy) - padding;
		if (radius <= 0) {
			return;
		}
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		float start = currentAngle;
		for (int i = 0; i < slices.size(); i++) {
			PieSlice slice = slices.get(i);
			paint.setColor(i == touchedIndex ? slice.getSelectedColor() : slice.getColor());
			float sweep = slice.getDegrees();
			float gap = slices.size() > 1 ? Math.min(padding, sweep / 2) : 0;
			canvas.drawArc(oval, start + gap / 2, sweep - gap, true, paint);
			start += sweep;
		}
		if (innerCircleRatio > 0) {
			paint.setColor(Color.WHITE);
			canvas.drawCircle(cx, cy, radius * innerCircleRatio / 255f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int index = sliceAt(event.getX(), event.getY());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchedIndex = index;
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
			touchedIndex = -1;
			invalidate();
			if (index >= 0 && listener != null) {
				listener.onClick(index);
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			touchedIndex = -1;
			invalidate();
			return true;
		default:
			return true;
		}
	}

	/** The slice under the point, or -1 outside the pie (or in its hole). */
	private int sliceAt(float x, float y) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(cx, cy) - padding;
		double distance = Math.hypot(x - cx, y - cy);
		if (distance > radius || distance < radius * innerCircleRatio / 255f) {
			return -1;
		}
		double angle = Math.toDegrees(Math.atan2(y - cy, x - cx)) - currentAngle;
		angle = ((angle % 360) + 360) % 360;
		float start = 0;
		for (int i = 0; i < slices.size(); i++) {
			start += slices.get(i).getDegrees();
			if (angle < start) {
				return i;
			}
		}
		return -1;
	}
}
