/*
 * Multiplies or adds two decimal strings exactly with BigDecimal, returning either the BigDecimal
 * or its double value.
 */
package com.velsanix.common.utils;

import java.math.BigDecimal;

public class CalculateUtil {

    /**
     * Invalid strings throw NumberFormatException; the product's scale is the sum of the inputs'
     * scales, so "1.5" times "2.00" gives 3.000.
     */
    public static BigDecimal multiply1(String a,String b){
        BigDecimal number1=new BigDecimal(a);
        BigDecimal number2=new BigDecimal(b);
        BigDecimal number3= number1.multiply(number2);

        return number3;
    }

    public static double multiply2(String a,String b){
        BigDecimal number1=new BigDecimal(a);
        BigDecimal number2=new BigDecimal(b);
        BigDecimal number3= number1.multiply(number2);

        return number3.doubleValue();
    }

    public static double add(String a,String b){
        BigDecimal number1=new BigDecimal(a);
        BigDecimal number2=new BigDecimal(b);
        BigDecimal number3= number1.add(number2);

        return number3.doubleValue();
    }
}
