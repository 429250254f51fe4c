/*
 * Formats and parses numeric strings leniently: null, empty or unparsable input yields a zero
 * value ("0.00", "0", 0 or 0.0) instead of an exception. Price formatting rounds half-up to two
 * decimals, one variant drops a trailing ".00", and the integer helpers either round half-up or
 * truncate.
 */
package com.velsanix.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtil {

    /**
     * 两个小数点
     */
    public static String numberDealPrice(String str) {
        // Null, empty or unparsable input gives "0.00". BigDecimal.valueOf rounds the double's
        // shortest decimal form, so "1.005" rounds half-up to "1.01".
        if (!TextUtils.isEmpty(str)) {
            try {
                double doubleNumber = Double.valueOf(str);
                BigDecimal tempNumber = BigDecimal.valueOf(doubleNumber).setScale(2,BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("#0.00");
                str = df.format(tempNumber.doubleValue());

            } catch (Exception e) {
                str = "0.00";
            }
        } else {
            str = "0.00";
        }
        return str;
    }

    /**
     * Same rounding as the String version; the Double is turned into text and parsed back, so 4.0
     * gives "4.00".
     */
    public static String numberDealPrice(Double number) {
        if (number != null) {
            try {
                double doubleNumber = Double.valueOf(number + "");
                BigDecimal tempNumber = BigDecimal.valueOf(doubleNumber).setScale(2,BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("#0.00");
                return df.format(tempNumber.doubleValue());

            } catch (Exception e) {
                return "0.00";
            }
        } else {
            return "0.00";
        }
    }

    /**
     * 如果是x.00则保留的只是 整数位
     */
    public static String numberDeal2(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                double doubleNumber = Double.valueOf(str);
                BigDecimal tempNumber = BigDecimal.valueOf(doubleNumber).setScale(2,BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("##0.00");
                str = df.format(tempNumber.doubleValue());
                // Only an exact ".00" is stripped: 3.00 gives "3", but 3.50 stays "3.50".
                if(str.indexOf(".")>0){
                    str = str.replaceAll("\\.00","");
                }
            } else {
                str = "0";
            }
        } catch (Exception e) {
            str = "0";
        }
        return str;
    }

    public static String numberDealInt(String str){
        if (!TextUtils.isEmpty(str)) {
            try {
                double doubleNumber = Double.valueOf(str);
                // new BigDecimal(double) keeps the exact binary value, and HALF_UP rounds away
                // from zero, so "2.5" gives "3" and "-2.5" gives "-3".
                BigDecimal tempNumber = new BigDecimal(doubleNumber).setScale(0,BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("#0");
                str = df.format(tempNumber.intValue());

            } catch (Exception e) {
                str = "0";
            }
        } else {
            str = "0";
        }
        return str;
    }

    public static Integer toInt(String num) {
        if (TextUtils.isEmpty(num)) {
            return 0;
        }
        try {
            Double temp = Double.valueOf(num);
            // Truncates toward zero: "2.9" gives 2 and "-2.9" gives -2; values beyond int range
            // clamp to Integer.MAX_VALUE or MIN_VALUE.
            return temp.intValue();
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * Accepts anything Double.valueOf does, such as "1e3" or "NaN"; null, empty or unparsable
     * input gives 0.0.
     */
    public static Double toDouble(String num) {
        try {
            if (!TextUtils.isEmpty(num)) {
                return Double.valueOf(num);
            }
            return 0D;
        } catch (Exception e) {
            return 0D;
        }
    }

}
