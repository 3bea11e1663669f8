/*
 * Holds one bet entry: index-paired lists of code strings and their display colors, the amount,
 * the bet count, lottery and bet-type identifiers, and its creation time. Codes and colors grow
 * together through addAreaCode. They can also be replaced through the setters, through
 * parseCodesString (reading the JSON that getCodesString writes), or through setCodesColors, which
 * merges them into one entry. getIdentity, equals and toString each build a view from these
 * fields, and setTextCodeColor renders the codes into a TextView as colored spans.
 */
package com.lorlavia.activity.buy.zixuan;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Time;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodeInfo {

	/**
	 * Separators for getIdentity: DELIMITER goes after each field, SUB_DELIMITER between the items
	 * of the codes or colors list.
	 */
	private static final String SUB_DELIMITER = "@#";
	private static final String DELIMITER = "^&";
	/**
	 * A code without a color at the same index is drawn in red by setTextCodeColor.
	 */
	List<String> codes = new ArrayList<String>();
	List<Integer> colors = new ArrayList<Integer>();
	int amt, zhuShu;
	private String lotoNo, touZhuType, touZhuCode;
	private String touZhuTypeName;
	private Time addTime;

	private boolean isHistory = false;
	private int intlotoNo = 0;


	public CodeInfo(int amt, int zhuShu) {
		this.amt = amt;
		this.zhuShu = zhuShu;
		addTime = new Time();
		addTime.setToNow();
	}

	public void setIntlotoNo(int intlotoNo) {
		this.intlotoNo = intlotoNo;
	}

	public Time getAddTime() {
		return addTime;
	}

	public void setAddTime(Time addTime) {
		this.addTime = addTime;
	}

	public String getTouZhuTypeName() {
		// Looks the name up from lotoNo and touZhuType only when it is unset or empty, then caches
		// it, so a value given to setTouZhuTypeName takes precedence.
		if (this.touZhuTypeName == null || this.touZhuTypeName.equals("")) {
			touZhuTypeName = PublicMethod.getLotonTouZhuTypeName(this.lotoNo, this.touZhuType);
		}
		return touZhuTypeName;
	}

	public void setTouZhuTypeName(String touZhuTypeName) {
		this.touZhuTypeName = touZhuTypeName;
	}

	public boolean isHistory() {
		return isHistory;
	}

	public void setHistory(boolean isHistory) {
		this.isHistory = isHistory;
	}

	public String getLotoNo() {
		return lotoNo;
	}

	public void setLotoNo(String lotoNo) {
		this.lotoNo = lotoNo;
	}

	public String getTouZhuType() {
		return touZhuType;
	}

	public void setTouZhuType(String touZhuType) {
		this.touZhuType = touZhuType;
	}

	public void setCodes(List<String> codes) {
		this.codes = codes;
	}

	public void setColors(List<Integer> colors) {
		this.colors = colors;
	}

	/**
	 * 把所有codes以"|"连接后存为codes的唯一元素，colors只保留第一个颜色
	 */
	public void setCodesColors() {
		String redCodes = "";
		Integer redColors = colors.get(0);
		if(intlotoNo!=0){
			intlotoNo=0;
		}
		// Each code gets a leading '|' and substring(1) drops the first one, so codes ["01 02",
		// "03"] become the single code "01 02|03", kept with only the first color.
		for (String code : codes) {
			redCodes += "|" + code;
		}
		redCodes = redCodes.substring(1);
		// If the joined string is empty, both lists are left as they were.
		if (!TextUtils.isEmpty(redCodes)) {
			codes.clear();
			codes.add(redCodes);
			colors.clear();
			colors.add(redColors);
		}
	}

	/**
	 * Appends the multiple, the amount and the total to the base code: touZhuCode "A", zhuShu 3,
	 * beishu 2 and amt 200 give "A_" + CheckUtils.isTen(2) + "_200_600". The total uses the amt
	 * parameter, not the field.
	 */
	public String getTouZhuCode(int beishu, int amt) {
		return touZhuCode + "_" + CheckUtils.isTen(beishu) + "_" + amt + "_" + (zhuShu * amt);
	}

	public String getTouZhuCode() {
		return touZhuCode;
	}

	public void setTouZhuCode(String touZhuCode) {
		this.touZhuCode = touZhuCode;
	}

	public int getAmt() {
		return amt;
	}

	public void setAmt(int amt) {
		this.amt = amt;
	}

	public int getZhuShu() {
		return zhuShu;
	}

	public void setZhuShu(int zhuShu) {
		this.zhuShu = zhuShu;
	}
	
	/**
	 * 增加区号及颜色
	 * @param areaCode
	 * @param color
	 */
	public void addAreaCode(String areaCode, int color){
		codes.add(areaCode.trim());
		colors.add(color);
	}
	

	
	public List<String> getCodes() {
		return codes;
	}

	public List<Integer> getColors() {
		return colors;
	}

	@Override
	public boolean equals(Object o) {
		// Equality covers codes and colors in order, lotoNo, the stored touZhuTypeName field, amt
		// and zhuShu; touZhuCode, touZhuType, addTime and the history flag are ignored.
		if (o == null || !(o instanceof CodeInfo)) {
			return false;
		}

		CodeInfo ci = (CodeInfo) o;

		if (codes.size() != ci.codes.size() || colors.size() != ci.colors.size()) {
			return false;
		}

		for (int i = 0; i < codes.size(); i++) {
			if (!codes.get(i).equals(ci.codes.get(i))) {
				return false;
			}
		}

		for (int i = 0; i < colors.size(); i++) {
			if (!colors.get(i).equals(ci.colors.get(i))) {
				return false;
			}
		}

		return isStringEquals(lotoNo, ci.lotoNo) && isStringEquals(touZhuTypeName, ci.touZhuTypeName) && amt == ci.amt
				&& zhuShu == ci.zhuShu;
	}

	private static boolean isStringEquals(String a, String b) {
		// Two nulls count as equal; null against non-null does not.
		return (a == null && b == null) ? true : (a == null) ? false : a.equals(b);
	}

	public String getIdentity() {
		StringBuilder sb = new StringBuilder();
		// The fields are written in this order: lotoNo, codes, colors, amt, zhuShu,
		// touZhuTypeName, each one followed by DELIMITER. A null lotoNo or name is written as
		// "null".
		sb.append(lotoNo).append(DELIMITER); // 0

		if (codes.size() > 0) {
			sb.append(codes.get(0));
			for (int i = 1; i < codes.size(); i++) {
				sb.append(SUB_DELIMITER).append(codes.get(i));
			}
		}
		sb.append(DELIMITER);

		if (colors.size() > 0) {
			sb.append(colors.get(0));
			for (int i = 1; i < colors.size(); i++) {
				sb.append(SUB_DELIMITER).append(colors.get(i));
			}
		}
		sb.append(DELIMITER); // 2

		sb.append(amt).append(DELIMITER);
		sb.append(zhuShu).append(DELIMITER);
		sb.append(touZhuTypeName).append(DELIMITER);

		// The key is capped at 100 characters, so two entries whose first 100 characters match get
		// the same identity.
		return sb.length() > 100 ? sb.substring(0, 100) : sb.toString();
	}

	/**
	 * 以json形式返回codes和colors的字符串。
	 * @return
	 */
	public String getCodesString() {
		// Produces {"codes":[...],"colors":[...]}, which is the form parseCodesString reads back.
		JSONArray codearr = new JSONArray();
		for (int i = 0; i < codes.size(); i++) {
			codearr.put(codes.get(i));
		}
		JSONArray colorarr = new JSONArray();
		for (int i = 0; i < colors.size(); i++) {
			colorarr.put(colors.get(i));
		}
		JSONObject obj = new JSONObject();
		try {
			obj.put("codes", codearr);
			obj.put("colors", colorarr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * 从json形式的字符串中解析codes和colors，并赋值
	 * @param codesString
	 */
	public void parseCodesString(String codesString) {
		if (codesString != null) {
			// Both lists are cleared before parsing, so malformed JSON leaves them empty or
			// holding only what was read before the failure; a null string leaves them untouched.
			codes.clear();
			colors.clear();
			try {
				JSONObject obj = new JSONObject(codesString);
				JSONArray codearr = obj.getJSONArray("codes");
				JSONArray colorarr = obj.getJSONArray("colors");
				for (int i = 0; i < codearr.length(); i++) {
					codes.add(codearr.getString(i));
				}
				for (int i = 0; i < colorarr.length(); i++) {
					colors.add(colorarr.getInt(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 按颜色显示codes
	 * 
	 * @param textCode
	 * @param lotoNo
	 * @param touzhuType
	 */
	public void setTextCodeColor(TextView textCode, String lotoNo, String touzhuType) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		int start = 0;
		for (int i = 0; i < getCodes().size(); i++) {
			String code = getCodes().get(i);
			int color;
			if (i < colors.size()) {
				color = colors.get(i);
			} else {
				color = Color.RED;
			}

			// Null or empty codes are skipped along with the separator that would follow them.
			if (code == null || code.equals(""))
				continue;
			builder.append(code);
			builder.setSpan(new ForegroundColorSpan(color), start, start + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			start += code.length();
			int nextcolor;
			if (i + 1 >= colors.size()) {
				nextcolor = 0;
			} else {
				nextcolor = colors.get(i + 1);
			}
			// Neighbouring codes that share a color are joined by a black '#' when isSSQ_DLT
			// holds. Otherwise every code except the last is followed by whatever separator
			// PublicMethod.addSeparator chooses for the given lotoNo and touzhuType. After the
			// last entry nextcolor is 0.
			if (color == nextcolor && isSSQ_DLT()) {
				builder.append("#");
				builder.setSpan(new ForegroundColorSpan(Color.BLACK), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				start++;
			} else if (getCodes().size() - 1 != i) {
				PublicMethod.addSeparator(lotoNo, touzhuType, builder);
				// start moves by one, so later spans stay aligned only while addSeparator appends
				// exactly one character.
				start++;
			}
		}
		textCode.setText(builder, TextView.BufferType.EDITABLE);
	}
	
	/**
	 * 是否是双色球/大乐透
	 * @return
	 */
	private boolean isSSQ_DLT() {
		// Tests the lotoNo field, not the parameter passed to setTextCodeColor.
		return lotoNo.equals("F47104") || lotoNo.equals("T01001");
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(lotoNo).append(" ");
		sb.append(touZhuCode).append(" ");
		sb.append(codes.toString()).append(" ");
		sb.append(colors.toString()).append(" ");
		sb.append(zhuShu).append(" ");
		sb.append(amt);
		return sb.toString();
	}
}
