/*
 * Stand-in for MobSDK's operation callback (com.mob, ShareSDK's base, not served).
 */
package com.mob;

public interface OperationCallback<T> {

    void onComplete(T result);

    void onFailure(Throwable throwable);
}
