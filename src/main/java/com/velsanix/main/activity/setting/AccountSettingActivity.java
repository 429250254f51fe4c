/*
 * Shows the account-and-security screen. It loads the user's phone and WeChat binding state from
 * the server and routes taps to password reset, WeChat bind or unbind, a customer-service page and
 * account closure. getData fills the views and stores the parsed bean and the mobile number.
 * onClick reads those values, so before the first response they are still null. After a successful
 * bind or unbind, getData runs again so the screen shows the new state.
 */
package com.velsanix.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.dialog.CommonDialog2;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.bean.AccountBindInitBean;
import com.velsanix.main.http.MainHttpUtil;
import com.velsanix.main.presenter.WxPresenter;

/**
 * 账户与安全
 */
public class AccountSettingActivity extends AbsActivity implements View.OnClickListener {


    private TextView phone;
    private TextView tv_unbind;
    private TextView titlePhone;

    /**
     * Holds the "tel" field of the security response and is passed to the password-reset screen.
     * It stays null until the first successful load.
     */
    private String mobileStr;
    /**
     * Null until getData succeeds. The unbind branch of onClick returns early while it is null.
     */
    AccountBindInitBean bean;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, AccountSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_setting;
    }


    @Override
    protected void init() {
        setTitle("账户与安全");
        findViewById(R.id.cl_psw_update).setOnClickListener(this);//重置密码
        findViewById(R.id.cl_unbind).setOnClickListener(this);
        findViewById(R.id.tv_service).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
        phone = (TextView) findViewById(R.id.phone);
        titlePhone = (TextView) findViewById(R.id.account_setting_phone);
        tv_unbind = (TextView)findViewById(R.id.tv_unbind);

        getData();

    }

    private void getData() {
        MainHttpUtil.getAccountsSecurity(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The response can arrive after the activity is gone, so views are not touched
                // then.
                if(isDestroyed()){return;}
                if (code == 0) {
                    // The same JSON is parsed twice: fastjson reads the phone fields and Gson
                    // builds the binding bean.
                    JSONObject data = JSON.parseObject(info[0]);
                    titlePhone.setText(data.getString("phone"));
                    mobileStr=data.getString("tel");
                    Gson gson = new Gson();
                    bean = gson.fromJson(info[0], AccountBindInitBean.class);
                    // Only the exact string "1" counts as bound. A null, empty or other value
                    // shows the unbound state with a "去绑定" action.
                    if (!TextUtils.isEmpty(bean.getIs_binding_wx()) && "1".equals(bean.getIs_binding_wx())){
                        phone.setText(bean.getWx_name());
                        tv_unbind.setText("解绑");
                    }else {
                        phone.setText("");
                        tv_unbind.setText("去绑定");
                    }

                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        if (!canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.cl_psw_update) {//重置密码
            PwdResetActivity.forward(mContext,mobileStr);
        } else if (id == R.id.cl_unbind) {
            if (bean==null){return;}
            // The same binding test decides the action. When bound, a confirmation dialog runs
            // before unbinding. When unbound, WeChat authorization starts and its result is passed
            // to bind.
            if (!TextUtils.isEmpty(bean.getIs_binding_wx()) && "1".equals(bean.getIs_binding_wx())){
                CommonDialog2 dialog2 = new CommonDialog2(mContext, "是否确认解除微信绑定，解除后可以重新绑定");
                dialog2.setCancelText("取消");
                dialog2.setConfirmText("确定");
                dialog2.setFinishListener(() -> {
                    unbind();
                });
                dialog2.show();
            }else {
                // The observer is tied to this activity's lifecycle. Each tap adds another
                // observer to whatever requestWx returns.
                WxPresenter.getDefaultWxPresenter().requestWx("AccountSettingActivity").observe(this, wxInfo -> {
                    bind(wxInfo);
                });
            }
        } else if (id == R.id.tv_service) {//客服中心
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost()+"/portal/page/index?id=5");
        } else if (id == R.id.tv_close) {//注销
            String url = CommonAppConfig.getHost()+"/portal/page/index?id=44";
            CancelConditionActivity.forward(mContext,url);
        }
    }

    private void bind(String wxInfo) {
        RxjavaExecutor.doBackToMain(this, () -> {
            // A wxInfo of "0" means authorization failed, so no bind request is sent.
            if ("0".equals(wxInfo)) {
                return new MethodResult(false, "授权失败");
            }
            return WxPresenter.getDefaultWxPresenter().bindWX(wxInfo);
        }, result -> {
            if (result.isSuc){
                ToastUtilXM.show("绑定成功");
                // Reloads the account data so the label and button reflect the new binding.
                getData();
            }else {
                // A failed result is rethrown as an exception carrying the server message, which
                // the error handler shows as a toast.
                throw new Exception(result.msg);
            }

        }, error -> ToastUtilXM.show(error.getMessage()));
    }

    /**
     * 解绑
     */
    private void unbind() {
        RxjavaExecutor.doBackToMain(this, () -> {
            return WxPresenter.getDefaultWxPresenter().unBindWx();
        }, result -> {
            if (result.isSuc){
                ToastUtilXM.show("解绑成功");
                // Reloads so the view switches back to the unbound state.
                getData();
            }else {
                throw new Exception(result.msg);
            }

        }, error -> ToastUtilXM.show(error.getMessage()));
    }
}
