package com.xm.chat.util;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.velsanix.common.ShiShiApplication;

/**
 * Builds text in which each emoji code (e.g. "[1f600]") is kept as text but drawn as its picture,
 * sized size x size.
 */
public class EmojiString {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public EmojiString append(String text) {
        builder.append(text);
        return this;
    }

    /**
     * @param align ImageSpan alignment, e.g. 2 for DynamicDrawableSpan.ALIGN_CENTER
     */
    public EmojiString appendEmoji(String code, int resId, int size, int align) {
        int start = builder.length();
        builder.append(code);
        Drawable drawable = ContextCompat.getDrawable(ShiShiApplication.sInstance, resId);
        if (drawable == null) {
            return this;
        }
        drawable.setBounds(0, 0, size, size);
        builder.setSpan(new ImageSpan(drawable, align), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence create() {
        return builder;
    }
}
