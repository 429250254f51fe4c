/*
 * Converts density-independent pixels to whole screen pixels for this context's density, rounding
 * to nearest: 10dp at density 1.5 gives 15.
 */
package com.xm.chat.chatroom.roomadapter;

import android.content.Context;

public class Dp2px {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
