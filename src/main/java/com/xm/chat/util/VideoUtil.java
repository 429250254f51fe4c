/*
 * Reads duration and frame size from a local video file, and formats a count of seconds as mm:ss
 * text.
 */
package com.xm.chat.util;

import android.media.MediaMetadataRetriever;

import java.text.DecimalFormat;

public class VideoUtil {

    public static int[] getLocalVideoDuration(String url) {
        // The result order is [seconds, width, height]. If a read or parse fails, the slots not
        // yet written stay 0, and the caller gets zeros instead of an exception.
        int[] msecond = new int[3];
        MediaMetadataRetriever retr = null;
        try {

            retr = new MediaMetadataRetriever();
            retr.setDataSource(url);
            //时长 毫秒
            String mduration = retr.extractMetadata(9);//播放时长单位为毫秒
            // Integer division truncates, so 65,900 ms becomes 65 seconds.
            int duration = Integer.parseInt(mduration) / 1000;
            //宽
            String width = retr.extractMetadata(18);//宽
            //高
            String height = retr.extractMetadata(19);//高
            msecond[0] = duration;
            msecond[1] = Integer.parseInt(width);
            msecond[2] = Integer.parseInt(height);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The release runs in finally so the retriever is freed even when extraction or
            // parsing throws.
            if (retr != null) {
                try {
                    retr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return msecond;

    }

    /**
     * 将秒转换为分秒格式
     *
     * @param time 秒
     */
    public static String secondTo(int time) {
        DecimalFormat df = new DecimalFormat("00");
        // Under a minute only the seconds are padded, so 7 gives 00:07. Then 125 splits into 2 and
        // 5, giving 02:05. Minutes are not capped, so 6000 gives 100:00.
        if (time < 60) {
            return "00" + ":" + df.format(time);
        }
        int m = time / 60;
        int s = time % 60;
        return df.format(m) + ":" + df.format(s);

    }
}
