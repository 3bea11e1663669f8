package com.lorlavia.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** fastjson helpers; each gives null for an empty or unreadable text. */
public class JsonUtils {

	public static <T> T resultData(String json, Class<T> clazz) {
		try {
			return json == null || json.length() == 0 ? null : JSON.parseObject(json, clazz);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> List<T> getList(String jsonArray, Class<T> clazz) {
		try {
			return jsonArray == null || jsonArray.length() == 0 ? null
					: new ArrayList<T>(JSON.parseArray(jsonArray, clazz));
		} catch (Exception e) {
			return null;
		}
	}

	/** An array of arrays. */
	public static <T> List<List<T>> getExpandList(String json, Class<T> clazz) {
		try {
			JSONArray outer = JSON.parseArray(json);
			List<List<T>> list = new ArrayList<List<T>>();
			for (int i = 0; i < outer.size(); i++) {
				list.add(new ArrayList<T>(outer.getJSONArray(i).toJavaList(clazz)));
			}
			return list;
		} catch (Exception e) {
			return null;
		}
	}

	/** The value of key in a JSON object text; "" when it is absent or the text can't be read. */
	public static String readjsonString(String key, String json) {
		try {
			String value = JSON.parseObject(json).getString(key);
			return value == null ? "" : value;
		} catch (Exception e) {
			return "";
		}
	}
}
