/*
 * Stand-in for the Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix), which no registry
 * serves: there is no patch service here, so no patch is ever loaded; tags are kept for nothing.
 */
package com.taobao.sophix;

import java.util.List;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setTags(List<String> tags) {
        return this;
    }

    /** Ends the process so a loaded patch takes effect at the next start. */
    public void killProcessSafely() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
