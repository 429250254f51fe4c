/*
 * Builds styled SpannableStrings for text views. A private helper colours every case-insensitive
 * match of a pattern. Two price formatters normalise a numeric string so it has a decimal part,
 * then size the integer and fractional parts separately and colour the whole text. The formatters
 * call themselves with a rewritten string until it contains a dot, and fall back to "0.00" for
 * null, empty or non-numeric input.
 */
package com.velsanix.common.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtil {

    private static SpannableString getSpannableString(int color, String text, String self) {
        //忽略大小写
        String content = text.toLowerCase();
        // self is compiled as a regular expression, so its metacharacters take effect; matching
        // runs on the lowercased copy while spans go on the original text at the same indices.
        Pattern p = Pattern.compile(self.toLowerCase());
        Matcher m = p.matcher(content);
        SpannableString spannableString = new SpannableString(text);
        while (m.find()) {
            int start = m.start();  //开始下标
            int end = m.end();  // 结束下标
            // 更改匹配文字的颜色
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 设置TextView显示格式
     */
    public static SpannableString formatPriceTextString(String text, int firstSize, int lastSize) {
        if (null == text || text.equals("")) {
            return formatPriceTextString("0.00", firstSize, lastSize);
        } else if (!Pattern.compile("^[-+]?\\d+(\\.\\d+)?$").matcher(text).matches()) {
            return formatPriceTextString("0.00", firstSize, lastSize);
        }
        SpannableString sp = new SpannableString(text);
        if (text.contains(".")) {
            String[] sp2 = text.split("\\.");
            if (null != sp2[0]) {
                // Sizes are in dip because of the true flag; the integer part, including any sign,
                // gets firstSize.
                sp.setSpan(new AbsoluteSizeSpan(firstSize, true), 0, sp2[0]
                        .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (null != sp2[1] && !"".equals(sp2[1])) {
                // The fractional span starts at the dot, so the dot takes lastSize too: "12"
                // becomes "12.00", with firstSize on [0,2) and lastSize on [2,5).
                sp.setSpan(new AbsoluteSizeSpan(lastSize, true), sp2[0]
                        .length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#E02B0B")), 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//将指定的显示为红色
                sp.setSpan(new StyleSpan(Typeface.NORMAL),0,sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置为正常字体
                return sp;
            } else {
                return formatPriceTextString(text + "00", firstSize, lastSize);
            }
        } else {
            // Whole numbers gain ".00" and go through the method again, reaching the dotted
            // branch; e.g. "-5" is shown as "-5.00".
            return formatPriceTextString(text + ".00", firstSize, lastSize);
        }
    }

    /**
     * 设置TextView显示格式
     */
    public static SpannableString formatPriceTextString(String text,String color, int firstSize, int lastSize) {
        if (null == text || text.equals("")) {
            return formatPriceTextString("0.00", color, firstSize, lastSize);
        } else if (!Pattern.compile("^[-+]?\\d+(\\.\\d+)?$").matcher(text).matches()) {
            return formatPriceTextString("0.00", color, firstSize, lastSize);
        }
        SpannableString sp = new SpannableString(text);
        if (text.contains(".")) {
            String[] sp2 = text.split("\\.");
            if (null != sp2[0]) {
                sp.setSpan(new AbsoluteSizeSpan(firstSize, true), 0, sp2[0]
                        .length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (null != sp2[1] && !"".equals(sp2[1])) {
                sp.setSpan(new AbsoluteSizeSpan(lastSize, true), sp2[0]
                        .length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                // string; it runs only on the final, dotted pass.
                sp.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//显示为指定颜色
                sp.setSpan(new StyleSpan(Typeface.NORMAL),0,sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置为正常字体
                return sp;
            } else {
                return formatPriceTextString(text + "00", color, firstSize, lastSize);
            }
        } else {
            return formatPriceTextString(text + ".00", color, firstSize, lastSize);
        }
    }
}
