/*
 * Turns the ball numbers chosen for a bet into one text string. The string starts with a
 * type-specific prefix ending in "@", followed by each number as two-digit text. The two static
 * zhuma overloads use the same branching: one reads each area's highlighted numbers from its
 * AreaNum table, and the other takes the int arrays directly. Both pass formatting to getRstring,
 * which separates numbers with ";", or to getRstringKong, which separates them with a space. An
 * unmatched type returns "".
 */
package com.lorlavia.code.luckracing;

import com.lorlavia.code.CodeInterface;
import com.lorlavia.pojo.AreaNum;

public class LuckyRacingCode extends CodeInterface{

	/**
	 * This override returns null, so the text comes only from the static overloads that take a
	 * String type.
	 */
	@Override
	public String zhuma(AreaNum[] areaNums, int beishu, int type) {
		return null;
	}
	
	//选择球号的union，数组AreaNum[]的落号生成为String(选择多个区域)，并进行组地拼接
	public static String zhuma(AreaNum[] areaNums,String type){
		// The result stays empty unless one branch matches. areaNums must hold at least as many
		// areas as the branch reads (three for Q3), or indexing throws
		// ArrayIndexOutOfBoundsException.
		String str="";
		if("Q1".equals(type)){
			int[] balls=areaNums[0].table.getHighlightBallNOs();
			str+="10@";
			str+=getRstring(balls);
		}else if("Q2".equals(type)){
			int[] guan=areaNums[0].table.getHighlightBallNOs();
			int[] ya=areaNums[1].table.getHighlightBallNOs();
			// Exactly one number in every area gives the 20@ form, with areas joined by a space.
			// Any other count, including an empty area, gives 22@ with areas joined by commas. For
			// example, guan {3} and ya {5,7} give "22@03,05 07".
			if(guan.length==1&&ya.length==1){
				str+="20@";
				str+=getRstringKong(guan)+" "+getRstringKong(ya);
			}else{
				str+="22@";
				str+=getRstringKong(guan)+","+getRstringKong(ya);
			}
		}else if("Q2F".equals(type)){
			int[] balls=areaNums[0].table.getHighlightBallNOs();
			str+="21@";
			str+=getRstringKong(balls);
		}else if("Q3".equals(type)){
			int[] guan=areaNums[0].table.getHighlightBallNOs();
			int[] ya=areaNums[1].table.getHighlightBallNOs();
			int[] ji=areaNums[2].table.getHighlightBallNOs();
			if(guan.length==1&&ya.length==1&&ji.length==1){
				str+="30@";
				str+=getRstringKong(guan)+" "+getRstringKong(ya)+" "+getRstringKong(ji);
			}else{
				str+="32@";
				str+=getRstringKong(guan)+","+getRstringKong(ya)+","+getRstringKong(ji);
			}
		}else if("Q3F".equals(type)){
			int[] balls=areaNums[0].table.getHighlightBallNOs();
			str+="31@";
			str+=getRstringKong(balls);
		}else if("Z2F".equals(type)){
			int[] balls=areaNums[0].table.getHighlightBallNOs();
			// Exactly two numbers select 50@ and any other count selects 51@, so {1,2,9} gives
			// "51@01 02 09".
			if(balls.length==2){
				str+="50@";
			}else{
				str+="51@";
			}
			str+=getRstringKong(balls);
		}else if("Z3F".equals(type)){
			int[] balls=areaNums[0].table.getHighlightBallNOs();
			if(balls.length==3){
				str+="60@";
			}else{
				str+="61@";
			}
			str+=getRstringKong(balls);
		}else if("WZ".equals(type)){
			int[] balls=areaNums[0].table.getHighlightBallNOs();
			str+="40@";
			str+=getRstring(balls);
		}else if("DXJO".equals(type)){
			int[] balls=areaNums[0].table.getHighlightBallNOs();
			str+="70@";
			str+=getRstring(balls);
		}
		return str;
	}
	
	/**
	 * The branches and output match the AreaNum overload, but each row of the int[][] is already
	 * one area's numbers. For example, {{4,12}} with type WZ gives "40@04;12".
	 */
	public static String zhuma(int[][] areaNums,String type){
		String str="";
		if("Q1".equals(type)){
			int[] balls=areaNums[0];
			str+="10@";
			str+=getRstring(balls);
		}else if("Q2".equals(type)){
			int[] guan=areaNums[0];
			int[] ya=areaNums[1];
			if(guan.length==1&&ya.length==1){
				str+="20@";
				str+=getRstringKong(guan)+" "+getRstringKong(ya);
			}else{
				str+="22@";
				str+=getRstringKong(guan)+","+getRstringKong(ya);
			}
		}else if("Q2F".equals(type)){
			int[] balls=areaNums[0];
			str+="21@";
			str+=getRstringKong(balls);
		}else if("Q3".equals(type)){
			int[] guan=areaNums[0];
			int[] ya=areaNums[1];
			int[] ji=areaNums[2];
			if(guan.length==1&&ya.length==1&&ji.length==1){
				str+="30@";
				str+=getRstringKong(guan)+" "+getRstringKong(ya)+" "+getRstringKong(ji);
			}else{
				str+="32@";
				str+=getRstringKong(guan)+","+getRstringKong(ya)+","+getRstringKong(ji);
			}
		}else if("Q3F".equals(type)){
			int[] balls=areaNums[0];
			str+="31@";
			str+=getRstringKong(balls);
		}else if("Z2F".equals(type)){
			int[] balls=areaNums[0];
			if(balls.length==2){
				str+="50@";
			}else{
				str+="51@";
			}
			str+=getRstringKong(balls);
		}else if("Z3F".equals(type)){
			int[] balls=areaNums[0];
			if(balls.length==3){
				str+="60@";
			}else{
				str+="61@";
			}
			str+=getRstringKong(balls);
		}else if("WZ".equals(type)){
			int[] balls=areaNums[0];
			str+="40@";
			str+=getRstring(balls);
		}else if("DXJO".equals(type)){
			int[] balls=areaNums[0];
			str+="70@";
			str+=getRstring(balls);
		}
		return str;
	}
	/**
	 * Numbers below 10 get a leading zero, and ";" goes only between items, so {7,10} gives
	 * "07;10" and an empty array gives "".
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
				str+=";";
			}
		}
		return str;
	}
	
	/**
	 * Uses the same zero padding as getRstring but a single-space separator, so {3,15} gives "03
	 * 15".
	 */
	public static String getRstringKong(int[] num){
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
