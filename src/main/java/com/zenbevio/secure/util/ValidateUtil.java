/*
 * Validation checks for names and phone numbers that reject null, empty or "null" input before
 * matching.
 */
package com.zenbevio.secure.util;

import java.util.regex.Pattern;

/**
 *有效性验证
 */
public class ValidateUtil {

    /**
     * 判断是否为中文名
     */
    public static boolean isChineseName(String name) {
        if (UiUtil.isNullOrEmpty(name)) return false;

        // Pattern.matches must cover the whole string: 2 to 8 characters from U+4E00 to U+9FA5.
        boolean isName = Pattern.matches("[\u4E00-\u9FA5]{2,8}", name);
        return isName;
    }

    /**
     * 判断是否为手机号
     */
    public static boolean isPhoneNumber(String phone) {
        if (UiUtil.isNullOrEmpty(phone)) return false;

        // Trims first, then needs exactly 11 digits starting with 1.
        boolean isPhoneNumber = Pattern.matches("1[0-9]{10}",phone.trim());
        return isPhoneNumber;
    }
}
