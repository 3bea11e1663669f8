package com.lorlavia.controller.listerner;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Keeps a recharge amount field to whole yuan: a leading 0 is dropped as it is typed. */
public class RechargeMoneyTextWatcher implements TextWatcher {

	private final EditText editText;

	public RechargeMoneyTextWatcher(EditText editText) {
		this.editText = editText;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		// The delete sets off afterTextChanged again, so pasted "007" loses every leading zero,
		// and a lone "0" leaves the field empty.
		if (s.length() > 0 && s.charAt(0) == '0') {
			s.delete(0, 1);
		}
	}
}
