package com.lorlavia.code.jc.zq;

import android.content.Context;

import com.lorlavia.code.jc.JcType;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 比分成方案类
 */
public class FootBF {
	/**
	 * Codes of the score options 0-30: home goals then guest goals. 0-12 are the home wins with
	 * "90" for 胜其他, 13-17 the draws with "99" for 平其他, and 18-30 the guest wins with "09" for
	 * 负其他. For example, index 2 (2:1) gives "21".
	 */
	private String[] bfType = { "10", "20", "21", "30", "31", "32", "40", "41", "42", "50", "51", "52", "90",
			"00", "11", "22", "33", "99",
			"01", "02", "12", "03", "13", "23", "04", "14", "24", "05", "15", "25", "09" };
	JcType jcType;

	public FootBF(Context context){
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
				// Each entry is "day|weekId|teamId|" followed by the two-digit codes of the
				// selected scores. For example, "20140510|6|001|1021".
				String everyCode = info.getDay() + "|" + info.getWeekId() + "|" + info.getTeamId() + "|";

				for (Integer mapK : info.selectedStateMap.keySet()) {
					if(info.selectedStateMap.get(mapK)){// 获取选中的投注选项
						everyCode += bfType[mapK];
					}
				}

				if (info.isDan()) {
					isDanNum++;
					danCode += everyCode + "^";
				} else
					code += everyCode + "^";
			}
		}
		if (isDanNum > 0) {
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
					if (size > 0) {
						double[] aa = new double[info.selectedStateMap.size()];
						int j = 0;
						for (Integer mapK : info.selectedStateMap.keySet()) {
							aa[j] = Double.parseDouble(getOdds(mapK, info));
							j++;
						}
						double[] result = PublicMethod.getDoubleArrayNoZero(aa);
						oddsList.add(result);
					}
				} catch (NumberFormatException e) {
					double[] result = { 1 };
					oddsList.add(result);
				}
		}
		return oddsList;
	}

	/**
	 * Keys 0-12 read bfWinOdds, 13-17 bfLevelOdds and 18-30 bfFailOdds. A missing odd gives "",
	 * which fails to parse upstream.
	 */
	static String getOdds(int index, JCAgainstDataBean info) {
		String[] odds;
		int i = index;
		if (index < 13) {
			odds = info.bfWinOdds;
		} else if (index < 18) {
			odds = info.bfLevelOdds;
			i = index - 13;
		} else {
			odds = info.bfFailOdds;
			i = index - 18;
		}
		if (odds == null || i < 0 || i >= odds.length) {
			return "";
		}
		return odds[i];
	}
}
