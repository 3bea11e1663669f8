package com.lorlavia.code.eleven;

import com.lorlavia.code.CodeInterface;
import com.lorlavia.code.dlc.DlcDanTuoCode;
import com.lorlavia.pojo.AreaNum;

/**
 * Codes of the normal 11-select-5 plays, "play|numbers": PT_R2 … PT_R8 give R2 … R8, PT_ZU2 and
 * PT_ZU3 give Z2 and Z3, and the front plays PT_QZ1 … PT_QZ3 give Q1 … Q3 with their places split
 * by ','. Numbers are two digits, split by ' ' as in DlcDanTuoCode.
 */
public class ElevenCode extends CodeInterface {

	@Override
	public String zhuma(AreaNum[] areaNums, int beishu, int type) {
		return null;
	}

	public static String zhuma(AreaNum[] areaNums, String state) {
		int[][] areas = new int[areaNums.length][];
		for (int i = 0; i < areas.length; i++) {
			areas[i] = areaNums[i].table.getHighlightBallNOs();
		}
		return zhuma(areas, state);
	}

	/** The code of the numbers picked in each area. */
	public static String zhuma(int[][] areas, String state) {
		// "PT_QZ2" becomes "Q2", "PT_ZU3" becomes "Z3" and "PT_R5" becomes "R5".
		String play = state.replace("PT_", "").replace("QZ", "Q").replace("ZU", "Z");
		StringBuilder code = new StringBuilder(play).append('|');
		for (int i = 0; i < areas.length; i++) {
			// Areas are split by ','. Q2 with {1} and {5} gives "Q2|01,05", while a single-area
			// play has no comma.
			code.append(i > 0 ? "," : "").append(DlcDanTuoCode.getRstring(areas[i]));
		}
		return code.toString();
	}
}
