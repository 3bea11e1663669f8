/*
 * Turns strings, or objects through toString, into numbers, returning a fallback instead of
 * throwing when the text is empty or not a number.
 */
package com.lorlavia.util;

import android.text.TextUtils;

/**
 * 字符转换工具类
 */
public class ConvertUtils {

    /**
     * @param value
     * @param defaultValue
     * @return
     */
    public static int parseInteger(String value, Integer defaultValue) {

        // The text is not trimmed here, so " 42" gives defaultValue. defaultValue must not be
        // null, since it is unboxed to int.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
            }
        }
        return defaultValue;
    }

    /**
     * @param value
     * @return
     */
    public static int parseInteger(String value) {

        int result = 0;
		if(!TextUtils.isEmpty(value)) {
			try {
				// Trims first, so " 42 " gives 42; empty or bad text gives 0.
				result = Integer.parseInt(value.trim());
			} catch (Exception e) {}
		}
       return result;
    }
    
    /**
     * @param value
     * @return
     */
    public static int parseInteger(Object value) {

    	int result = 0;
    	if(null != value) {
    		try {
    			result = parseInteger(value.toString());
    		} catch (Exception e) {}
    	}
    	return result;
    }
    
    /**
     * @param value
     * @return
     */
    public static float parseFloat(String value) {

    	float result = 0;
    	if (!TextUtils.isEmpty(value)) {
    		try {
    			result = Float.parseFloat(value);
    		} catch (Exception e) {}
    	}
    	return result;
    }
}
