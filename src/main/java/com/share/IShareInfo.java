/*
 * Callback pair that supplies share content for each platform name and receives the share's result
 * code.
 */
package com.share;

public interface IShareInfo {
    ShareInfo updateInfo(String name);
    void result(int code);
}
