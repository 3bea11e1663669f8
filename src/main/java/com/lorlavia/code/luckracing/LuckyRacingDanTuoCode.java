/*
 * Builds bet text for four two-area types. Each result is a prefix ending in "@", the first area's
 * numbers, "$", then the second area's numbers, all read from AreaNum tables. For example, Q2D
 * with {1} and {4,11} gives "23@01$04 11". An unmatched type returns "".
 */
package com.lorlavia.code.luckracing;

import com.lorlavia.code.CodeInterface;
import com.lorlavia.pojo.AreaNum;

public class LuckyRacingDanTuoCode extends CodeInterface{

	@Override
	public String zhuma(AreaNum[] areaNums, int beishu, int type) {
		return null;
	}
	
	public static String zhuma(AreaNum[] areaNums,String type){
		String str="";
		if("Q2D".equals(type)){
			int[] dan=areaNums[0].table.getHighlightBallNOs();
			int[] tuo=areaNums[1].table.getHighlightBallNOs();
			str+="23@";
			str+=getRstring(dan)+"$";
			str+=getRstring(tuo);
		}else if("Q3D".equals(type)){
			int[] dan=areaNums[0].table.getHighlightBallNOs();
			int[] tuo=areaNums[1].table.getHighlightBallNOs();
			str+="33@";
			str+=getRstring(dan)+"$";
			str+=getRstring(tuo);
		}else if("Z2D".equals(type)){
			int[] dan=areaNums[0].table.getHighlightBallNOs();
			int[] tuo=areaNums[1].table.getHighlightBallNOs();
			str+="53@";
			str+=getRstring(dan)+"$";
			str+=getRstring(tuo);
		}else if("Z3D".equals(type)){
			int[] dan=areaNums[0].table.getHighlightBallNOs();
			int[] tuo=areaNums[1].table.getHighlightBallNOs();
			str+="63@";
			str+=getRstring(dan)+"$";
			str+=getRstring(tuo);
		}
		return str;
	}
	
	/**
	 * Unlike the same-named method in LuckyRacingCode, this one separates numbers with a space. An
	 * empty array gives "", so Q2D with no first-area numbers gives "23@$04".
	 */
	public static String getRstring(int[] num){
		String str="";
		for(int i=0;i<num.length;i++){
			if(num[i]<10){
				str+="0"+num[i];
			}else{
				str+=num[i];
			}
			if(i!=num.length-1){
				str+=" ";
			}
		}
		return str;
	}
}
