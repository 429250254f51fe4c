/*
 * Stand-in for ShareSDK's entry point (cn.sharesdk.framework, not served): hands out a Platform of
 * the given name (see Platform: no client, no service).
 */
package cn.sharesdk.framework;

public class ShareSDK {

    /** Hook for a run or test: whether share clients (WeChat, QQ) count as installed. */
    public static boolean clientsInstalled;

    /** Hook for a run or test: the params of the last share. */
    public static Platform.ShareParams lastShared;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
