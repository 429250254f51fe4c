/*
 * Stand-in for ShareSDK's QQ platform (cn.sharesdk, not served): only its name, which the app
 * passes to ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
