package com.lorlavia.component.checkbox;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.handler.JCHandler;

/**
 * Option box of a football match: the option title with its odds, above them or, horizontal, beside
 * them. A tap toggles the box and tells the match's JCHandler: what 0 when it becomes checked, 1
 * when unchecked, with the option index as obj. setChecked only shows a state and sends nothing.
 */
public class MyCheckBox extends TextView implements Checkable, View.OnClickListener {

	private String mLotno = "";
	private int mPosition = 0;
	private boolean mHorizontal = false;
	private String mCheckTitle = "";
	private String mCheckText = "";
	private boolean mChecked = false;
	private JCHandler mHandler;

	public MyCheckBox(Context context) {
		this(context, null);
	}

	public MyCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The title is the text the layout gives; setCheckTitle replaces it.
		if (getText() != null) {
			mCheckTitle = getText().toString();
		}
		setGravity(Gravity.CENTER);
		setClickable(true);
		setOnClickListener(this);
		// The layout's own text is turned here into title, line break and the still empty odds, so
		// a layout title "主胜" shows as "主胜\n" until setCheckText.
		refresh();
	}

	/** The lottery of the box; with J00001 the options 3–5 are the handicap play. */
	public void setLotno(String lotno) {
		mLotno = lotno;
		refresh();
	}

	/** The option index, which is also the key of the match's selectedStateMap. */
	public void setPosition(int position) {
		mPosition = position;
		refresh();
	}

	public void setHorizontal(boolean horizontal) {
		mHorizontal = horizontal;
		refresh();
	}

	public void setCheckTitle(String title) {
		mCheckTitle = title == null ? "" : title;
		refresh();
	}

	/** The odds shown under the title. */
	public void setCheckText(String text) {
		mCheckText = text == null ? "" : text;
		refresh();
	}

	public void setHandler(JCHandler handler) {
		mHandler = handler;
	}

	@Override
	public void setChecked(boolean checked) {
		mChecked = checked;
		refresh();
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public void toggle() {
		setChecked(!mChecked);
	}

	@Override
	public void onClick(View v) {
		toggle();
		if (mHandler != null) {
			// toggle runs first, so the what code reports the new state: a box that was unchecked
			// sends 0. The position is boxed as the Message's obj.
			Message msg = mHandler.obtainMessage(mChecked ? 0 : 1, Integer.valueOf(mPosition));
			mHandler.sendMessage(msg);
		}
	}

	private void refresh() {
		// For example, title "主胜" and odds "1.85" give "主胜\n1.85", or "主胜 1.85" when horizontal.
		setText(mCheckTitle + (mHorizontal ? " " : "\n") + mCheckText);
		setBackgroundResource(mChecked ? R.drawable.jc_zq_check_click : R.drawable.jc_zq_check_normal);
		// A checked box is always white, whatever its lottery and position.
		if (mChecked) {
			setTextColor(Color.WHITE);
		} else if ("J00001".equals(mLotno) && mPosition >= 3) {
			setTextColor(getResources().getColor(R.color.jczq_rqspf_text_color));
		} else {
			setTextColor(getResources().getColor(R.color.jczq_spf_text_color));
		}
	}
}
