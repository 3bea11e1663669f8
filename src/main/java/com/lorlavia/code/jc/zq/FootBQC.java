package com.lorlavia.code.jc.zq;

import android.content.Context;

import com.lorlavia.code.jc.JcType;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 半全场成方案类
 */
public class FootBQC {
	/**
	 * Codes of the options 0-8: the half-time result followed by the full-time result, 3 win, 1
	 * draw, 0 lose. For example, index 1 (胜-平) gives "31".
	 */
	private String[] bqcType = {"33","31","30","13","11","10","03","01","00"};
	JcType jcType;

	public FootBQC(Context context){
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
				// selected options. For example, "20140510|6|001|3311".
				String everyCode = info.getDay() + "|" + info.getWeekId() + "|" + info.getTeamId() + "|";

				for (Integer mapK : info.selectedStateMap.keySet()) {
					if(info.selectedStateMap.get(mapK)){// 获取选中的投注选项
						everyCode += bqcType[mapK];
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
	 * Keys 0-8 map to the half/full odds in the order of bqcType.
	 */
	private String getOdds(int index, JCAgainstDataBean info) {
		String odds = "";
		switch (index) {
		case 0:
			odds = info.getHalf_v33();
			break;
		case 1:
			odds = info.getHalf_v31();
			break;
		case 2:
			odds = info.getHalf_v30();
			break;
		case 3:
			odds = info.getHalf_v13();
			break;
		case 4:
			odds = info.getHalf_v11();
			break;
		case 5:
			odds = info.getHalf_v10();
			break;
		case 6:
			odds = info.getHalf_v03();
			break;
		case 7:
			odds = info.getHalf_v01();
			break;
		case 8:
			odds = info.getHalf_v00();
			break;
		default:
			break;
		}
		return odds;
	}
}
