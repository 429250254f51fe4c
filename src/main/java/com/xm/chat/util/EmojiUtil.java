/*
 * Builds a display CharSequence from chat text through EmojiString. Bracketed tokens that
 * EmojiFaceSource maps to a drawable id are appended as emoji of the given size, and everything
 * else is appended as plain text.
 */
package com.xm.chat.util;

import android.text.TextUtils;

import com.xm.chat.chatroom.roomadapter.EmojiFaceSource;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {

    /**
     * @param content 文本内容
     * @param size    表情的宽高
     * @return CharSequence
     */
    public static CharSequence parseEmojiContent(String content, int size) {
        if (TextUtils.isEmpty(content))
            return "";
        Pattern mPattern = Pattern.compile("(\\[.*?])");
        // Each bracketed token collapses to one marker character, and split("") then breaks the
        // text into single characters. For example, "a[x]b" becomes a, marker, b.
        String[] symbols = content.replaceAll("\\[.*?\\]", "卍").split("");
        Matcher matcher = mPattern.matcher(content);
        List<String> array = new ArrayList<>();
        while (matcher.find()) {
            array.add(matcher.group());
        }
        int mIndex = 0;
        // Markers get their tokens back in the order the regex found them, and mIndex never passes
        // the end of the token list.
        for (int i = 0; i < symbols.length; i++) {
            if ("卍".equals(symbols[i])) {
                if (mIndex < array.size()) {
                    symbols[i] = array.get(mIndex);
                    mIndex++;
                }
            }
        }
        EmojiString builder = new EmojiString();
        for (String symbol : symbols) {
            int id = EmojiFaceSource.getFaceIdRes(symbol);
            // An id of -1 means the piece is not a known face, so unknown bracketed tokens stay as
            // literal text.
            if (id != -1) {
                builder.appendEmoji(symbol, id, size, 2);
            } else {
                builder.append(symbol);
            }
        }
        return builder.create();
    }
}
