/*
 * Draws its own text and moves it left 1.5 pixels per frame while isStarting is set, looping once
 * the text leaves the view. init must run after the text is set, since onDraw draws nothing until
 * init has captured the paint. Clicks toggle scrolling only if this view is registered as its own
 * click listener, and SavedState keeps the offset and flag across recreation.
 */
package com.lorlavia.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Text view that scrolls its text horizontally; a click stops or resumes scrolling.
 */
public class MarqueeTextView extends TextView implements View.OnClickListener {

    public static final String TAG = MarqueeTextView.class.getSimpleName();

    private float textLength = 0f;
    private float viewWidth = 0f;// views width
    private float xTxt = 0f;// x offset of each step
    private float yTxt = 0f;
    /**
     * Draw x is this value minus xTxt, so it sets where the text starts.
     */
    private float temp_view_plus_text_length = 0.0f;
    /**
     * Upper bound for xTxt before it wraps back to textLength.
     */
    private float temp_view_plus_two_text_length = 0.0f;

    public boolean isStarting = true;// whether or not to roll
    private Paint paint = null;
    private String text = "";

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    /**
     * Initializes the scrolling parameters.
     * 
     * @param windowManager used for the display width when the view has no width yet
     */
    public void init(WindowManager windowManager) {
        setSingleLine(true);
        paint = getPaint();
        paint.setColor(0xff737067);
        text = getText().toString();
        xTxt = 0f;
        yTxt = 0f;
        textLength = paint.measureText(text);
        viewWidth = getWidth();

        // Before layout the width is still 0, so the display width stands in.
        if (viewWidth == 0 && windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            viewWidth = display.getWidth();
        }
        // Example: width 400 and text length 100 give start 300 and bound 400; xTxt begins at 100,
        // so the text is first drawn at x=200 and wraps once x passes -100, off the left edge.
        xTxt = textLength;
        temp_view_plus_text_length = viewWidth / 2f + textLength;
        temp_view_plus_two_text_length = viewWidth / 2f + textLength * 2f;
        yTxt = getTextSize() + getPaddingTop();
    }

    // keeps the scroll position and state across configuration changes

    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.step = xTxt;
        ss.isStarting = isStarting;
        return ss;
    }

    /**
     * The next frame draws at x=0 and moves left from there; the wrap bound is unchanged.
     */
    public void reset()
    {
        xTxt = 0f;
        temp_view_plus_text_length = 0f;
    }

    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            // Only the offset and flag come back; init must still run to set the paint and bounds.
            xTxt = ss.step;
            isStarting = ss.isStarting;
        }
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    public void stopScroll() {
        isStarting = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (text == null)
            return;
        if (paint == null)
            return;
        canvas.drawText(text, temp_view_plus_text_length - xTxt, yTxt, paint);
        // When stopped, the text is drawn at its current offset but no further frame is requested.
        if (!isStarting)
            return;
        // Each frame advances 1.5 pixels and invalidate asks for the next, so speed follows the
        // frame rate.
        xTxt += 1.5;
        if (xTxt > temp_view_plus_two_text_length)
            xTxt = textLength;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        if (isStarting)
            stopScroll();
        else
            startScroll();
    }

    /**
     * Saved scroll state.
     */
    public static class SavedState extends BaseSavedState {
        public boolean isStarting = false;
        public float step = 0.0f;

        private SavedState(Parcel in) {
            super(in);
            if (in == null)
                return;
            // The flag travels as a one-element boolean array; reads must stay in the write order,
            // array then float.
            boolean[] data = new boolean[1];
            in.readBooleanArray(data);
            isStarting = data[0];
            step = in.readFloat();
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            boolean[] data = new boolean[] { isStarting };
            out.writeBooleanArray(data);
            out.writeFloat(step);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }
        };
    }

}
