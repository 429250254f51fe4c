package com.pelbelia.common.utils;

import java.math.BigDecimal;

/**
 * 计算
 */
public class CalculateUtil {

    /**
     * 乘
     * @param value1 数字
     * @param value2 数字
     * @return BigDecimal
     */
    public static BigDecimal multiply1(String value1, String value2) {
        // Exact product of the two decimal strings, e.g. "0.1" × "3" is exactly 0.3. Non-numeric
        // text throws NumberFormatException.
        BigDecimal value = new BigDecimal(value1).multiply(new BigDecimal(value2));
        return value;
    }

    /**
     * 乘
     * @param value1 数字
     * @param value2 数字
     * @return double
     */
    public static double multiply2(String value1, String value2) {
        // doubleValue may round the exact product.
        double value = new BigDecimal(value1).multiply(new BigDecimal(value2)).doubleValue();
        return value;
    }

    /**
     * 加
     * @param value1 数字
     * @param value2 数字
     * @return double
     */
    public static double add(String value1, String value2) {
        double value = new BigDecimal(value1).add(new BigDecimal(value2)).doubleValue();
        return value;
    }

}
