/*
 * Builds dan-tuo bet strings: the static zhuma picks a prefix from the play code, then writes the
 * highlighted numbers of the first area, a '$', and those of the second area, each list formatted
 * by getRstring.
 */
package com.lorlavia.code.dlc;

import com.lorlavia.code.CodeInterface;
import com.lorlavia.pojo.AreaNum;

/**
 *  胆托拆分，注码格式为：玩法|胆号区$托号区
 *  DT_R2 ~ DT_R8 对应 R2 ~ R8，DT_ZU2 对应 Z2，DT_ZU3 对应 Z3
 *  胆号区与托号区中间用‘$’分开，号码之间用‘ ’分割，不足两位的号码前补0
 */
public class DlcDanTuoCode extends CodeInterface {


	@Override
	public String zhuma(AreaNum[] array, int beishu, int plat) {
		// Returns null for every input; the bet string is built only by the static two-argument
		// zhuma below.
		return null;
	}
	/**
	 * Needs array to hold at least two areas and issms to be non-null, since equals is called on
	 * it. A play code matching none of the nine branches yields the empty string. Example: "DT_R2"
	 * with dan {3} and tuo {5,11} gives "R2|03$05 11".
	 */
	public static String zhuma(AreaNum[] array, String issms) {
		String bets="";
		// The branches differ only in the prefix written before the '|'.
		if(issms.equals("DT_R2")){
			bets+="R2|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);
			
		}else if(issms.equals("DT_R3")){
			bets+="R3|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);
			
		}else if(issms.equals("DT_R4")){
			bets+="R4|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);
			
		}else if(issms.equals("DT_R5")){
			bets+="R5|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);
			
		}else if(issms.equals("DT_R6")){	
			bets+="R6|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);		
		}else if(issms.equals("DT_R7")){
			bets+="R7|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);	
			
		}else if(issms.equals("DT_R8")){
			bets+="R8|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);
			
		}else if(issms.equals("DT_ZU2")){
			bets+="Z2|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);
			
		}else if(issms.equals("DT_ZU3")){
			bets+="Z3|";
			int[] scope1 = array[0].table.getHighlightBallNOs();
			int[] scope2 = array[1].table.getHighlightBallNOs();
			
			bets+=getRstring(scope1);
			bets =bets+"$";				
			bets+=getRstring(scope2);
			
		}
		
		return bets;
	}
	
	/**
	 * Joins the numbers in their given order, padding values below 10 with a leading zero, with
	 * one space between entries. An empty array gives "". Example: {7,12} gives "07 12".
	 */
	public static String getRstring(int[] num){
		String str = "";
		for (int i = 0; i < num.length; i++) {
			// The last element takes the else branch, so no trailing space is appended.
			if(i!=(num.length-1)){
				if(num[i] < 10){
					str +="0"+num[i]+" ";
				}else{
					str +=num[i]+" ";
				}
			}else{
				if(num[i] < 10){
					str +="0"+num[i];
				}else{
					str +=num[i];
				}
			}
		}
		return str;
	}
}
