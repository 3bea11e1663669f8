/*
 * Builds the bet code string and per-match odds arrays for total-goals play from selected matches.
 * Keys 0–7 of each match's selectedStateMap are written straight into the code and also pick the
 * odds getter in getOdds. jcType supplies the type number and a banker adjustment, as in the other
 * play builders.
 */
package com.lorlavia.code.jc.zq;

import android.content.Context;

import com.lorlavia.code.jc.JcType;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 成方案类
 */
public class FootZJQ{
	JcType jcType;
	
	public FootZJQ(Context context){
		this.jcType = new JcType(context);
	}
	
	/**
	 * 获取投注方案
	 * @param key
	 * 		 比赛类型
	 * @param listInfo
	 * 		选择的比赛信息列表
	 * @return
	 */
	public String getCode(String key,List<JCAgainstDataBean> listInfo){
		String codeType = jcType.getValues(key);
		// 生成投注方案时的辅助变量
		String code = "";// 普通
		String danCode = "";// 胆
		int isDanNum = 0;// 胆个数
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			// Only matches with at least one true value contribute, but the loop appends every key
			// in the map, including keys mapped to false. Keys are written as their own number, so
			// keys 1 and 3 give "D|W|T|13^".
			if(info.selectedStateMap.containsValue(true)){
				String everyCode = info.getDay()+"|"+info.getWeekId()+"|"+info.getTeamId()+"|";
				
				for (Integer mapK : info.selectedStateMap.keySet()) {
					everyCode += mapK;
				}
				
				if(info.isDan()){
					isDanNum++;
					danCode += everyCode + "^";	
				}else code += everyCode + "^";
			}
		}		
		// Any banker raises the type number by getDanType() and ends the banker entries with "$"
		// before the plain ones.
		if(isDanNum>0){
			codeType = (Integer.parseInt(codeType) + jcType.getDanType()) + "";
			danCode += "$";			
		}
		String codeStr = "";
		codeStr = codeType+"@"+danCode+code;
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
						// The array is sized to the map, with one odds value per key. An
						// unreadable value, or a key outside 0–7 for which getOdds returns "",
						// turns the whole match into {1}.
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
	 * Key n selects the odds for total goals index n, and a key outside 0–7 yields "".
	 */
	private String getOdds(int index,JCAgainstDataBean info){
		String odds = "";
		switch (index) {
		case 0:
			odds = info.getGoal_v0();
			break;
		case 1:
			odds = info.getGoal_v1();
			break;
		case 2:
			odds = info.getGoal_v2();
			break;
		case 3:
			odds = info.getGoal_v3();
			break;
		case 4:
			odds = info.getGoal_v4();
			break;
		case 5:
			odds = info.getGoal_v5();
			break;
		case 6:
			odds = info.getGoal_v6();
			break;
		case 7:
			odds = info.getGoal_v7();
			break;
		default:
			break;
		}
		return odds;
	}
}
