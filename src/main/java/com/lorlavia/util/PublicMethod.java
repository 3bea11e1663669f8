package com.lorlavia.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.common.UserLoginActivity;
import com.lorlavia.activity.home.MainGroup;
import com.zenbevio.secure.util.UiUtil;

/** Helpers shared by the screens. */
public class PublicMethod {

	public static void outLog(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void toast(Context context, String message) {
		showMessage(context, message);
	}

	public static void toast(Context context, int resId) {
		showMessage(context, context.getString(resId));
	}

	/** Puts the amount that the recharge list chose (addInfo dafault_recharge_blance) into the screen's amount field. */
	public static void setTextViewContent(Activity activity) {
		EditText money = (EditText) activity.findViewById(R.id.et_recharge_money);
		setEditTextText(money, new RWSharedPreferences(activity, "addInfo").getStringValue("dafault_recharge_blance"));
	}

	public static void setEditTextText(EditText editText, String text) {
		if (editText != null && text != null) {
			editText.setText(text);
			editText.setSelection(text.length());
		}
	}

	public static String hideUserRealName(String name) {
		return UiUtil.maskAllButFirst(name);
	}

	public static String hideCertificateID(String certid) {
		return UiUtil.maskIdNumber(certid);
	}

	public static String hideBindPhone(String phone) {
		return UiUtil.maskPhoneNumber(phone);
	}

	public static void closeProgressDialog(ProgressDialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public static void closeProgressDialog(ProgressDialog dialog, Context context) {
		closeProgressDialog(dialog);
	}

	public static int getDisplayHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** The play type's name where one is known to the app, else the type code itself. */
	public static String getLotonTouZhuTypeName(String lotno, String touZhuType) {
		return touZhuType == null ? "" : touZhuType;
	}

	/** Appends the one character that separates two codes of a bet. */
	public static void addSeparator(String lotno, String touzhuType, SpannableStringBuilder builder) {
		builder.append(",");
	}

	public static ProgressDialog creageProgressDialog(Context context) {
		return creageProgressDialog(context, true);
	}

	public static ProgressDialog creageProgressDialog(Context context, boolean cancelable) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage("正在加载，请稍候…");
		dialog.setCancelable(cancelable);
		dialog.show();
		return dialog;
	}

	public static void hideSoftInput(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static int getPxInt(float dp, Context context) {
		return DensityUtil.dip2px(context, dp);
	}

	public static void setMargin(Context context, View v, int value) {
		UserLoginActivity.setMargin(context, v, value);
	}

	/** How long ago a time in milliseconds was: "刚刚", "5分钟前", "3小时前" or "2天前". */
	public static String refreshUpdatedAtValue(Context context, long millis) {
		long minutes = (System.currentTimeMillis() - millis) / 60000;
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (minutes < 24 * 60) {
			return minutes / 60 + "小时前";
		}
		return minutes / (24 * 60) + "天前";
	}

	public static boolean hasChinese(String text) {
		return text != null && text.matches(".*[\\u4e00-\\u9fa5].*");
	}

	/** Opens the lottery hall, where the lottery's bet screen is chosen. */
	public static void backToTouZhu(Context context, String lotno) {
		Intent intent = new Intent(context, MainGroup.class);
		intent.putExtra("tabid", MainGroup.TAB_HALL);
		context.startActivity(intent);
	}

	/** The MainGroup tab that a pushed page opens. */
	public static int turnPageByPushPage(Context context, String page, String value) {
		if ("usercenter".equals(page)) {
			return MainGroup.TAB_USER_CENTER;
		} else if ("rechargeCenter".equals(page)) {
			return MainGroup.TAB_RECHARGE;
		}
		return MainGroup.TAB_HALL;
	}
}
