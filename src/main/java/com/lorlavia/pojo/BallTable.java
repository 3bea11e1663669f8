package com.lorlavia.pojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The balls of an area as PublicMethod.makeBallTable lays them out, and which of them are picked. */
public class BallTable {

	/** changeBallState lit the ball. */
	public static final int BALL_LIGHTED = 0x55667789;
	/** changeBallState put the ball out. */
	public static final int BALL_CLEARED = 0x55667788;

	private final List<OneBallView> balls = new ArrayList<OneBallView>();
	private final List<Integer> numbers = new ArrayList<Integer>();
	/**
	 * Balls must be added in index order, once per slot, so balls, numbers and lit share indexes.
	 * An index with no ball throws.
	 */
	private final boolean[] lit;

	public BallTable(int count) {
		lit = new boolean[count];
	}

	public void add(OneBallView ball, int number) {
		balls.add(ball);
		numbers.add(number);
	}

	/** Picks or unpicks the ball at the index; a ball past max picks stays out (returns 0). */
	public int changeBallState(int max, int i) {
		// An unpick is always allowed, whatever max is.
		if (lit[i]) {
			clearOnBallHighlight(i);
			return BALL_CLEARED;
		}
		// Refuses only new picks. For example, with max 6 and 6 picked, a seventh returns 0, and
		// max 0 blocks every pick.
		if (getHighlightBallNums() >= max) {
			return 0;
		}
		lit[i] = true;
		balls.get(i).onAction();
		return BALL_LIGHTED;
	}

	public int getHighlightBallNums() {
		int n = 0;
		for (boolean on : lit) {
			n += on ? 1 : 0;
		}
		return n;
	}

	/** The numbers of the picked balls, in ascending order. */
	public int[] getHighlightBallNOs() {
		int[] picked = new int[getHighlightBallNums()];
		for (int i = 0, n = 0; i < lit.length; i++) {
			if (lit[i]) {
				picked[n++] = numbers.get(i);
			}
		}
		return picked;
	}

	/** 1 when the ball at the index is picked, else 0. */
	public int getOneBallStatue(int index) {
		return lit[index] ? 1 : 0;
	}

	public void clearOnBallHighlight(int index) {
		if (lit[index]) {
			lit[index] = false;
			balls.get(index).onAction();
		}
	}

	public void clearAllHighlights() {
		for (int i = 0; i < lit.length; i++) {
			clearOnBallHighlight(i);
		}
	}

	/** Clears the picks and chooses n different balls at random for the caller to pick: their indexes. */
	public int[] randomChooseId(int n) {
		clearAllHighlights();
		List<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i < lit.length; i++) {
			order.add(i);
		}
		Collections.shuffle(order);
		int[] chosen = new int[n];
		for (int k = 0; k < n; k++) {
			chosen[k] = order.get(k);
		}
		return chosen;
	}
}
