/*
 * Checks only the shape of a mobile number: exactly eleven ASCII digits starting with 1, with
 * nothing before or after.
 */
package com.velsanix.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class ValidatePhoneUtil {

    /**
     * 简单验证手机号: 11 digits starting with 1
     */
    public static boolean simpleValidateMobileNumber(String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            return false;
        }
        return Pattern.matches("^1\\d{10}$", mobileNumber);
    }
}
