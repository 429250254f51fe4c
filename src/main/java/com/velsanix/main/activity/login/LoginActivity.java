/*
 * Runs the login screen, which supports phone-and-password login and WeChat login, and both
 * require the agreement checkbox to be ticked. Network work runs through
 * RxjavaExecutor.doBackToMain: the first lambda does the request and the later callbacks handle
 * the result or error. The shared `loading` LiveData opens and closes the loading dialog. A
 * successful login stores uid and token in CommonAppConfig, starts two profile fetches on
 * LoginViewModel, records the sign-in with MobclickAgent and closes the screen. The
 * forgot-password screen can hand a phone number back to pre-fill the phone field.
 */
package com.velsanix.main.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.bean.LoginInfo;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.DialogUitl;
import com.velsanix.common.utils.ValidatePhoneUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.setting.PwdFindActivity;
import com.velsanix.main.databinding.MainActivityLoginBinding;
import com.velsanix.main.presenter.WxPresenter;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends MvvmActivity<MainActivityLoginBinding, LoginViewModel> {
    /**
     * Request code for the forgot-password screen; onActivityResult only reads the returned phone
     * when this code comes back.
     */
    private final int RESULT_BACK_FIND_PASSWORD = 1002;

    /**
     * Label passed to MobclickAgent.onProfileSignIn; login() sets it to "phone", and the WeChat
     * path leaves it unchanged.
     */
    private String mLoginType = "phone";

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_login;
    }

    @Override
    public Class<LoginViewModel> onBindBaseViewMode() {
        return LoginViewModel.class;
    }

    /**
     * Makes the status bar transparent and lets the layout extend beneath it; init() then calls
     * paddingStatusBar on the root view so content is not hidden under the bar.
     */
    private void setStatusBarLight() {
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 清除透明状态栏
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); // 内容延伸到状态栏下方并保持布局稳定
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // 设置状态栏可绘制颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private void activityEvent() {
        RxBinding.bindClick5(bind.ivBack, view -> {
            finish();
        });
        RxBinding.bindClick5(bind.usernameInputClose, view -> {
            bind.etPhone.setText("");
        });

        RxBinding.bindClick5(bind.btnRegister, view -> {
            register();
        });
        RxBinding.bindClick5(bind.btnForgetPwd, view -> {
            forgetPwd();
        });
        RxBinding.bindClick5(bind.btnLogin, view -> {
            // Both password login and WeChat login stop here with a toast until the agreement box
            // is checked.
            if (!bind.cbAgree.isChecked()) {
                ToastUtilXM.show("请先阅读并同意协议政策！");
                return;
            }
            login();
        });

        RxBinding.bindClick5(bind.loginRule1, (v) -> {
            // The two policy links open pages on the product host that differ only in the id query
            // value.
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=45");
        });
        RxBinding.bindClick5(bind.loginRule2, (v) -> {
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=4");
        });

        RxBinding.bindClick5(bind.ivWx, (v) -> {
            if (!bind.cbAgree.isChecked()) {
                ToastUtilXM.show("请先阅读并同意协议政策！");
                return;
            }

            // Each WeChat code delivered to this lifecycle-bound observer shows the loading dialog
            // first, then starts wxLogin, whose callbacks hide the dialog again.
            WxPresenter.getDefaultWxPresenter().requestWx("LoginActivity").observe(this, wxCode -> {
                loading.setValue(true);
                wxLogin(wxCode);
            });
        });

        bind.cbPswVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bind.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    bind.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the password after the visibility swap.
                bind.etPwd.setSelection(bind.etPwd.length());
            }
        });
    }

    /**
     * Single switch for the loading dialog: true shows it, false dismisses it. Both login paths
     * and onLoginSuccess set it from the main thread.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    @Override
    public void bindData() {

        loading.observe(this, (show) -> {
            if (show) {
                dialog.show(getSupportFragmentManager(), "login");
                return;
            }
            dialog.dismiss();
        });
    }

    @Override
    public void init() {
        Debug.debug(this);

        setStatusBarLight();

        paddingStatusBar(bind.rootView);
        activityEvent();
        dialog.setTitle("正在登录...");

        // One watcher is shared by both fields. On every change it re-reads both fields, so
        // editing either one re-evaluates the login button.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = bind.etPhone.getText().toString().trim();
                String pwd = bind.etPwd.getText().toString().trim();

                boolean isPhoneVaild = ValidateLoginInfo.simpleValidateMobileNumber(phone);
                boolean isPwdIsValid = pwd.length() > 0;

                // The button is enabled only when both checks pass, e.g. a valid phone with
                // password "   " trims to "" and leaves it disabled.
                bind.btnLogin.setEnabled(isPhoneVaild && isPwdIsValid);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed phone text, so a single space still shows the clear icon even
                // though it would not enable login.
                if (bind.etPhone.getText().toString().length() > 0) {
                    bind.usernameInputClose.setVisibility(View.VISIBLE);
                } else {
                    bind.usernameInputClose.setVisibility(View.GONE);
                }
            }
        };

        bind.etPhone.addTextChangedListener(textWatcher);
        bind.etPwd.addTextChangedListener(textWatcher);


        // An optional "tip" extra from the caller is shown once in a simple dialog when the screen
        // opens.
        String tipMsg = getIntent().getStringExtra("tip");
        if (!TextUtils.isEmpty(tipMsg)) {
            DialogUitl.showSimpleTipDialog(mContext, tipMsg);
        }

    }

    private LoadingDialog dialog = new LoadingDialog();

    /**
     * On failure it shows a toast and moves focus to the phone field, so the user sees which input
     * to correct.
     */
    private boolean phoneIsTrue() {
        String strPhone = bind.etPhone.getText().toString().trim();
        boolean isTrue = (!TextUtils.isEmpty(strPhone) && ValidatePhoneUtil.simpleValidateMobileNumber(strPhone));
        if (!isTrue) {
            ToastUtilXM.show(R.string.tip_input_phone_num_right);
            bind.etPhone.requestFocus();
            return false;
        }
        return true;
    }

    private boolean passwordIsTrue() {
        String strPwd = bind.etPwd.getText().toString().trim();
        boolean isValidate = ValidateLoginInfo.validatePassword(strPwd);
        if (!isValidate) {
            ToastUtilXM.show(R.string.tip_input_password_error_1);
            bind.etPwd.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * 账号密码登录
     */
    private void login() {
        // Short-circuit order: the password is only validated, and its toast only shown, when the
        // phone number is already valid.
        if (!phoneIsTrue() || !passwordIsTrue()) {
            return;
        }
        //发起异步请求之前，隐藏键盘
        KeyboardUtils.hideSoftInput(this);
        mLoginType = "phone";
        loading.setValue(true);
        String phone = bind.etPhone.getText().toString().trim();
        String pwd = bind.etPwd.getText().toString().trim();
        RxjavaExecutor.doBackToMain(this, () -> {

            // Blocking POST to Login.userLogin carrying the trimmed phone and password captured on
            // the main thread, parsed into a LoginInfo response.
            RespDTO<LoginInfo> result = ResponseParse.compatParse(HttpClient.getNetInstance().okPost("Login.userLogin")
                            .params("user_login", phone)
                            .params("user_pass", pwd)
                            .execute()
                    , LoginInfo.class);

            // Adds a fixed 500 ms pause on the background thread, so both success and failure
            // arrive at least that much later.
            Thread.sleep(500);

            // A failed response is turned into an exception carrying the server message, so the
            // error callback below shows it as a toast.
            if (result.isSuc) {
                return new MethodResultT<>(true, "获取数据成功", result.data);
            }
            throw new Exception(result.msg);
        }, (result) -> {
            // The dialog is cleared before onLoginSuccess; that method clears it again, so the
            // order matters only for the early-return branch.
            loading.setValue(false);
            onLoginSuccess(result.data);
        }, (error) -> {
            ToastUtilXM.show(error.getMessage());
            loading.setValue(false);
        });
    }

    private void wxLogin(String code) {
        RxjavaExecutor.doBackToMain(this, () -> {
            return WxPresenter.getDefaultWxPresenter().wxLogin(code);
        }, result -> {
            loading.setValue(false);
            // An unsuccessful result only dismisses the dialog; no message is shown here.
            if (!result.isSuc) {
                return;
            }

            // uid 为 "0" 表示微信账号尚未绑定手机号
            if ("0".equals(result.data.uid)) {
                // The bind-phone screen gets the WeChat record's id; this screen stays open and no
                // login info is stored.
                ARouter.getInstance().build("/main/WXBindPhoneActivity")
                        .withString("id", result.data.id)
                        .navigation();
                return;
            }

            onLoginSuccess(result.data);
        }, err -> {
            ToastUtilXM.show(err.getMessage());
            loading.setValue(false);
        });
    }

    /**
     * Rejects a null user or an empty id or token with a toast and stores nothing. Otherwise it
     * saves uid and token, starts the user-center and base-info fetches, records the sign-in and
     * finishes.
     */
    private void onLoginSuccess(LoginInfo user) {
        if (user == null || TextUtils.isEmpty(user.id) || TextUtils.isEmpty(user.token)) {
            ToastUtilXM.show("登录异常");
            return;
        }
        String uid = user.id;
        String token = user.token;
        CommonAppConfig.getInstance().setLoginInfo(uid, token, true);
        getUserCenter();
        getBaseUserInfo();
        MobclickAgent.onProfileSignIn(mLoginType, uid);
        loading.setValue(false);
        finish();
    }

    /**
     * 注册
     */
    private void register() {
        startActivity(new Intent(mContext, RegisterActivity.class));
    }

    /**
     * 忘记密码
     */
    private void forgetPwd() {
        startActivityForResult(new Intent(this, PwdFindActivity.class), RESULT_BACK_FIND_PASSWORD);
    }

    private void getBaseUserInfo() {
        RxjavaExecutor.doInBackForever(() -> viewModel.getBaseInfo());
    }

    public void getUserCenter() {
        RxjavaExecutor.doInBackForever(() -> viewModel.getUserCenter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the forgot-password request code with a result intent is handled; the returned
        // phone replaces the current phone field text.
        if (requestCode == RESULT_BACK_FIND_PASSWORD && data != null) {
            String phone = data.getStringExtra("phone");
            bind.etPhone.setText(phone);
        }
    }
}
