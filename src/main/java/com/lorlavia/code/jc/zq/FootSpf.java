/*
 * Turns a list of selected football matches into bet code strings and odds arrays for plain,
 * handicap and mixed win/draw/loss play. Each match's selectedStateMap keys pick a result code
 * from spfType or sfType and an odds string through getOdds, which the odds methods parse to
 * doubles. The code methods join per-match entries into "type@entries", where jcType supplies the
 * type number and a banker adjustment. getHunOddsListNew pairs plain and handicap odds per match
 * through SpfLet and SpfLetList, then keeps the pair with the largest result.
 */
package com.lorlavia.code.jc.zq;

import android.content.Context;

import com.lorlavia.code.jc.JcType;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.ConvertUtils;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 成方案类
 */
public class FootSpf {
	/**
	 * Result codes indexed by selection key: keys 0–2 are the plain win/draw/loss options and 3–5
	 * the handicap ones (the same split getOdds reads), so both halves map to 3, 1, 0.
	 */
	private String[] spfType = {"3","1","0","3","1","0"};
	/**
	 * Codes for the two-option variant used by getBDCode; only keys 0 and 1 have an entry, and any
	 * other key there throws ArrayIndexOutOfBoundsException.
	 */
	private String[] sfType = {"3","0"};
	JcType jcType;
	
	public FootSpf(Context context){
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
		// Each match with any entry in its map yields "day|weekId|teamId|" plus the codes of the
		// keys mapped to true, in the map's iteration order; banker (dan) matches go to danCode,
		// the rest to code, and each entry ends with "^".
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			if (info.selectedStateMap.size() > 0) {
				String everyCode = info.getDay() + "|" + info.getWeekId() + "|" + info.getTeamId() + "|";
				
				for (Integer mapK : info.selectedStateMap.keySet()) {
					if(info.selectedStateMap.get(mapK)){// 获取选中的投注选项
						everyCode += spfType[mapK];
					}	
				}
				
				if (info.isDan()) {
					isDanNum++;
					danCode += everyCode + "^";
				} else
					code += everyCode + "^";
			}
		}
		// With at least one banker, the type number is raised by jcType.getDanType() and "$"
		// separates banker entries from the rest, so codeType must parse as an integer. Example:
		// keys 0 and 2 true on a non-banker match with day D, week W, team T add "D|W|T|30^" after
		// the "@".
		if (isDanNum > 0) {
			codeType = (Integer.parseInt(codeType) + jcType.getDanType()) + "";
			danCode += "$";
		}
		String codeStr = "";
		codeStr = codeType + "@" + danCode + code;
		return codeStr;
	}
	
	/**
	 * 获取胜负投注方案
	 * 
	 * @param key
	 *            比赛类型
	 * @param listInfo
	 *            选择的比赛信息列表
	 * @return
	 */
	public String getBDCode(String key, List<JCAgainstDataBean> listInfo) {
		String codeType = jcType.getValues(key);
		// 生成投注方案时的辅助变量
		String code = "";// 普通
		String danCode = "";// 胆
		int isDanNum = 0;// 胆个数
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			if (info.selectedStateMap.size() > 0) {
				// Entries carry only the team id, so key 0 selected on team T gives "T|3^".
				String everyCode = info.getTeamId() + "|";
			
				for (Integer mapK : info.selectedStateMap.keySet()) {
					if(info.selectedStateMap.get(mapK)){// 获取选中的投注选项
						everyCode += sfType[mapK];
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
	 * 获取混合投注方案
	 * 
	 * @param key
	 *            比赛类型
	 * @param listInfo
	 *            选择的比赛信息列表
	 * @return
	 */
	public String getHunCode(String key, List<JCAgainstDataBean> listInfo) {
		String codeType = jcType.getValues(key);
		// 生成投注方案时的辅助变量
		String code = "";// 普通
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			if (info.selectedStateMap.size() > 0) {
				// No banker handling here: a match yields up to two entries, play J00001 from keys
				// 0–2 and J00013 from keys 3–5, and either one is left out when none of its keys
				// are present.
				code += getPlayCode(info, "J00001", 0, 2);
				code += getPlayCode(info, "J00013", 3, 5);
			}
		}
		String codeStr = "";
		codeStr = codeType + "@" +  code;
		return codeStr;
	}
	
	/**
	 * A key counts as chosen when it is present in the map, whatever its boolean. The method
	 * returns "" when no key in ibegin..iend (inclusive) is present, otherwise for example
	 * "D|W|T|J00013|31^" for keys 3 and 4.
	 */
	private String getPlayCode(JCAgainstDataBean info, String playType, int ibegin, int iend) {
		boolean isCheck = false;
		String everyCode = info.getDay() + "|" + info.getWeekId() + "|" + info.getTeamId() + "|" + playType + "|";
		for (int j = ibegin; j < iend+1; j++) {
			if(info.selectedStateMap.containsKey(j)){
				isCheck = true;
				everyCode += spfType[j];
			}
		}
		if (isCheck)
			everyCode += "^";
		else
			everyCode = "";
		return everyCode;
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
						// Fixed at three slots, so a match with more than three keys throws
						// ArrayIndexOutOfBoundsException, which the catch does not handle. Odds
						// are read for every key, whatever its boolean, and unfilled slots stay 0.
						double[] aa = new double[3];
						int j = 0;
						for (Integer mapK : info.selectedStateMap.keySet()) {
							aa[j] = Double.parseDouble(getOdds(mapK, info));
							j++;
						}
						double[] insertdouble = PublicMethod.getDoubleArrayNoZero(aa);
						oddsList.add(insertdouble);
					}
				} catch (NumberFormatException e) {
					double[] insertdouble = { 1 };
					oddsList.add(insertdouble);
				}
		}
		return oddsList;
	}
	
	/**
	 * 获取投注方案对应的赔率串
	 * 
	 * @param listInfo
	 *            选择的比赛信息列表
	 * @return 赔率列表
	 */
	public List<double[]> getHunOddsList(List<JCAgainstDataBean> listInfo) {
		List<double[]> oddsList = new ArrayList<double[]>();
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			int size = info.selectedStateMap.size();
				try {
					if (size > 0) {
						// Slot 0 keeps the highest plain odds and slot 1 the highest handicap odds
						// (via getMaxOdd); slot 2 stays 0.
						double[] aa = new double[3];
						for (Integer mapK : info.selectedStateMap.keySet()) {
							double odd = Double.parseDouble(getOdds(mapK, info));
							getMaxOdd(mapK,aa,odd);
						}
						double[] insertdouble = PublicMethod.getDoubleArrayNoZero(aa);
						oddsList.add(insertdouble);
					}
				} catch (NumberFormatException e) {
					double[] insertdouble = { 1 };
					oddsList.add(insertdouble);
				}
		}
		return oddsList;
	}
	
	public List<double[]> getHunOddsListNew(List<JCAgainstDataBean> listInfo) {
		List<double[]> oddsList = new ArrayList<double[]>();
		List<SpfLet> listSpfLet = new ArrayList<SpfLet>();
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			int size = info.selectedStateMap.size();
				try {
					if (size > 0) {
							// Positions with no selection stay 0, and keys 3–5 are stored at
							// indexes 0–2 of spf_let.
							double[] spf = new double[3];
							double[] spf_let = new double[3];
							for (Integer index : info.selectedStateMap.keySet()) {
								if (3<=index && index <=5) {
									spf_let[index-3] = Double.parseDouble(getOdds(index, info));
								} else if (0<=index && index <=2){
									spf[index] = Double.parseDouble(getOdds(index, info));
								}
							}
							SpfLet spfLet = new SpfLet();
							spfLet.spf = spf;
							spfLet.spf_let = spf_let;
							spfLet.let = info.getLetVs_letPoint();
							listSpfLet.add(spfLet);
					}
				} catch (NumberFormatException e) {
					double[] result = { 1 };
					oddsList.add(result);
				}
		}
		
		// spf / spf_let
		List<SpfLetList> list = new ArrayList<SpfLetList>();
		for (int i = 0; i < listSpfLet.size(); i++) {
			SpfLet spfLet = listSpfLet.get(i);
			// The handicap is parsed after dropping "+", so "+1" becomes 1 and "-2" becomes -2.
			int let = ConvertUtils.parseInteger(spfLet.let.replace("+", ""));
			// Three pairs are added per match, one for each plain result in the order win, draw,
			// loss, each joined with the handicap odds that can hold alongside it. Example: let
			// -1, spf {1.8,0,0}, spf_let {3.2,3.5,0} give {1.8,3.5}, {0,0}, {0,0}.
			if (let <0) {
				if ( let == -1) {
					addToList(list, spfLet.spf[0], Math.max(spfLet.spf_let[0], spfLet.spf_let[1]));
				} else {
					addToList(list, spfLet.spf[0], Math.max(Math.max(spfLet.spf_let[0], spfLet.spf_let[1]), spfLet.spf_let[2]));
				}
				addToList(list, spfLet.spf[1], spfLet.spf_let[2]);
				addToList(list, spfLet.spf[2], spfLet.spf_let[2]);
			} else {
				addToList(list, spfLet.spf[0], spfLet.spf_let[0]);
				addToList(list, spfLet.spf[1], spfLet.spf_let[0]);
				
				if(let ==1) {
					addToList(list, spfLet.spf[2], Math.max(spfLet.spf_let[1], spfLet.spf_let[2]));
				}else {
					addToList(list, spfLet.spf[2], Math.max(Math.max(spfLet.spf_let[0], spfLet.spf_let[1]), spfLet.spf_let[2]));
				}
			}
		}
		
		// 每场比赛的三组赔率中取合计最大的一组
		for (int i = 0; i < list.size(); i+=3) {
			if(list.get(i).result >= list.get(i+1).result) {
				if(list.get(i).result >= list.get(i+2).result) {
					oddsList.add(list.get(i).details);
				}else if(list.get(i+1).result >= list.get(i+2).result) {
					oddsList.add(list.get(i+1).details);
				}else {
					oddsList.add(list.get(i+2).details);
				}
			}else if(list.get(i+1).result >= list.get(i+2).result) {
				oddsList.add(list.get(i+1).details);
			}else if(list.get(i).result >= list.get(i+2).result){
				oddsList.add(list.get(i).details);
			}else {
				oddsList.add(list.get(i+2).details);
			}
		}
		
		return oddsList;
	}

	/**
	 * Wraps two odds so that SpfLetList computes their result at construction.
	 */
	private void addToList(List<SpfLetList> list, double d1, double d2) {
		SpfLetList spfList = new SpfLetList(new double[]{d1, d2});
		list.add(spfList);
	}

	/**
	 * Per-match holder: spf and spf_let are the three-slot plain and handicap odds, and let is the
	 * raw handicap string.
	 */
	public class SpfLet{
		public double[] spf;
		public double[] spf_let;
		public double[] spf_result;
		public String let;
	}
	/**
	 * One candidate odds pair with its PublicMethod.sumHelper value, which getHunOddsListNew
	 * compares.
	 */
	public class SpfLetList{
		public double[] details;
		public double result;
		public SpfLetList(double[] d){
			details = d;
			result = PublicMethod.sumHelper(d);
		}
	}

	/**
	 * 获取投注方案对应的赔率串
	 * 
	 * @param listInfo
	 *            选择的比赛信息列表
	 * @return 赔率列表
	 */
	public List<double[]> getMinOddsList(List<JCAgainstDataBean> listInfo) {
		List<double[]> oddsList = new ArrayList<double[]>();
		for (int i = 0; i < listInfo.size(); i++) {
			JCAgainstDataBean info = listInfo.get(i);
			int size = info.selectedStateMap.size();
				try {
					if (size > 0) {
						// Unlike getOddsList, this array is sized to the map, so any number of
						// keys fits.
						double[] aa = new double[info.selectedStateMap.size()];
						int j = 0;
						for (Integer mapK : info.selectedStateMap.keySet()) {
							aa[j] = Double.parseDouble(getOdds(mapK, info));
							j++;
						}
						double[] insertdouble = PublicMethod.getDoubleArrayNoZero(aa);
						oddsList.add(insertdouble);
					}
				} catch (NumberFormatException e) {
					double[] result = { 1 };
					oddsList.add(result);
				}
		}
		return oddsList;
	}
	
	/**
	 * Folds odd into the running maximum for its group: keys 0–2 into odds[0] and keys 3–5 into
	 * odds[1]. Other keys are ignored, and the array needs at least two slots.
	 */
	private void getMaxOdd(int index,double[] odds,double odd){
		if (0<=index && index <=2) {
			if(odds[0]<odd)
				odds[0]= odd;
		}else if(3<=index && index <=5){
			if(odds[1]<odd)
				odds[1]= odd;
		}
	}

	/**
	 * Maps a key to its odds string: 0–2 are plain win/draw/loss and 3–5 handicap. Any other key
	 * returns "", which the callers' Double.parseDouble rejects with NumberFormatException.
	 */
	private String getOdds(int index, JCAgainstDataBean info) {
		String odds = "";
		switch (index) {
		case 0:
			odds = info.getV3();
			break;
		case 1:
			odds = info.getV1();
			break;
		case 2:
			odds = info.getV0();
			break;
		case 3:
			odds = info.getLetVs_v3();
			break;
		case 4:
			odds = info.getLetVs_v1();
			break;
		case 5:
			odds = info.getLetVs_v0();
			break;
		default:
			break;
		}
		return odds;
	}
}
