/*
 * Stand-in for Meizu push's tag subscription result (com.meizu.cloud.pushsdk, not served): no push service runs here, so
 * none is ever given; the app reads nothing from it.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
