package com.ixvato.shishi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velsanix.common.pay.wx.WxPayBuilder;
import com.velsanix.main.presenter.WxPresenter;

/**
 * WeChat delivers the answer to an authorization request here (<application id>.wxapi); the code
 * goes to WxPresenter, "0" when the user refused or cancelled. The answer to a payment, delivered to
 * WXPayEntryActivity, goes to the WxPayBuilder whose payment is under way.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxApi = WXAPIFactory.createWXAPI(this, WxPresenter.WX_APP_ID, true);
        if (!mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WxPresenter.onWxResp(((SendAuth.Resp) resp).code);
            } else {
                WxPresenter.onWxResp("0");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayBuilder.onPayResp(resp.errCode);
        }
        finish();
    }
}
