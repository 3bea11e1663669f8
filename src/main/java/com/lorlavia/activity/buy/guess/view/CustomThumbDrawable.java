/*
 * Draws a SeekBar thumb from two bitmaps. Normally it draws the small knob; after
 * setIsShowText(true) it draws the big knob with mScore centred on it in white. Every setter calls
 * invalidateSelf so the host redraws. The intrinsic size is always the big knob's, so the same
 * room is laid out whichever knob is drawn.
 */
package com.lorlavia.activity.buy.guess.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.util.PublicMethod;

/**
 * SeekBar thumb: the small knob, or while the text is shown the big knob with the score (the
 * amount) written on it.
 */
public class CustomThumbDrawable extends Drawable {

	private final Context mContext;
	private Bitmap mSmallThumb;
	private Bitmap mBigThumb;
	private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Rect mDst = new Rect();
	private String mScore = "";
	private boolean mIsShowText = false;

	public CustomThumbDrawable(Context context) {
		mContext = context;
		mSmallThumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.guess_seek_small_thumb);
		mBigThumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.guess_seek_big_thumb);
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mTextPaint.setTextSize(PublicMethod.getPxInt(12, context));
	}

	/** The knobs' images: the small one, then the big one. */
	public void setDrawables(int[] drawables) {
		// An array shorter than two throws ArrayIndexOutOfBoundsException.
		mSmallThumb = BitmapFactory.decodeResource(mContext.getResources(), drawables[0]);
		mBigThumb = BitmapFactory.decodeResource(mContext.getResources(), drawables[1]);
		invalidateSelf();
	}

	public void setScore(String score) {
		// null is stored as "", so draw never hands drawText a null string.
		mScore = score == null ? "" : score;
		invalidateSelf();
	}

	public void setIsShowText(boolean isShowText) {
		mIsShowText = isShowText;
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		Bitmap thumb = mIsShowText ? mBigThumb : mSmallThumb;
		// Both knobs are centred on the bounds the SeekBar gives the thumb.
		int cx = bounds.centerX();
		int cy = bounds.centerY();
		if (thumb != null) {
			// Odd sizes put the extra pixel right and below: width 25 at cx 50 gives left 38 and
			// right 63, exactly 25 wide.
			mDst.set(cx - thumb.getWidth() / 2, cy - thumb.getHeight() / 2, cx + (thumb.getWidth() + 1) / 2,
					cy + (thumb.getHeight() + 1) / 2);
			canvas.drawBitmap(thumb, null, mDst, mBitmapPaint);
		}
		if (mIsShowText) {
			// ascent is negative and descent positive, so this centres the glyphs on cy: ascent
			// -11 and descent 3 give baseline cy + 4.
			float baseline = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
			canvas.drawText(mScore, cx, baseline, mTextPaint);
		}
	}

	@Override
	public int getIntrinsicWidth() {
		// -1 means no intrinsic size, used when the big bitmap failed to decode.
		return mBigThumb != null ? mBigThumb.getWidth() : -1;
	}

	@Override
	public int getIntrinsicHeight() {
		return mBigThumb != null ? mBigThumb.getHeight() : -1;
	}

	@Override
	public void setAlpha(int alpha) {
		mBitmapPaint.setAlpha(alpha);
		mTextPaint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		// Only the bitmap paint takes the filter, so the score text keeps its white.
		mBitmapPaint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// Only the knob and text are painted, leaving the rest of the bounds untouched.
		return PixelFormat.TRANSLUCENT;
	}
}
