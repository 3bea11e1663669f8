/*
 * Shows the platform delete icon at the right end only while the field holds text; releasing a
 * touch over that icon empties the field, then tells the optional listener, and every other touch
 * gets normal editing.
 */
package com.lorlavia.component.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** A text field with a delete mark while it holds text; touching the mark clears the field. */
public class EditTextWithDelete extends EditText {

	public interface EditTextWithDeleteTouchInterface {
		void deleteAfter();
	}

	private EditTextWithDeleteTouchInterface deleteAfterListener;

	public EditTextWithDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
		addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				// Only the right slot is set, and 0 removes the icon once the text is empty.
				setCompoundDrawablesWithIntrinsicBounds(0, 0, s.length() > 0 ? android.R.drawable.ic_delete : 0, 0);
			}
		});
	}

	public void setDeleteAfterListener(EditTextWithDeleteTouchInterface listener) {
		deleteAfterListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Index 2 is the right drawable; an x past the width minus the total right padding lies in
		// the icon's column.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight()) {
			// Emptying the text also removes the icon through the watcher.
			setText("");
			if (deleteAfterListener != null) {
				deleteAfterListener.deleteAfter();
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
