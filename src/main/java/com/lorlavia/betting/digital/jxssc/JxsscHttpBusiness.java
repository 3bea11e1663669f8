/*
 * Fetches per-position reference data for balls from a lottery server and parses it into
 * JxsscReferenceNumberBean. A single lazily created instance is shared through the synchronized
 * getInstance. Each request builds a JSON protocol object, sends it with InternetUtils, reads the
 * "result" part and picks one of three parsers from the sellWay string. It returns null on a JSON
 * error or when sellWay matches none of the four compared values.
 */
package com.lorlavia.betting.digital.jxssc;

import com.lorlavia.common.PlayType;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.util.ProtocolManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 江西时时彩网络请求
 * 
 */
public class JxsscHttpBusiness {
	private static JxsscHttpBusiness instance = null;

	private JxsscHttpBusiness() {
	}

	public synchronized static JxsscHttpBusiness getInstance() {
		if (instance == null) {
			instance = new JxsscHttpBusiness();
		}
		return instance;
	}

	/**
	 * Converts each element with getString, keeping order; an empty array gives an empty list.
	 */
	private List<String> getJsonArray(JSONArray jsonArray) throws JSONException {
		List<String> missValues = new ArrayList<String>();
		for (int i = 0; i < jsonArray.length(); i++) {
			missValues.add(jsonArray.getString(i));
		}
		return missValues;
	}

	private JxsscReferenceNumberBean getDataFromMiss(JSONObject json) {
		// A single "miss" array is stored in GeWei only; a missing key returns null, and a parse
		// failure still returns the bean with GeWei left null.
		JxsscReferenceNumberBean b = null;
		if (json.has("miss")) {
			b = new JxsscReferenceNumberBean();
			try {
				b.GeWei = getJsonArray(json.getJSONArray("miss"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return b;
	}

	private JxsscReferenceNumberBean getDataFromGsbqw(JSONObject json) {
		JxsscReferenceNumberBean b = null;
		// Only "ge" is checked for presence; the fields fill in the order ge, shi, bai, qian, wan,
		// so a failure at one key leaves it and all later fields null.
		if (json.has("ge")) {
			b = new JxsscReferenceNumberBean();
			try {
				b.GeWei = getJsonArray(json.getJSONArray("ge"));
				b.ShiWei = getJsonArray(json.getJSONArray("shi"));
				b.BaiWei = getJsonArray(json.getJSONArray("bai"));
				b.QianWei = getJsonArray(json.getJSONArray("qian"));
				b.WanWei = getJsonArray(json.getJSONArray("wan"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return b;
	}

	private JxsscReferenceNumberBean getDataFromDxds(JSONObject json) {
		// Only GeWei and ShiWei are filled, from "geDX" and "shiDX"; the other positions stay
		// null.
		JxsscReferenceNumberBean b = null;
		if (json.has("geDX")) {
			b = new JxsscReferenceNumberBean();
			try {
				b.GeWei = getJsonArray(json.getJSONArray("geDX"));
				b.ShiWei = getJsonArray(json.getJSONArray("shiDX"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return b;
	}

	/**
	 * 返回球的数据
	 * 
	 * @param lotno
	 *            彩种(JXSSC
	 * @param type
	 *            玩法
	 * @return 球的参考数据，失败时为null
	 */
	public JxsscReferenceNumberBean reqMissValue(String lotno, PlayType type) {
		try {
			// sellWay is both sent in the request and used below to choose the parser.
			String sellWay = JxsscConstant.getMissvalueByPalyType(type);
			JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			jsonProtocol.put(ProtocolManager.COMMAND, "QueryLot");
			jsonProtocol.put(ProtocolManager.TYPE, "missValue");
			jsonProtocol.put(ProtocolManager.LOTNO, lotno);
			jsonProtocol.put(ProtocolManager.SELLWAY, sellWay);
			String url = "http://lottery.example/lotserver/LotteryServlet";
			String jsons = InternetUtils.GetMethodOpenHttpConnectSecurityNew(url, jsonProtocol.toString());
			// The response must be a JSON object whose "result" is an object; otherwise a
			// JSONException is caught and null returned.
			JSONObject json = new JSONObject(jsons);
			JSONObject result = json.getJSONObject("result");
			if (sellWay == "T01019MV_Z36")
				return getDataFromMiss(result);
			else if (sellWay == "T01019MV_5X")
				return getDataFromGsbqw(result);
			else if (sellWay == "T01019MV_2ZX")
				return getDataFromMiss(result);
			else if (sellWay == "T01019MV_DD")
				return getDataFromDxds(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 返回球的数据
	 * 
	 * @param lotno
	 *            彩种 (JXSSC)
	 * @param type
	 *            玩法
	 * @return 球的参考数据，失败时为null
	 */
	public JxsscReferenceNumberBean reqColdHot(String lotno, PlayType type) {
		try {
			String sellWay = JxsscConstant.getColdhotByPalyType(type);
			JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			jsonProtocol.put("command", "analysis");
			jsonProtocol.put("requestType", "hotCold");
			jsonProtocol.put(ProtocolManager.LOTNO, lotno);
			jsonProtocol.put(ProtocolManager.SELLWAY, sellWay);
			String url = "http://lottery.example/lotserver/LotteryServlet";
			String jsons = InternetUtils.GetMethodOpenHttpConnectSecurityNew(url, jsonProtocol.toString());
			JSONObject json = new JSONObject(jsons);
			// Here "result" is an array and only its first element is parsed; an empty array
			// throws JSONException and null is returned.
			JSONArray result_array = json.getJSONArray("result");
			JSONObject result = result_array.getJSONObject(0);
			if (sellWay == "T01019HC_Z36")
				return getDataFromMiss(result);
			else if (sellWay == "T01019HC_5X")
				return getDataFromGsbqw(result);
			else if (sellWay == "T01019HC_2ZX")
				return getDataFromMiss(result);
			else if (sellWay == "T01019HC_DD")
				return getDataFromDxds(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
