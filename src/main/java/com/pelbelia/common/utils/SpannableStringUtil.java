/*
 * Builds styled SpannableStrings for showing numbers. One helper colors every case-insensitive
 * match of a keyword. Two overloads style a price so the integer part and the fractional part get
 * separate dip text sizes, plus one color and a normal style over the whole text. Null, empty or
 * non-numeric input becomes "0.00", and a value without a point is padded with ".00" and run
 * through the same overload again. The first overload uses a fixed red; the second takes the color
 * as a string.
 */
package com.pelbelia.common.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtil {

    /**
     * The keyword is compiled as a regular expression, so characters such as "." or "(" act as
     * pattern syntax. Matching runs on lowercased copies of both strings, while the spans are set
     * on the original text.
     */
    private static SpannableString getSpannableString(int color, String original, String keyword) {
        String nOriginal = original.toLowerCase();
        Matcher matcher = Pattern.compile(keyword.toLowerCase()).matcher(nOriginal);
        SpannableString s = new SpannableString(original);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static SpannableString formatPriceTextString(String text,int sizeInteger, int sizeDecimal){
        if (text == null || text.equals("")){
            return formatPriceTextString("0.00",sizeInteger, sizeDecimal);
        }
        {
            // Accepts an optional sign, digits, and an optional point that must be followed by at
            // least one digit: "12.5" and "-3" pass, while "12." and "1e3" fall back to "0.00".
            String regExp = "^(-|\\+)?\\d+(\\.\\d+)?$";
            Pattern pattern = Pattern.compile(regExp);
            Matcher match = pattern.matcher(text);
            if (!match.matches()) {
                return formatPriceTextString("0.00", sizeInteger , sizeDecimal);
            }
        }
        /**
         * outline设置字体大小
         */
        SpannableString spannableString = new SpannableString(text);
        if (text.contains(".")){
            String[] split = text.split("\\.");
            if (split[0] != null){
                AbsoluteSizeSpan sizeIntegerSpan= new AbsoluteSizeSpan(sizeInteger, true);
                // split[0] includes any sign, so for "-3.50" the integer size covers "-3" (0 to 2)
                // and the decimal size covers ".50" (2 to 5). The point therefore takes the
                // decimal size.
                spannableString.setSpan(sizeIntegerSpan,0, split[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }
            if (split[1] != null){
                if ("".equals(split[1])){
                    return formatPriceTextString(text + "00",sizeInteger, sizeDecimal);
                }
                AbsoluteSizeSpan sizeDecimalSpan= new AbsoluteSizeSpan(sizeDecimal, true);//第二个参数boolean dip
                spannableString.setSpan(sizeDecimalSpan, split[0].length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#E02B0B"));
                // 0x11 is Spannable.SPAN_INCLUSIVE_INCLUSIVE, so the color covers the whole text.
                spannableString.setSpan(span, 0, spannableString.length(), 0x11);
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0x11);
            }

        }else{
            // "12" comes back as the result for "12.00", which has a fractional part and so takes
            // the sizing branch above.
            return formatPriceTextString(text + ".00",sizeInteger, sizeDecimal);
        }


        return spannableString;
    }
    /**
     * Works like the overload above, except that the caller supplies the color.
     */
    public static SpannableString formatPriceTextString(String text,String color,int sizeInteger, int sizeDecimal){
        if (text == null || text.equals("")){
            // Every fallback and the integer padding recurse into this overload with the same
            // color.
            return formatPriceTextString("0.00",color,sizeInteger, sizeDecimal);
        }
        {
            String regExp = "^(-|\\+)?\\d+(\\.\\d+)?$";
            Pattern pattern = Pattern.compile(regExp);
            Matcher match = pattern.matcher(text);
            if (!match.matches()) {
                return formatPriceTextString("0.00", color, sizeInteger , sizeDecimal);
            }
        }
        /**
         * outline设置字体大小
         */
        SpannableString spannableString = new SpannableString(text);
        if (text.contains(".")){
            String[] split = text.split("\\.");
            if (split[0] != null){
                AbsoluteSizeSpan sizeIntegerSpan= new AbsoluteSizeSpan(sizeInteger, true);
                spannableString.setSpan(sizeIntegerSpan,0, split[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }
            if (split[1] != null){
                if ("".equals(split[1])){
                    return formatPriceTextString(text + "00",color,sizeInteger, sizeDecimal);
                }
                AbsoluteSizeSpan sizeDecimalSpan= new AbsoluteSizeSpan(sizeDecimal, true);//第二个参数boolean dip
                spannableString.setSpan(sizeDecimalSpan, split[0].length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse.
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                spannableString.setSpan(span, 0, spannableString.length(), 0x11);
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0x11);
            }

        }else{
            return formatPriceTextString(text + ".00",color,sizeInteger, sizeDecimal);
        }


        return spannableString;
    }


}
