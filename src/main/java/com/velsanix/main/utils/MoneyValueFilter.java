/*
 * Input filter that rebuilds the field's text as it would be after the edit and accepts the edit
 * only if the whole text is a plain decimal with at most digits places after the point.
 */
package com.velsanix.main.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤器：只能输入数字和一个小数点，小数点后最多 digits 位
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    /**
     * Returns this so the setting can be chained onto construction.
     */
    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Text before the replaced range, then the inserted chars, then the rest of the old text.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // With digits 2: "", ".", "12." and "12.34" pass; "12.345", "1.2.3" and "-1" fail.
        if (result.matches("\\d*(\\.\\d{0," + digits + "})?")) {
            return null;
        }
        // 不合规的输入整段丢弃，保留原内容
        return "";
    }
}
