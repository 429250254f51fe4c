/*
 * Receives the outcome of a payment, as either success or failure.
 */
package com.velsanix.common.pay;

public interface PayCallback {

    void onSuccess();

    void onFailed();
}
