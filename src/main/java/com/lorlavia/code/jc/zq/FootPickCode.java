package com.lorlavia.code.jc.zq;

import android.content.Context;

import com.lorlavia.code.jc.JcType;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一玩法成方案类: the scheme and odds of a play whose option keys index its codes (比分, 半全场).
 */
public abstract class FootPickCode {
	/** Codes of the play's options, by option key. */
	private final String[] codes;
	JcType jcType;

	FootPickCode(Context context, String[] codes) {
		this.jcType = new JcType(context);
		this.codes = codes;
	}

	/** The odds text of the option key; "" when the match has none. */
	abstract String odds(int index, JCAgainstDataBean info);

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
				// Each entry is "day|weekId|teamId|" followed by the codes of the selected
				// options. For example, "20140510|6|001|1021".
				String everyCode = info.getDay() + "|" + info.getWeekId() + "|" + info.getTeamId() + "|";

				// Codes follow the iteration order of the map's keys.
				for (Integer mapK : info.selectedStateMap.keySet()) {
					// Keys mapped to false add nothing.
					if(info.selectedStateMap.get(mapK)){// 获取选中的投注选项
						// mapK must be a valid index into codes; key 2 of FootBF adds "21".
						everyCode += codes[mapK];
					}
				}

				if (info.isDan()) {
					isDanNum++;
					// Every entry ends with "^". Banker entries come first and are closed by "$".
					danCode += everyCode + "^";
				} else
					code += everyCode + "^";
			}
		}
		if (isDanNum > 0) {
			// codeType must be a number here, or Integer.parseInt throws.
			codeType = (Integer.parseInt(codeType) + jcType.getDanType()) + "";
			danCode += "$";
		}
		String codeStr = "";
		codeStr = codeType + "@" + danCode + code;
		return codeStr;
	}

	/**
	 * 获取投注方案对应的赔率串
	 * 
	 * @param listInfo
	 *            选择的比赛信息列表
	 * @return 赔率列表
	 */
	public List<double[]> getOddsList(List<JCAgainstDataBean> listInfo) {
		List<double[]> oddsList = new ArrayList<double[]>();
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			int size = info.selectedStateMap.size();
				try {
					// A match with no picks adds no entry, so the list has one array per picked
					// match.
					if (size > 0) {
						double[] aa = new double[info.selectedStateMap.size()];
						int j = 0;
						// Every key in the map is read, whatever its value, one odd per key.
						for (Integer mapK : info.selectedStateMap.keySet()) {
							aa[j] = Double.parseDouble(odds(mapK, info));
							j++;
						}
						double[] result = PublicMethod.getDoubleArrayNoZero(aa);
						oddsList.add(result);
					}
				} catch (NumberFormatException e) {
					// An unreadable odd, such as "" for a missing one, gives { 1 } for the whole
					// match.
					double[] result = { 1 };
					oddsList.add(result);
				}
		}
		return oddsList;
	}
}
