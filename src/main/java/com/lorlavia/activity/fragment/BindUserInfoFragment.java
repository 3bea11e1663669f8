/*
 * Form that binds a phone number and an ID card to the current user, using values cached in
 * SharedUtils. initDatas reads the cached user number, phone, cert id and name. If both phone and
 * cert id exist, it shows them masked and read-only; otherwise it hides whichever section is
 * already bound. The check-code button requests an SMS code, and the confirm button validates only
 * the unbound sections before submitting a BindUserInfoBean. Both requests answer on the shared
 * handler, told apart by what 0 (bind) and 2 (code).
 */
package com.lorlavia.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.usercenter.LastTimeButton;
import com.lorlavia.component.listener.SingleOnClickListener;
import com.lorlavia.component.view.EditTextWithDelete;
import com.lorlavia.controller.Controller;
import com.lorlavia.data.net.bean.BindUserInfoBean;
import com.lorlavia.data.net.newtransaction.UserInfoInterface;
import com.lorlavia.model.ReturnBean;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.SharedUtils;

import roboguice.inject.InjectView;

/**
 * 绑定手机、身份证信息
 * 
 */
public class BindUserInfoFragment extends BaseFragment {

	@InjectView(R.id.inc_phone)
	private View incPhone;
	@InjectView(R.id.et_phone)
	private EditTextWithDelete etPhone;
	@InjectView(R.id.et_phone_check_code)
	private EditTextWithDelete etPhoneCheckCode;
	@InjectView(R.id.btn_check_code)
	private LastTimeButton btnCheckCode;
	@InjectView(R.id.inc_cerid)
	private View incCerid;
	@InjectView(R.id.et_user_name)
	private EditTextWithDelete etUserName;
	@InjectView(R.id.et_cerid)
	private EditTextWithDelete etCerid;
	@InjectView(R.id.rl_check_out)
	private View rlCheckOut;
	@InjectView(R.id.btn_sure)
	private Button btnSure;

	/**
	 * Set only in sureBind; the handler reads it on a successful bind to store the submitted
	 * values locally.
	 */
	private BindUserInfoBean userBean;
	private String userID;
	/**
	 * Cached values read in initDatas; an empty value means that section still needs binding,
	 * which decides both validation in sureBind and what the handler saves.
	 */
	private String mPhone;
	private String mCerid;

	/**
	 * 创建新的实例
	 */
	public static BindUserInfoFragment newInstance() {
		return new BindUserInfoFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.bind_user_info, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initDatas();
	}

	public void initDatas() {
		userID = SharedUtils.addInfo().getString(mContext, "userno");
		mPhone = SharedUtils.addInfo().getString(mContext, "mobileid");
		mCerid = SharedUtils.addInfo().getString(mContext, "certid");
		String userName = SharedUtils.addInfo().getString(mContext, "name");
		// Example: a user with a cached phone but no cert id keeps an editable form with only the
		// phone section hidden.
		if (!TextUtils.isEmpty(mCerid) && !TextUtils.isEmpty(mPhone)) {
			rlCheckOut.setVisibility(View.GONE);
			btnSure.setVisibility(View.GONE);
			etPhone.setEnabled(false);
			etUserName.setEnabled(false);
			etCerid.setEnabled(false);
			etPhone.setText(PublicMethod.hideBindPhone(mPhone));
			etCerid.setText(PublicMethod.hideCertificateID(mCerid));
			etUserName.setText(PublicMethod.hideUserRealName(userName));
		} else {
			if (!TextUtils.isEmpty(mCerid)) {
				incCerid.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(mPhone)) {
				incPhone.setVisibility(View.GONE);
			}
		}
		btnSure.setOnClickListener(new SingleOnClickListener() {
			@Override
			public void onSingleClick(View view) {
				sureBind();
			}
		});
		btnCheckCode.setOnClickListener(new SingleOnClickListener() {
			@Override
			public void onSingleClick(View view) {
				if (checkPhone()) {
					sendCheckCode();
					// The button stays disabled until the reply arrives; handler case 2 then
					// starts the countdown on success or re-enables the button on failure.
					btnCheckCode.setFocusable(true);
					btnCheckCode.setEnabled(false);
				}
			}
		});
	}

	/**
	 * Shows a toast and returns false at the first failure: empty input first, then the phone
	 * format.
	 */
	private boolean checkPhone() {
		String phoneStr = etPhone.getText().toString();
		if (TextUtils.isEmpty(phoneStr)) {
			PublicMethod.toast(mContext, "请输入手机号");
			return false;
		}
		if (!CheckUtils.isphonenum(phoneStr)) {
			PublicMethod.toast(mContext, "您输入的手机号有误");
			return false;
		}
		return true;
	}

	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any reply closes the progress dialog first, and a ReturnBean's message is always
			// toasted, whether it succeeded or not.
			closeProgressDialog();
			ReturnBean model = (ReturnBean) msg.obj;
			if (model != null)
				PublicMethod.toast(mContext, model.getMessage());
			switch (msg.what) {
			case 0:
				// The bound values are saved locally only on success (each only when the form
				// showed it), and the host is then refreshed with 1.
				if (model != null && model.isSucccess() && userBean != null) {
					if (TextUtils.isEmpty(mPhone)) {
						SharedUtils.addInfo().putString(mContext, "mobileid",
								userBean.phone);
					}
					if (TextUtils.isEmpty(mCerid)) {
						SharedUtils.addInfo().putString(mContext, "certid",
								userBean.cerid);
						SharedUtils.addInfo().putString(mContext, "name",
								userBean.userName);
					}
					RefreshListener(1);
				}
				break;
			// Reply to sendCheckCode, which passes what 2.
			case 2:
				if (model != null && model.isSucccess()) {
					btnCheckCode.startTimer();
				} else
					btnCheckCode.setEnabled(true);
				break;
			}
		}
	};

	private void sendCheckCode() {
		// The number has already been checked by checkPhone in the click listener before this
		// runs.
		String phone = etPhone.getText().toString();
		showProgressDialog();
		Controller.getInstance(mContext).sendCheckCode(handler, 2, phone,
				userID);
	}

	/**
	 * 确定绑定
	 */
	private void sureBind() {
		// All four fields are read regardless of state; fields in a hidden, already-bound section
		// are still sent as they stand.
		String phone = etPhone.getText().toString();
		String userName = etUserName.getText().toString();
		String cerid = etCerid.getText().toString();
		String checkCode = etPhoneCheckCode.getText().toString();
		// Validation runs phone, then code (non-empty and numeric), then name and cert id,
		// stopping at the first failure with a toast and no request.
		if (TextUtils.isEmpty(mPhone)) {
			if (!checkPhone()) {
				return;
			}
			if (TextUtils.isEmpty(checkCode)) {
				PublicMethod.toast(mContext, "请输入验证码");
				return;
			}
			if (!CheckUtils.isNumeric(checkCode)) {
				PublicMethod.toast(mContext, "您输入的验证码有误");
				return;
			}
		}
		if (TextUtils.isEmpty(mCerid)) {
			if (TextUtils.isEmpty(userName)) {
				PublicMethod.toast(mContext, "请输入真实姓名");
				return;
			}
			if (!CheckUtils.isValidName(userName)) {
				PublicMethod.toast(mContext, R.string.input_name_error);
				return;
			}
			if (TextUtils.isEmpty(cerid)) {
				PublicMethod.toast(mContext, "请输入身份证号");
				return;
			}
			if (!CheckUtils.isValidCard(cerid)) {
				PublicMethod.toast(mContext, R.string.input_card_id_error);
				return;
			}
		}
		showProgressDialog();
		// The bean carries the handler and what 0, so the bind reply lands in case 0; it is kept
		// in userBean so that case can save the values.
		userBean = new BindUserInfoBean(userID, phone, checkCode, userName,
				cerid, handler, 0);
		UserInfoInterface.getInstance().bindUserInfo(userBean);
	}
}
