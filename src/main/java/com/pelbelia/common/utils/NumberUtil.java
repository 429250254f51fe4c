package com.pelbelia.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字
 */
public class NumberUtil {

    /**
     * 格式化数字   保留两位小数位
     * @param original 原数据
     * @return String
     */
    public static String numberDealPrice(String original) {
        if (!TextUtils.isEmpty(original)){
            try {
                // The double's shortest decimal form is rounded, so "2.675" formats as "2.68".
                // NaN or infinity throws here and yields "0.00".
                BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(original)).setScale(2, BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("#0.00");
                return df.format(bigDecimal.doubleValue());
            }catch (Exception e){
                return "0.00";
            }
        }else {
            return "0.00";
        }
    }

    /**
     * 格式化数字   保留两位小数位
     * @param original 原数据
     * @return String
     */
    public static String numberDealPrice(Double original) {
        if (original != null){
            try {
                // The string round trip returns the same double, so rounding matches the String
                // overload.
                BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(original + "")).setScale(2, BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("#0.00");
                return df.format(bigDecimal.doubleValue());
            }catch (Exception e){
                return "0.00";
            }
        }else {
            return "0.00";
        }
    }

    /**
     * 格式化数字   去掉小数位
     * @param original 原数据
     * @return String
     */
    public static String numberDealInt(Integer original) {
        if (original != null){
            try {
                // Scale has no effect on an integer, so the result is the plain digits, e.g. 1234
                // gives "1234".
                BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(original + "")).setScale(2, BigDecimal.ROUND_HALF_UP);
                DecimalFormat df = new DecimalFormat("#0");
                return df.format(bigDecimal.intValue());
            }catch (Exception e){
                return "0";
            }
        }else {
            return "0";
        }
    }

    /**
     * 字符串转整数，为空或无法解析时返回0
     * @param s 原数据
     * @return Integer
     */
    public static Integer toInt(String s){
        Integer o = 0;
        if (!TextUtils.isEmpty(s)){
            try {
                // Out-of-range or fractional text such as "3000000000" or "1.5" throws here and
                // yields 0.
                o = Integer.valueOf(s);
            }catch (Exception iae){
                return o;
            }
        }
        return o;
    }

    /**
     * 字符串转小数，为空或无法解析时返回0.0
     * @param s 原数据
     * @return Double
     */
    public static Double toDouble(String s){
        Double o = 0.0;
        if (!TextUtils.isEmpty(s)){
            try {
                o = Double.valueOf(s);
            }catch (Exception iae){
                return o;
            }
        }
        return o;
    }

}
