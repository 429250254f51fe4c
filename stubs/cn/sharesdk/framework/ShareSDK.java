/*
 * Stand-in for ShareSDK's entry point (cn.sharesdk.framework, not served): hands out a Platform of
 * the given name (see Platform: no client, no service).
 */
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
