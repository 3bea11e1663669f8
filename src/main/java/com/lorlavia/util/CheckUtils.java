package com.lorlavia.util;

import android.app.ActivityManager;
import android.content.Context;

import com.zenbevio.secure.util.ValidateUtil;

import java.util.List;

/** Checks and small conversions of input texts. */
public class CheckUtils {

	/** Whether the text is a web address (http or https). */
	public static boolean IsUrl(String text) {
		// The match ignores case, and any whitespace in the text makes it false.
		return text != null && text.matches("(?i)https?://\\S+");
	}

	/** Two digits: 7 gives "07". */
	public static String isTen(int number) {
		return number < 10 ? "0" + number : String.valueOf(number);
	}

	/** Whether one of the app's screens is running, so that a push can open it without a new start. */
	public static boolean isAppRunning(Context context) {
		// Only the top task is checked. The app counts as running when that task's base screen
		// belongs to this package.
		List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
		return tasks != null && !tasks.isEmpty() && tasks.get(0).baseActivity != null
				&& context.getPackageName().equals(tasks.get(0).baseActivity.getPackageName());
	}

	public static boolean isValidName(String name) {
		return ValidateUtil.isChineseName(name);
	}

	public static boolean isphonenum(String phone) {
		return ValidateUtil.isPhoneNumber(phone);
	}

	public static boolean isNumeric(String text) {
		// Empty text, a sign or a decimal point all give false.
		return text != null && text.matches("[0-9]+");
	}

	/** A 15-digit ID card number, or 18 characters whose last one is the ISO 7064 check of the first 17. */
	public static boolean isValidCard(String id) {
		// A 15-digit number passes with no check digit, and null gives false.
		if (id == null || id.matches("[0-9]{15}")) {
			return id != null;
		}
		if (!id.matches("[0-9]{17}[0-9Xx]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			// Weight of digit i is 2^(17-i) mod 11. For example, the first digit weighs 131072 mod
			// 11 = 7 and the seventeenth weighs 2.
			sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
		}
		// The sum mod 11 indexes the expected last character: 0 expects '1' and 2 expects 'X'. A
		// lowercase x is accepted.
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	/** Whether a recharge amount is refused (whole yuan from 1 to 99999); a refused one is told to the user. */
	public static boolean isRecharge(String amount, Context context) {
		// True means refused. A leading zero, "0", a decimal or 100000 are all refused.
		if (amount == null || !amount.matches("[1-9][0-9]{0,4}")) {
			PublicMethod.toast(context, "请输入1至99999元的整数金额");
			return true;
		}
		return false;
	}

	/** "1" for a null or empty text, else the text: an empty multiple counts as 1. */
	public static String isNullToOne(String text) {
		return text == null || text.length() == 0 ? "1" : text;
	}

	/** "0" for a null or empty text, else the text: a missing number counts as 0. */
	public static String isNull(String text) {
		return text == null || text.length() == 0 ? "0" : text;
	}

	/** Whether the league is one of the five big European leagues (意甲 英超 西甲 德甲 法甲). */
	public static boolean isFiveLeague(String leagueName) {
		return "意甲".equals(leagueName) || "英超".equals(leagueName) || "西甲".equals(leagueName)
				|| "德甲".equals(leagueName) || "法甲".equals(leagueName);
	}
}
