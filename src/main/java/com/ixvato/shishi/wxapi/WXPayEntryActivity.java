package com.ixvato.shishi.wxapi;

/**
 * WeChat delivers the answer to a payment here (<application id>.wxapi); WXEntryActivity hands its
 * error code to the WxPayBuilder whose payment is under way.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
