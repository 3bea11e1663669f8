package com.lorlavia.activity.buy.jc.oddsprize;

import java.util.List;

/**
 * The prize range of a JC bet, in yuan for a multiple of 1 (2 yuan a bet times the odds): the most
 * when every picked match wins at its highest odds, the least when the cheapest single bet wins.
 * odds holds, for each picked match, the odds of its picks; dan, by the same index, whether the
 * match is a banker (胆), which every bet holds.
 */
public class JCPrizePermutationandCombination {

	/** The most a select串1 pass wins. */
	public static double getFreedomGuoGuanMaxPrize(List<double[]> odds, int select, List<Boolean> dan, int danNum) {
		// Example: best odds [2.0, 3.0, 1.5], select 2, no bankers: 2 * (6.0 + 3.0 + 4.5) = 27.0
		// yuan.
		return 2 * sumOfProducts(extremes(odds, true), select, dan, -1);
	}

	/** The most a mixed (混合) select串1 pass wins: the same, over each match's best combined odds. */
	public static double getFreedomHunMaxPrize(List<double[]> odds, int select, List<Boolean> dan, int danNum) {
		return getFreedomGuoGuanMaxPrize(odds, select, dan, danNum);
	}

	/** The least a select串1 pass wins: its cheapest bet at the lowest odds. */
	public static double FreedomGuoGuanMixPrize(List<double[]> odds, int select, List<Boolean> dan, int danNum) {
		return 2 * leastProduct(extremes(odds, false), select, dan);
	}

	/** The most of the select串1 part of an M串N pass over teamNum matches. */
	public static double getDuoMaxPrize(int teamNum, List<double[]> odds, int select, List<Boolean> dan, int danNum) {
		double[] best = extremes(odds, true);
		double prize = 0;
		// Each bit of set is one match, so the matches must number fewer than 31; teamNum picks
		// the M-match sets.
		for (int set = 0; set < (1 << best.length); set++) {
			if (Integer.bitCount(set) == teamNum && holdsBankers(set, best.length, dan)) {
				// Each select-match bet is counted once for every M-set that holds it.
				prize += sumOfProducts(best, select, null, set);
			}
		}
		return 2 * prize;
	}

	/** The least of the select串1 part of an M串N pass: its cheapest bet at the lowest odds. */
	public static double getDuoMixPrize(int teamNum, List<double[]> odds, int select, List<Boolean> dan, int danNum) {
		return FreedomGuoGuanMixPrize(odds, select, dan, danNum);
	}

	/** Single-match bets: from the lowest single odds to all picks winning, times the multiple. */
	public static String getDanGuanPrize(List<double[]> odds, int multiple) {
		double least = Double.MAX_VALUE;
		double most = 0;
		for (double[] match : odds) {
			double best = 0;
			for (double odd : match) {
				least = Math.min(least, odd);
				best = Math.max(best, odd);
			}
			most += best;
		}
		// Example: odds [[1.5, 2.0], [3.0]], multiple 2 gives "6.00元~20.00元". With no matches,
		// both ends are 0.
		return range(odds.isEmpty() ? 0 : 2 * least * multiple, 2 * most * multiple);
	}

	/** Single-match score bets: only one score of a match can win, so the same range as getDanGuanPrize. */
	public static String getBfDanGuanPrize(List<double[]> odds, int multiple) {
		return getDanGuanPrize(odds, multiple);
	}

	private static String range(double least, double most) {
		return String.format("%.2f元~%.2f元", least, most);
	}

	/** Each match's highest (or lowest) odds; 0 for a match without odds. */
	private static double[] extremes(List<double[]> odds, boolean highest) {
		double[] values = new double[odds.size()];
		for (int i = 0; i < values.length; i++) {
			double[] match = odds.get(i);
			// The value is seeded with the match's own first odds, so the minimum isn't stuck at
			// 0. A match with no odds gives 0.
			values[i] = match.length == 0 ? 0 : match[0];
			for (double odd : match) {
				values[i] = highest ? Math.max(values[i], odd) : Math.min(values[i], odd);
			}
		}
		return values;
	}

	private static boolean holdsBankers(int set, int size, List<Boolean> dan) {
		for (int i = 0; i < size; i++) {
			// A set fails when it leaves out a banker. A null dan, or an index past its end,
			// counts as no banker.
			if ((set & (1 << i)) == 0 && dan != null && i < dan.size() && Boolean.TRUE.equals(dan.get(i))) {
				return false;
			}
		}
		return true;
	}

	/** The sum, over the sets of select matches (within within, -1 for all) that hold the bankers, of their odds' product. */
	private static double sumOfProducts(double[] values, int select, List<Boolean> dan, int within) {
		double sum = 0;
		for (int set = 0; set < (1 << values.length); set++) {
			// within < 0 allows every set; otherwise a set may only use matches inside within.
			if (Integer.bitCount(set) == select && (within < 0 || (set & ~within) == 0) && holdsBankers(set, values.length, dan)) {
				double product = 1;
				for (int i = 0; i < values.length; i++) {
					product *= (set & (1 << i)) != 0 ? values[i] : 1;
				}
				sum += product;
			}
		}
		return sum;
	}

	/** The least odds product over the sets of select matches that hold the bankers; 0 when there is none. */
	private static double leastProduct(double[] values, int select, List<Boolean> dan) {
		double least = 0;
		for (int set = 0; set < (1 << values.length); set++) {
			if (Integer.bitCount(set) == select && holdsBankers(set, values.length, dan)) {
				double product = 1;
				for (int i = 0; i < values.length; i++) {
					product *= (set & (1 << i)) != 0 ? values[i] : 1;
				}
				// 0 also serves as the marker for "no set found yet".
				least = least == 0 ? product : Math.min(least, product);
			}
		}
		return least;
	}
}
