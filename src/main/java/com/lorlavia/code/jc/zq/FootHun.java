package com.lorlavia.code.jc.zq;

import android.content.Context;

import com.lorlavia.code.jc.JcType;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 混合过关成方案类
 */
public class FootHun {
	/**
	 * Titles of the mixed-play option indices: 0-2 胜平负, 3-5 让球胜平负, 6-14 半全场, 15-22 总进球 and
	 * 23-53 比分 (in FootBF order). The single plays use the same table with an offset.
	 */
	public static String[] titleStrs = { "胜", "平", "负", "让胜", "让平", "让负",
			"胜胜", "胜平", "胜负", "平胜", "平平", "平负", "负胜", "负平", "负负",
			"0", "1", "2", "3", "4", "5", "6", "7+",
			"1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他",
			"0:0", "1:1", "2:2", "3:3", "平其他",
			"0:1", "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他" };
	/**
	 * Codes of the option indices, each within its own play: 3/1/0 for both result plays, the
	 * half/full pairs, the goal counts and the score codes.
	 */
	private static String[] hunType = { "3", "1", "0", "3", "1", "0",
			"33", "31", "30", "13", "11", "10", "03", "01", "00",
			"0", "1", "2", "3", "4", "5", "6", "7",
			"10", "20", "21", "30", "31", "32", "40", "41", "42", "50", "51", "52", "90",
			"00", "11", "22", "33", "99",
			"01", "02", "12", "03", "13", "23", "04", "14", "24", "05", "15", "25", "09" };
	/** The plays of the option ranges: lotno, first index, last index. */
	private static Object[][] plays = { { "J00001", 0, 2 }, { "J00013", 3, 5 }, { "J00004", 6, 14 },
			{ "J00003", 15, 22 }, { "J00002", 23, 53 } };
	/** Full-time scores from 0:0 to 7:7 cover every option, 7+ goals and the "other" scores included. */
	private static final int MAX_GOALS = 7;
	/** Half-time results: win, draw, lose. */
	private static final int[] HALF_RESULTS = { 3, 1, 0 };
	JcType jcType;

	public FootHun(Context context){
		this.jcType = new JcType(context);
	}

	/**
	 * 获取投注方案
	 * 
	 * @param key
	 *            比赛类型
	 * @param listInfo
	 *            选择的比赛信息列表
	 * @return
	 */
	public String getCode(String key, List<JCAgainstDataBean> listInfo) {
		String codeType = jcType.getValues(key);
		// 生成投注方案时的辅助变量
		String code = "";// 普通
		String danCode = "";// 胆
		int isDanNum = 0;// 胆个数
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			if (info.selectedStateMap.size() > 0) {
				// One "day|weekId|teamId|lotno|codes^" entry per play with picks, for example
				// "20140510|6|001|J00001|31^20140510|6|001|J00002|1021^".
				String everyCode = "";
				// Entries follow the order of plays, result play first and scores last. A play
				// with no picks adds "".
				for (Object[] play : plays) {
					everyCode += getPlayCode(info, (String) play[0], (Integer) play[1], (Integer) play[2]);
				}
				if (info.isDan()) {
					isDanNum++;
					danCode += everyCode;
				} else
					code += everyCode;
			}
		}
		// Bankers raise the play code by the banker offset and end with "$", as in FootSpf.
		if (isDanNum > 0) {
			// codeType must be a number here, or Integer.parseInt throws NumberFormatException.
			codeType = (Integer.parseInt(codeType) + jcType.getDanType()) + "";
			// "$" closes the banker entries. With no bankers the scheme is codeType + "@" + code.
			danCode += "$";
		}
		String codeStr = "";
		codeStr = codeType + "@" + danCode + code;
		return codeStr;
	}

	/**
	 * Builds one "day|weekId|teamId|playType|codes^" entry from the picked keys ibegin..iend
	 * inclusive, or "" when none of them is picked.
	 */
	private String getPlayCode(JCAgainstDataBean info, String playType, int ibegin, int iend) {
		boolean isCheck = false;
		String everyCode = info.getDay() + "|" + info.getWeekId() + "|" + info.getTeamId() + "|" + playType + "|";
		// iend is inclusive, so 23..53 covers all 31 scores.
		for (int j = ibegin; j < iend + 1; j++) {
			if (isSelected(info, j)) {
				isCheck = true;
				everyCode += hunType[j];
			}
		}
		if (isCheck)
			everyCode += "^";
		else
			everyCode = "";
		return everyCode;
	}

	/**
	 * 获取投注方案对应的最高赔率：每场比赛一个数，是所有可能赛果中同时命中的已选选项赔率之和的最大值
	 * 
	 * @param listInfo
	 *            选择的比赛信息列表
	 * @return 赔率列表
	 */
	public List<double[]> getOddsList(List<JCAgainstDataBean> listInfo) {
		return getScenarioOddsList(listInfo, true);
	}

	/**
	 * 获取投注方案对应的最低赔率：每场比赛一个数，是有选项命中的赛果中命中赔率之和的最小值
	 * 
	 * @param listInfo
	 *            选择的比赛信息列表
	 * @return 赔率列表
	 */
	public List<double[]> getMinOddsList(List<JCAgainstDataBean> listInfo) {
		return getScenarioOddsList(listInfo, false);
	}

	/**
	 * Tries every outcome of each picked match, full-time score h:g and half-time result, and keeps
	 * the largest (or smallest non-zero) sum of the odds of the picks that outcome wins. An odd
	 * that can't be read gives { 1 } for that match, as in FootSpf.
	 */
	private List<double[]> getScenarioOddsList(List<JCAgainstDataBean> listInfo, boolean max) {
		List<double[]> oddsList = new ArrayList<double[]>();
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			if (info.selectedStateMap.size() > 0) {
				try {
					// Indexed like hunType. Unpicked keys stay 0 and are skipped in the sums.
					double[] odds = new double[hunType.length];
					for (int k = 0; k < odds.length; k++) {
						if (isSelected(info, k)) {
							// Only picked odds are parsed, so a missing odd of an unpicked option
							// does no harm.
							odds[k] = Double.parseDouble(getOdds(k, info));
						}
					}
					// After "+" is stripped, the handicap is read as a whole number and added to
					// the home goals.
					int let = ConvertUtils.parseInteger(info.getLetVs_letPoint().replace("+", ""));
					double result = 0;
					for (int h = 0; h <= MAX_GOALS; h++) {
						for (int g = 0; g <= MAX_GOALS; g++) {
							for (int half : HALF_RESULTS) {
								// A half-time lead needs a goal of that side by full time.
								if ((half == 3 && h == 0) || (half == 0 && g == 0)) {
									continue;
								}
								double sum = 0;
								for (int k = 0; k < odds.length; k++) {
									if (odds[k] > 0 && isWin(k, h, g, half, let)) {
										sum += odds[k];
									}
								}
								// For the minimum, an outcome that wins no pick (sum 0) is passed
								// over. result stays 0 only if no outcome wins any pick.
								if (max ? sum > result : (sum > 0 && (result == 0 || sum < result))) {
									result = sum;
								}
							}
						}
					}
					// Example: picks 胜 at 2.0 and 2:1 at 8.0. The maximum is 10.0 (a 2:1 finish)
					// and the minimum 2.0 (any other home win).
					oddsList.add(new double[] { result });
				} catch (NumberFormatException e) {
					// One unreadable picked odd replaces the whole match with { 1 }.
					double[] result = { 1 };
					oddsList.add(result);
				}
			}
		}
		return oddsList;
	}

	private boolean isSelected(JCAgainstDataBean info, int key) {
		// A key missing from the map or mapped to false counts as not picked.
		Boolean selected = info.selectedStateMap.get(key);
		return selected != null && selected;
	}

	/**
	 * Whether option key wins when the match ends h:g with the half-time result half (3, 1, 0),
	 * the home side giving let goals for the handicap play.
	 */
	private boolean isWin(int key, int h, int g, int half, int let) {
		String full = getResult(h, g);
		if (key <= 2) {
			return hunType[key].equals(full);
		} else if (key <= 5) {
			// The handicap shifts the home goals: with let -1, 2:1 counts as 1:1, so 让平 (key 4)
			// wins.
			return hunType[key].equals(getResult(h + let, g));
		} else if (key <= 14) {
			// The int is joined to the string, so 3 and "1" give "31", which is 胜平 (key 7).
			return hunType[key].equals(half + full);
		} else if (key <= 22) {
			// Keys 15-22 stand for 0 to 7+ goals, hence the cap at MAX_GOALS.
			return key - 15 == Math.min(h + g, MAX_GOALS);
		}
		// Keys 23-53 are the scores, offset by 23 from getScoreIndex.
		return key - 23 == getScoreIndex(h, g);
	}

	private String getResult(int h, int g) {
		return h > g ? "3" : (h == g ? "1" : "0");
	}

	/**
	 * The score option index 0-30 of h:g; a score not listed falls on 胜其他, 平其他 or 负其他.
	 */
	private int getScoreIndex(int h, int g) {
		// h and g never exceed MAX_GOALS, so each is one digit and the text matches the two-digit
		// codes.
		String score = h + "" + g;
		// Starts at 23 because half/full codes such as "31" and "13" equal score codes.
		for (int s = 23; s < hunType.length; s++) {
			if (hunType[s].equals(score)) {
				return s - 23;
			}
		}
		// An unlisted score such as 6:0 falls on 12, 胜其他.
		if (h > g) {
			return 12;
		} else if (h == g) {
			return 17;
		}
		return 30;
	}

	/**
	 * Key to odds mapping in the order of titleStrs. Any other key returns "", which fails to
	 * parse upstream.
	 */
	private String getOdds(int index, JCAgainstDataBean info) {
		switch (index) {
		case 0:
			return info.getV3();
		case 1:
			return info.getV1();
		case 2:
			return info.getV0();
		case 3:
			return info.getLetVs_v3();
		case 4:
			return info.getLetVs_v1();
		case 5:
			return info.getLetVs_v0();
		case 6:
			return info.getHalf_v33();
		case 7:
			return info.getHalf_v31();
		case 8:
			return info.getHalf_v30();
		case 9:
			return info.getHalf_v13();
		case 10:
			return info.getHalf_v11();
		case 11:
			return info.getHalf_v10();
		case 12:
			return info.getHalf_v03();
		case 13:
			return info.getHalf_v01();
		case 14:
			return info.getHalf_v00();
		case 15:
			return info.getGoal_v0();
		case 16:
			return info.getGoal_v1();
		case 17:
			return info.getGoal_v2();
		case 18:
			return info.getGoal_v3();
		case 19:
			return info.getGoal_v4();
		case 20:
			return info.getGoal_v5();
		case 21:
			return info.getGoal_v6();
		case 22:
			return info.getGoal_v7();
		default:
			if (index >= 23 && index < hunType.length) {
				// Score keys 23-53 become FootBF keys 0-30.
				return FootBF.getOdds(index - 23, info);
			}
			return "";
		}
	}
}
