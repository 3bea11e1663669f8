package com.lorlavia.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.common.UserLoginActivity;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.constant.Constants;
import com.lorlavia.model.LotteryBean;
import com.lorlavia.pojo.BallTable;
import com.lorlavia.pojo.OneBallView;
import com.zenbevio.secure.util.UiUtil;

import java.util.Arrays;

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

	public static int getDisplayWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** The width of a ball in the ball tables: a tenth of the screen. */
	public static int getBallWidth(Context context) {
		return getDisplayWidth(context) / 10;
	}

	/** The charts scale their text from Constants.SCREEN_WIDTH. */
	public static void setScale(int displayWidth) {
		Constants.SCREEN_WIDTH = displayWidth;
	}

	/** The lottery's name, or the code itself for a lottery that LotteryUtils doesn't know. */
	public static String getLotterName(String lotno) {
		LotteryBean lottery = LotteryUtils.getLottery(lotno);
		return lottery == null ? lotno : lottery.lotteryName;
	}

	/** The lottery's name, as analytics labels it. */
	public static String toLotno(String lotno) {
		return getLotterName(lotno);
	}

	/** Seconds as "HH:mm:ss", with "N天" in front from a day on. */
	public static String formatLongToTimeStr(long seconds) {
		String time = String.format("%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
		return seconds >= 86400 ? seconds / 86400 + "天" + time : time;
	}

	public static int[] sort(int[] numbers) {
		int[] sorted = numbers.clone();
		Arrays.sort(sorted);
		return sorted;
	}

	/** The number of ways to choose k of n: C(n, k); 0 when k > n. */
	public static long zuhe(int k, int n) {
		if (k < 0 || k > n) {
			return 0;
		}
		long ways = 1;
		for (int i = 1; i <= k; i++) {
			ways = ways * (n - k + i) / i;
		}
		return ways;
	}

	/** The front (red) five or the back (blue) two numbers of a super-lotto draw, "01 05 12 20 33 04 11". */
	public static int[] parseDLTNumber(String winCode, boolean red) {
		String[] numbers = winCode.trim().split("[^0-9]+");
		int[] balls = new int[red ? 5 : 2];
		for (int i = 0; i < balls.length; i++) {
			balls[i] = Integer.parseInt(numbers[red ? i : 5 + i]);
		}
		return balls;
	}

	/** The text with its characters from start to end in the colour. */
	public static void setTextColor(TextView textView, String text, int start, int end, int color) {
		SpannableString span = new SpannableString(text);
		span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(span);
	}

	/**
	 * Lays the area's balls into the table, eight a row across the screen's width: ball i
	 * has the view id idStart + i, the number textStart + i (two digits unless isNum) and the click
	 * listener.
	 */
	public static BallTable makeBallTable(TableLayout tableLayout, int screenWidth, int count, int[] resIds,
			int idStart, int textStart, Activity activity, View.OnClickListener onClick, boolean isNum) {
		BallTable table = new BallTable(count);
		int perRow = 8;
		int width = screenWidth / perRow;
		TableRow row = null;
		for (int i = 0; i < count; i++) {
			if (i % perRow == 0) {
				row = new TableRow(activity);
				tableLayout.addView(row);
			}
			int number = textStart + i;
			OneBallView ball = new OneBallView(activity, 1);
			ball.setId(idStart + i);
			ball.initBall(width, width, isNum ? String.valueOf(number) : CheckUtils.isTen(number), resIds);
			ball.setOnClickListener(onClick);
			row.addView(ball);
			table.add(ball, number);
		}
		return table;
	}

	/** n! for n ≥ 1, and 1 for n ≤ 0 (callers divide by it before checking n). */
	public static long jiec(int n) {
		long product = 1;
		for (int i = 2; i <= n; i++) {
			product *= i;
		}
		return product;
	}

	public static void startMediaPlay(MediaPlayer mediaPlayer) {
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
	}

	/** An amount in fen, as yuan with 亿 or 万 for large ones: "5.23亿元". */
	public static String formatAmout(String fen) {
		double yuan = Long.parseLong(fen) / 100.0;
		if (yuan >= 100000000) {
			return String.format("%.2f亿元", yuan / 100000000);
		}
		return yuan >= 10000 ? String.format("%.2f万元", yuan / 10000) : String.format("%.2f元", yuan);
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

	/** Opens the lottery's bet screen; the lottery hall for a lottery that LotteryUtils doesn't know. */
	public static void backToTouZhu(Context context, String lotno) {
		context.startActivity(betIntent(context, lotno));
	}

	/** The intent of the lottery's bet screen, as LotteryUtils registers it; the hall's for another lottery. */
	public static Intent betIntent(Context context, String lotno) {
		LotteryBean lottery = LotteryUtils.getLottery(lotno);
		if (lottery == null) {
			return new Intent(context, MainGroup.class).putExtra("tabid", MainGroup.TAB_HALL);
		}
		return new Intent(context, lottery.lotteryBettingClass).putExtra("LOTTERY_ID", lotno);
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
