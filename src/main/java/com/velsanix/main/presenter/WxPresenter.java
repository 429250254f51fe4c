package com.velsanix.main.presenter;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.livedata.SingleBindLiveData;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.other.ToastUtilXM;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.ShiShiApplication;
import com.velsanix.common.bean.LoginInfo;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.pay.wx.IWxPresenter;

/**
 * 微信授权
 * Sends a SendAuth request to WeChat; WeChat answers through <application id>.wxapi.WXEntryActivity,
 * which hands the code back with {@link #onWxResp(String)}. "0" stands for a refused or failed
 * authorization.
 */
public class WxPresenter implements IWxPresenter {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static WxPresenter sDefaultWxPresenter;
    /**
     * The presenter whose request is waiting for WeChat's answer; the last request wins.
     */
    private static WxPresenter sWaiting;

    /**
     * Every code WeChat hands back to this presenter.
     */
    public final MutableLiveData<String> wxCode = new MutableLiveData<>();

    private SingleBindLiveData<String> mRequest;

    public static WxPresenter getDefaultWxPresenter() {
        if (sDefaultWxPresenter == null) {
            sDefaultWxPresenter = new WxPresenter();
        }
        return sDefaultWxPresenter;
    }

    /**
     * Called by WXEntryActivity with the code WeChat returned ("0" when there is none).
     */
    public static void onWxResp(String code) {
        WxPresenter presenter = sWaiting;
        sWaiting = null;
        if (presenter != null) {
            presenter.deliver(code);
        }
    }

    private void deliver(String code) {
        // postValue: the JS bridge asks from its own thread.
        wxCode.postValue(code);
        if (mRequest != null) {
            mRequest.postValue(code);
            mRequest = null;
        }
    }

    @Override
    public SingleBindLiveData<String> requestWx(String tag) {
        SingleBindLiveData<String> request = new SingleBindLiveData<>();
        mRequest = request;
        sendAuth(ShiShiApplication.sInstance, tag);
        return request;
    }

    public void regToWx(Context context) {
        sendAuth(context, "wx_bind");
    }

    private void sendAuth(Context context, String state) {
        //判断是否安装了微信客户端
        if (!CommonAppConfig.isAppExist("com.tencent.mm")) {
            ToastUtilXM.show(com.velsanix.common.R.string.coin_wx_not_install);
            mRequest = null;
            return;
        }
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        req.state = state;
        sWaiting = this;
        if (!wxApi.sendReq(req)) {
            ToastUtilXM.show("授权失败！");
            onWxResp("0");
        }
    }

    /**
     * 微信登录; uid "0" in the answer means the WeChat account has no phone bound yet, and id is
     * then the platform id to bind with.
     */
    public MethodResultT<LoginInfo> wxLogin(String code) throws Exception {
        if ("0".equals(code)) {
            return new MethodResultT<>(false, "授权失败", null);
        }
        RespDTO<LoginInfo> result = ResponseParse.compatParse(HttpClient.getInstance().okPost("Login.userLoginByThird", "")
                .params("code", code)
                .execute(), LoginInfo.class);
        if (result.isSuc) {
            return new MethodResultT<>(true, "获取数据成功", result.data);
        }
        throw new Exception(result.msg);
    }

    /**
     * 绑定微信
     */
    @Override
    public MethodResult bindWX(String code) {
        try {
            RespDTO<JSONObject> result = ResponseParse.compatParse(HttpClient.getInstance().okPost("Wxmini.BindWxUserInfo", "")
                    .params("code", code)
                    .execute(), JSONObject.class);
            return new MethodResult(result.isSuc, result.msg);
        } catch (Exception e) {
            return new MethodResult(false, e.getMessage());
        }
    }

    /**
     * 解绑微信
     */
    public MethodResult unBindWx() {
        try {
            RespDTO<JSONObject> result = ResponseParse.compatParse(HttpClient.getInstance().okPost("Wxmini.UnBindWxUserInfo", "")
                    .execute(), JSONObject.class);
            return new MethodResult(result.isSuc, result.msg);
        } catch (Exception e) {
            return new MethodResult(false, e.getMessage());
        }
    }

    @Override
    public void destroy() {
        if (sWaiting == this) {
            sWaiting = null;
        }
        mRequest = null;
    }
}
