/*
 * Input filter that strips surrogate and other-symbol characters from inserted text and keeps
 * every other character in its order.
 */
package com.velsanix.main.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 普通文本输入过滤器：去掉表情等符号字符
 */
public class CommonValueFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            // Each half of a supplementary character, as most emoji are, has type SURROGATE, so
            // the whole pair is dropped; OTHER_SYMBOL catches single-char symbols.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                changed = true;
            } else {
                sb.append(c);
            }
        }
        // Null means the source is accepted as it is, with its spans kept; a String is returned
        // only when something was removed.
        return changed ? sb.toString() : null;
    }
}
