package com.lorlavia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.lorlavia.activity.buy.guess.RuyiGuessBuyScoreActivity;
import com.lorlavia.activity.buy.guess.RuyiGuessDetailActivity;
import com.lorlavia.activity.common.UserLoginActivity;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.component.PushWapBrowerActivity;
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

	/** A date as "yyyy-MM-dd HH:mm:ss". */
	public static String dateToStrLong(java.util.Date date) {
		return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/**
	 * Shows the match's analysis in the row's panel once it is open; a closed panel is left as it
	 * is, since the list calls this after closing too.
	 */
	public static void expandAnalysis(Context context, com.lorlavia.component.CommonViewHolder.JCZQChildViewHolder holder,
			com.lorlavia.model.JCAgainstDataBean bean, String lotno) {
		if (bean.isShowAnalysisLayout) {
			setAnalysisData(context, holder, bean, lotno);
		}
	}

	/**
	 * Fills the row's analysis panel from bean.analysisInfo: rankings, head-to-head record, bet
	 * counts per option and the Asian handicap. Its "详细分析" opens ZqExplainActivity with the match.
	 */
	public static void setAnalysisData(final Context context, com.lorlavia.component.CommonViewHolder.JCZQChildViewHolder holder,
			final com.lorlavia.model.JCAgainstDataBean bean, String lotno) {
		if (holder.analysisLayout.getChildCount() == 0) {
			holder.analysisLayout.addView(android.view.LayoutInflater.from(context).inflate(R.layout.buy_jc_analysis_layout, null));
		}
		holder.analysisLayout.setVisibility(View.VISIBLE);
		if (holder.downExpand != null) {
			holder.downExpand.setImageResource(R.drawable.buy_jczq_title_up);
		}
		TextView ranking = (TextView) holder.analysisLayout.findViewById(R.id.buy_jc_analysis_ranking);
		TextView clash = (TextView) holder.analysisLayout.findViewById(R.id.buy_jc_analysis_clash);
		TextView betNum = (TextView) holder.analysisLayout.findViewById(R.id.zq_fenxi_touzhu_person_num);
		TextView letGoal = (TextView) holder.analysisLayout.findViewById(R.id.buy_jc_analysis_letgoal);
		com.lorlavia.model.JCAnalysisBean info = bean.analysisInfo;
		if (info == null) {
			ranking.setText("暂无分析数据");
			clash.setText("");
			betNum.setText("");
			letGoal.setText("");
		} else {
			ranking.setText("主队排名：" + info.getHomeRanking() + "    客队排名：" + info.getGuestRanking());
			clash.setText("近" + info.getClashMatchCount() + "次交锋，主队" + info.getHomeClashWinCount() + "胜"
					+ info.getHomeClashStandoffCount() + "平" + info.getHomeClashLoseCount() + "负");
			betNum.setText("胜平负投注：" + betCounts(info.getSpfBetNum()) + "    让球胜平负投注：" + betCounts(info.getRfspfBetNum()));
			if (info.getLetGoal() != null) {
				letGoal.setText("亚盘：" + info.getLetGoal().getUpOdds() + "  " + info.getLetGoal().getGoalName() + "  "
						+ info.getLetGoal().getDownOdds());
			} else {
				letGoal.setText("");
			}
		}
		holder.analysisLayout.findViewById(R.id.buy_jc_analysis_detail).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, com.lorlavia.activity.buy.jc.explain.zq.ZqExplainActivity.class);
				intent.putExtra("event", getEvent(bean));
				intent.putExtra("mIsDanguan", com.lorlavia.activity.buy.jc.zq.ZqMainActivity.mIsDanguan);
				intent.putExtra("jcAgainstDataBean", bean);
				context.startActivity(intent);
			}
		});
	}

	/** The bet counts "3:n;1:n;0:n" as "胜n 平n 负n". */
	private static String betCounts(String counts) {
		return counts.replace("3:", "胜").replace("1:", "平").replace("0:", "负").replace(";", " ");
	}

	/** Closes the row's analysis panel. */
	public static void hideAnalysis(com.lorlavia.component.CommonViewHolder.JCZQChildViewHolder holder,
			com.lorlavia.model.JCAgainstDataBean bean) {
		bean.isShowAnalysisLayout = false;
		holder.analysisLayout.removeAllViews();
		holder.analysisLayout.setVisibility(View.GONE);
		if (holder.downExpand != null) {
			holder.downExpand.setImageResource(R.drawable.buy_jczq_title_down);
		}
	}

	/** A dialog with title and message and an OK button that closes it. */
	public static void alertInfo(Context context, String message, String title) {
		new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}

	/** The text in a font tag of the colour, for Html.fromHtml: ("胆", "red") gives "<font color=\"red\">胆</font>". */
	public static String stringToHtml(String text, String color) {
		return "<font color=\"" + color + "\">" + text + "</font>";
	}

	/** The time of day of a match's closing time: "2014-05-10 22:00:00" and "05-10 22:00" give "22:00". */
	public static String getEndTime(String endTime) {
		if (endTime == null) {
			return "";
		}
		String time = endTime.trim();
		time = time.substring(time.lastIndexOf(' ') + 1);
		return time.length() > 5 && time.charAt(2) == ':' ? time.substring(0, 5) : time;
	}

	/** The first row of a list hides its top line, the others show it. */
	public static void setLineTopShowState(com.lorlavia.component.CommonViewHolder.JCZQChildViewHolder holder, int position) {
		holder.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
	}

	/** The text with its characters from start to end in the colour. */
	public static void setTextColor(TextView textView, int start, int end, String text, int color) {
		setTextColor(textView, text, start, end, color);
	}

	/** The pass-type label while none is chosen: "过关方式:  必选", with "必选" in red. */
	public static SpannableString getSpannableString(Context context) {
		String str = "过关方式:  ";
		String play = "必选";
		SpannableString span = new SpannableString(str + play);
		span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), str.length(),
				str.length() + play.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}

	/** A Jingcai match's event as the data services name it: "1_" + day (yyyyMMdd) + "_" + weekId + "_" + teamId. */
	public static String getEvent(com.lorlavia.model.JCAgainstDataBean bean) {
		return "1_" + bean.getDay() + "_" + bean.getWeekId() + "_" + bean.getTeamId();
	}

	/** Seconds left as "HH:mm:ss", with "N天" in front from a day on. */
	public static String formatLongToString(long seconds) {
		return formatLongToTimeStr(seconds);
	}

	/** Whether the device is connected, through Wi-Fi or the mobile network. */
	public static boolean checkWirelessNetwork(Context context) {
		return com.lorlavia.data.net.NetType.CheckNetwork(context);
	}

	/** The values without their zeros, in order: a match's odds without the slots no pick filled. */
	public static double[] getDoubleArrayNoZero(double[] values) {
		int count = 0;
		for (double value : values) {
			if (value != 0) {
				count++;
			}
		}
		double[] result = new double[count];
		int i = 0;
		for (double value : values) {
			if (value != 0) {
				result[i++] = value;
			}
		}
		return result;
	}

	public static double sumHelper(double[] values) {
		double sum = 0;
		for (double value : values) {
			sum += value;
		}
		return sum;
	}

	/** Two decimals: 12.5 gives "12.50". */
	public static String formatStringToTwoPoint(double value) {
		return String.format(java.util.Locale.US, "%.2f", value);
	}

	/**
	 * Which 胜平负 plays the picks use: 0 both the plain play (keys 0-2) and the handicap play (keys
	 * 3-5), sent as J00011; 2 the handicap play only, sent as J00013; 1 otherwise (the plain play, or
	 * nothing picked), sent as J00001.
	 */
	public static int getJCZQPlayFlag(java.util.List<com.lorlavia.model.JCAgainstDataBean> list) {
		boolean plain = false;
		boolean let = false;
		if (list != null) {
			for (com.lorlavia.model.JCAgainstDataBean bean : list) {
				for (java.util.Map.Entry<Integer, Boolean> pick : bean.selectedStateMap.entrySet()) {
					if (Boolean.TRUE.equals(pick.getValue()) && pick.getKey() >= 0 && pick.getKey() <= 2) {
						plain = true;
					} else if (Boolean.TRUE.equals(pick.getValue()) && pick.getKey() >= 3 && pick.getKey() <= 5) {
						let = true;
					}
				}
			}
		}
		return plain && let ? 0 : (let ? 2 : 1);
	}

	/**
	 * Bets of a select串1 pass: every set of select picked matches that holds all the bankers (胆),
	 * each set giving the product of its matches' pick counts. counts holds the pick count of each
	 * picked match and dan, by the same index, whether it is a banker; more than select bankers
	 * (danNum) give none. Counts 2, 1, 3 without bankers give 2×1 + 2×3 + 1×3 = 11 bets of 2串1; with
	 * the first as banker 2×1 + 2×3 = 8.
	 */
	public static int getAllAmt(java.util.List<String> counts, int select, java.util.List<Boolean> dan, int danNum) {
		if (danNum > select) {
			return 0;
		}
		int[] picks = getPickCounts(counts);
		long bankers = 1;
		int bankerNum = 0;
		java.util.List<Integer> others = new java.util.ArrayList<Integer>();
		for (int i = 0; i < picks.length; i++) {
			if (isBanker(dan, i)) {
				bankers *= picks[i];
				bankerNum++;
			} else {
				others.add(picks[i]);
			}
		}
		if (bankerNum > select) {
			return 0;
		}
		int[] free = new int[others.size()];
		for (int i = 0; i < free.length; i++) {
			free[i] = others.get(i);
		}
		return (int) (bankers * sumOfProducts(free, select - bankerNum));
	}

	/**
	 * Bets of the select串1 part of an M串N combination pass over teamNum matches: for every set of
	 * teamNum picked matches that holds all the bankers, the select串1 bets within that set. 4串11 is
	 * the sum of the parts 2, 3 and 4 of getDouZhushu(4, …). Four matches of one pick each give 6 bets
	 * for (4, 2); five give C(5,4)×6 = 30.
	 */
	public static int getDouZhushu(int teamNum, java.util.List<String> counts, int select, java.util.List<Boolean> dan,
			int danNum) {
		int[] picks = getPickCounts(counts);
		if (danNum > teamNum || teamNum > picks.length || picks.length > 30) {
			return 0;
		}
		long bets = 0;
		for (int set = 0; set < (1 << picks.length); set++) {
			if (Integer.bitCount(set) != teamNum) {
				continue;
			}
			int[] team = new int[teamNum];
			int n = 0;
			boolean hasBankers = true;
			for (int i = 0; i < picks.length; i++) {
				if ((set & (1 << i)) != 0) {
					team[n++] = picks[i];
				} else if (isBanker(dan, i)) {
					hasBankers = false;
				}
			}
			if (hasBankers) {
				bets += sumOfProducts(team, select);
			}
		}
		return (int) bets;
	}

	/** Single-match bets: one per pick, the sum of the pick counts. */
	public static int getDanAAmt(java.util.List<String> counts) {
		int bets = 0;
		for (int pick : getPickCounts(counts)) {
			bets += pick;
		}
		return bets;
	}

	private static int[] getPickCounts(java.util.List<String> counts) {
		int[] picks = new int[counts == null ? 0 : counts.size()];
		for (int i = 0; i < picks.length; i++) {
			try {
				picks[i] = Integer.parseInt(counts.get(i).trim());
			} catch (Exception e) {
				picks[i] = 0;
			}
		}
		return picks;
	}

	private static boolean isBanker(java.util.List<Boolean> dan, int index) {
		return dan != null && index < dan.size() && Boolean.TRUE.equals(dan.get(index));
	}

	/** The sum, over every choice of select of the values, of their product (1 for select 0). */
	private static long sumOfProducts(int[] values, int select) {
		if (select < 0) {
			return 0;
		}
		long[] sums = new long[select + 1];
		sums[0] = 1;
		for (int value : values) {
			for (int k = select; k >= 1; k--) {
				sums[k] += sums[k - 1] * value;
			}
		}
		return sums[select];
	}

	/** Yuan as fen: "5" gives "500", "1.5" gives "150"; "0" for a text that is no amount. */
	public static String toFen(String yuan) {
		try {
			return new java.math.BigDecimal(yuan.trim()).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP)
					.toPlainString();
		} catch (Exception e) {
			return "0";
		}
	}

	/** The name a group-buy list shows for a plan's lottery: the JC football play, else the lottery's name. */
	public static String infoToLotno(String lotno) {
		if ("J00001".equals(lotno)) {
			return "竞足胜平负";
		} else if ("J00013".equals(lotno)) {
			return "竞足让球胜平负";
		} else if ("J00002".equals(lotno)) {
			return "竞足比分";
		} else if ("J00003".equals(lotno)) {
			return "竞足总进球";
		} else if ("J00004".equals(lotno)) {
			return "竞足半全场";
		} else if ("J00011".equals(lotno)) {
			return "竞足混合过关";
		}
		return getLotterName(lotno);
	}

	/**
	 * Shows a starter's record in the layout: crowns, cups, diamonds and stars, each level's lit
	 * icons before its grey ones, at most max icons in all (the higher levels first).
	 */
	public static void createStar(android.widget.LinearLayout layout, int crown, int grayCrown, int cup, int grayCup,
			int diamond, int grayDiamond, int star, int grayStar, Context context, int max) {
		layout.removeAllViews();
		int[] counts = { crown, grayCrown, cup, grayCup, diamond, grayDiamond, star, grayStar };
		int[] icons = { R.drawable.crown, R.drawable.crown_gray, R.drawable.cup, R.drawable.cup_gray, R.drawable.diamond,
				R.drawable.diamond_gray, R.drawable.zq_star_yellow, R.drawable.zq_star };
		int shown = 0;
		for (int i = 0; i < counts.length; i++) {
			for (int j = 0; j < counts[i] && shown < max; j++, shown++) {
				android.widget.ImageView icon = new android.widget.ImageView(context);
				icon.setImageResource(icons[i]);
				layout.addView(icon);
			}
		}
	}

	/** Appends the group-buy plans of the reply's result to the list and returns the list. */
	public static java.util.List<com.lorlavia.model.HeMaiInfoBean> setValue(org.json.JSONObject json,
			java.util.List<com.lorlavia.model.HeMaiInfoBean> list) {
		org.json.JSONArray result = json.optJSONArray("result");
		for (int i = 0; result != null && i < result.length(); i++) {
			org.json.JSONObject row = result.optJSONObject(i);
			if (row == null) {
				continue;
			}
			com.lorlavia.model.HeMaiInfoBean info = new com.lorlavia.model.HeMaiInfoBean();
			info.setId(row.optString("id"));
			info.setLotno(row.optString("lotno"));
			info.setBatchCode(row.optString("batchCode"));
			info.setStarterUserNo(row.optString("starterUserNo"));
			info.setName(row.optString("name"));
			info.setAllAtm(row.optString("allAtm", "0"));
			info.setAtm(row.optString("atm", "0"));
			info.setMinAmt(row.optString("minAmt"));
			info.setSafe(row.optString("safe", "0"));
			info.setProgress(row.optString("progress", "0"));
			info.setIsTop(row.optString("isTop", "false"));
			info.setCrown(row.optInt("crown"));
			info.setGrayCrown(row.optInt("grayCrown"));
			info.setCup(row.optInt("cup"));
			info.setGrayCup(row.optInt("grayCup"));
			info.setDiamond(row.optInt("diamond"));
			info.setGrayDiamond(row.optInt("grayDiamond"));
			info.setStarNum(row.optInt("starNum"));
			info.setGrayStarNum(row.optInt("grayStarNum"));
			list.add(info);
		}
		return list;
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

	/** Opens the web page of a push or an ad. */
	public static void getUrlByPushPage(Context context, String url) {
		context.startActivity(new Intent(context, PushWapBrowerActivity.class).putExtra(Constants.PUSH_PAGE_URL, url));
	}

	/** Opens the guess subject of a push or an ad. */
	public static void getGuessDetailByTopicId(Context context, String topicId) {
		context.startActivity(new Intent(context, RuyiGuessDetailActivity.class).putExtra("itemId", topicId));
	}

	/** Tells that the points (score) don't cover the stake, and offers to buy points. */
	public static void createRechargeDialog(final Context context, String score, int stake) {
		new AlertDialog.Builder(context).setTitle("积分不足")
				.setMessage("您的积分为" + score + "，不足" + stake + "积分，请先购买积分")
				.setPositiveButton("购买积分", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(context, RuyiGuessBuyScoreActivity.class));
					}
				}).setNegativeButton("取消", null).show();
	}
}
