/*
 * Stand-in for the Qiniu short-video SDK's environment (com.qiniu.pili.droid.shortvideo, not served):
 * the app only initialises it, and there is nothing to set up.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoEnv {

    public static void init(Context context) {
    }
}
