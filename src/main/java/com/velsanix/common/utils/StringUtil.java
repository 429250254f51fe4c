/*
 * String helpers: one joins several strings into one, the other makes a time-stamped name for new
 * files.
 */
package com.velsanix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class StringUtil {

    private static final StringBuilder sStringBuilder = new StringBuilder();
    private static final Random sRandom = new Random();

    /**
     * 把多个字符串拼接成一个
     */
    public static String contact(String... args) {
        // All callers share one builder, so joining happens under its lock and the builder is
        // emptied first. A null argument is appended as the text "null".
        synchronized (sStringBuilder) {
            sStringBuilder.delete(0, sStringBuilder.length());
            for (String s : args) {
                sStringBuilder.append(s);
            }
            return sStringBuilder.toString();
        }
    }

    /**
     * 生成文件名: time (yyyyMMddHHmmssSSS) plus five random digits, without an extension
     */
    public static String generateFileName() {
        // Gives 17 time digits plus 5 zero-padded random digits, 22 characters in all. Two names
        // made in the same millisecond clash only if their random parts match.
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
        return time + String.format(Locale.CHINA, "%05d", sRandom.nextInt(100000));
    }
}
