/*
 * Turns a timestamp into a short label for chat screens. msgSendTime gives a fixed label to
 * anything from the last hour and otherwise hands off to friendListTime, which picks a date
 * pattern by how many calendar days the time lies from today.
 */
package com.xm.chat.util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatTimeUtil {


    /**
     * 好友列表时间处理
     */
    public static String friendListTime(long millisecond) {
        try {
            Calendar c = Calendar.getInstance();
            Calendar mCalendar = Calendar.getInstance();
            c.setTimeInMillis(millisecond);
            int y = mCalendar.get(Calendar.YEAR);
            int mDay = mCalendar.get(Calendar.DAY_OF_YEAR);
            int day = c.get(Calendar.DAY_OF_YEAR);
            // The day gap is only computed when both dates fall in the same year. Across a year
            // boundary the full yyyy-MM-dd form is used, so 31 Dec seen on 1 Jan never gets the
            // yesterday label.
            if (y == c.get(Calendar.YEAR)) {
                // A later day in the same year makes timeDay negative, which falls through to the
                // MM-dd pattern.
                int timeDay = mDay - day;
                if (timeDay == 0) {
                    SimpleDateFormat todaySdf = new SimpleDateFormat("HH:mm");
                    return todaySdf.format(new Date(millisecond));
                }
                if (timeDay == 1) {
                    SimpleDateFormat yesterdaySdf = new SimpleDateFormat("昨天 HH:mm");
                    return yesterdaySdf.format(new Date(millisecond));
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                    return sdf.format(new Date(millisecond));
                }
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return sdf.format(new Date(millisecond));
            }
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * 消息发送时间
     */
    public static String msgSendTime(long createTimeMills) {
        long now = TimeUtils.getNowMills();
        long timeInterval = now - createTimeMills;
        // The limit is 3,600,000 ms and is inclusive. A future createTimeMills gives a negative
        // interval, so it also gets this label.
        if (timeInterval <= 1000 * 60 * 60) {
            return "刚刚";
        } else {
            return friendListTime(createTimeMills);
        }
    }

}
