/*
 * Compound layout showing a big icon, a small status badge, a bottom line and a name label,
 * optionally preset from XML attributes. setOnSelected wires one callback to both the icon and the
 * layout, setState picks the badge from a numeric state string, and setViewLineSelected colors the
 * line by sampling the big icon's bitmap.
 */
package com.lorlavia.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.listener.ImageViewOnTouchListener;
import com.lorlavia.util.ConvertUtils;

/**
 * 活动状态选项
 */
public class ActivityStateView extends RelativeLayout {

	private final ImageView ivBig;
	private final ImageView ivSmall;
	private final View viewLine;
	private final TextView txtName;

	public static interface OnClickListener {
		void onClick(ActivityStateView activityStateView);
	}

	public ActivityStateView(Context context) {
		this(context, null);
	}

	public ActivityStateView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ActivityStateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Attaching to this layout puts the children directly under it, so the findViewById calls
		// below can find them.
		LayoutInflater.from(context).inflate(R.layout.activity_state_view, this, true);

		ivBig = (ImageView) findViewById(R.id.iv_state_big);
		ivSmall = (ImageView) findViewById(R.id.iv_state_small);
		viewLine = findViewById(R.id.view_line_bottom);
		txtName = (TextView) findViewById(R.id.txt_name);

		if (attrs != null) {
			try {
				TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ActivityStateView);

				// Attributes are read by index in the styleable array: 0 big icon, 1 small icon, 2
				// name, 3 line color; absent ones give null, color 0 or resource 0, which leaves
				// that image empty.
				String name = tArray.getString(2);
				int color = tArray.getColor(3, 0);
				int big = tArray.getResourceId(0, 0);
				int small = tArray.getResourceId(1, 0);

				ivBig.setImageResource(big);
				ivSmall.setImageResource(small);
				viewLine.setBackgroundColor(color);
				txtName.setText(name);

				tArray.recycle();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setOnSelected(final OnClickListener clickListener) {
		// The icon tints itself when touched, and touches elsewhere on the layout tint the big
		// icon too, so both give the same press feedback.
		ivBig.setOnTouchListener(new ImageViewOnTouchListener());
		setOnTouchListener(new ImageViewOnTouchListener(ivBig));

		// Both the icon and the layout report to the same callback, passing this view.
		ivBig.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onClick(ActivityStateView.this);
			}
		});
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onClick(ActivityStateView.this);
			}
		});
	}

	/**
	 * Null or empty, or state 1, clears the badge; 2 shows the ok mark and 3 the warning mark; any
	 * other number leaves the badge as it was.
	 */
	public void setState(String state) {
		if (TextUtils.isEmpty(state)) {
			ivSmall.setImageResource(0);
		} else {
			switch (ConvertUtils.parseInteger(state)) {
			case 1:
				ivSmall.setImageResource(0);
				break;
			case 2:
				ivSmall.setImageResource(R.drawable.state_ok);
				break;
			case 3:
				ivSmall.setImageResource(R.drawable.state_waring);
				break;
			}
		}
	}

	public void setTxtName(int resID) {
		txtName.setText(resID);
	}

	public void setTxtName(String text) {
		txtName.setText(text);
	}

	/**
	 * Colors the line with the bottom-row pixel just left of center, e.g. a 64x48 bitmap is
	 * sampled at (31, 47); the big icon must hold a BitmapDrawable.
	 */
	public void setViewLineSelected(Boolean isSelected) {
		if (isSelected) {
			Bitmap bitmap = ((BitmapDrawable) ivBig.getDrawable()).getBitmap();
			int pixel = bitmap.getPixel((bitmap.getWidth() / 2 - 1), bitmap.getHeight() - 1);
			viewLine.setBackgroundColor(pixel);
		} else {
			// Color 0 is fully transparent, hiding the line.
			viewLine.setBackgroundColor(0);
		}
	}
}
