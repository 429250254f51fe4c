/*
 * Registers a phone-number account and then signs in with it. A tap on the code button validates
 * the phone number and opens a verification dialog. The verification result arrives through the
 * shared LiveData from RobotVerify, which dismisses the dialog; if a result is present, it
 * requests a verification code in the background while a 60-tick countdown disables the button. A
 * tap on the register button checks the agreement box and the phone, password and code formats,
 * then fetches a WatchMan token and posts the registration. On success it logs in, stores the uid
 * and token, loads the base user info and forwards to the main screen.
 */
package com.velsanix.main.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.netease.mobsec.GetTokenCallback;
import com.netease.mobsec.WatchMan;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.common.utils.ValidatePhoneUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.main.R;
import com.velsanix.main.http.MainHttpUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

/**
 * 注册
 */
public class RegisterActivity extends AbsActivity {

    private EditText et_phone;//手机号
    private EditText et_pwd;//密码
    private EditText et_code;//验证码
    private EditText et_invite_code;//邀请码
    private ImageView cleanText;
    private CheckBox cb_psw_visible;
    private TextView tv_code;//获取验证码
    private TextView tv_register;//注册按钮
    /**
     * Seconds left on the resend countdown. Each tick in getCode decrements it, and it is put back
     * to TOTAL when the countdown ends, so a later request starts from 60 again.
     */
    private int mCount = TOTAL;
    /**
     * Number of one-second ticks in the resend countdown.
     */
    private static final int TOTAL = 60;
    private CheckBox mCbAgree;
    private TextView login_rule_1;
    private TextView login_rule_2;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_register;
    }

    @Override
    protected void init() {
        et_phone = findViewById(R.id.et_phone);
        et_pwd = findViewById(R.id.et_pwd);
        et_code = findViewById(R.id.et_code);
        et_invite_code = findViewById(R.id.et_invite_code);
        cb_psw_visible = findViewById(R.id.cb_psw_visible);
        tv_code = findViewById(R.id.tv_code);
        tv_register = findViewById(R.id.tv_register);
        mCbAgree = findViewById(R.id.cb_agree);
        login_rule_1 = findViewById(R.id.login_rule_1);
        login_rule_2 = findViewById(R.id.login_rule_2);


        cleanText = findViewById(R.id.username_input_close);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空按钮-清空内容
                et_phone.setText("");
            }
        });
        // One watcher is shared by the phone, password and code fields, so an edit in any of them
        // re-evaluates whether the register button may be enabled.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
                changeEnable();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button's visibility follows the phone field only, even when the edit
                // happened in the password or code field.
                if (et_phone.getText().toString().length() > 0) {
                    //显示清空按钮
                    cleanText.setVisibility(View.VISIBLE);
                } else {
                    cleanText.setVisibility(View.GONE);
                }
            }
        };
        et_phone.addTextChangedListener(tw);
        et_pwd.addTextChangedListener(tw);
        et_code.addTextChangedListener(tw);
        //密码可见
        cb_psw_visible.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            //用户登录密码可见
            if (isChecked) {
                //选择状态 显示明文--设置为可见的密码
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //默认状态 隐藏密码
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //切换后将EditText光标置于末尾
            et_pwd.setSelection(et_pwd.length());
        });

        // Both links open a page on the product host in the nav-bar web view; only the id query
        // value differs.
        login_rule_1.setOnClickListener(v -> {
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=45");
        });

        login_rule_2.setOnClickListener(v -> {
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=4");
        });


        // Receives the result posted by the verification web page; observing with this activity as
        // owner ties delivery to its lifecycle. A null value, posted when the page is closed, only
        // dismisses the dialog, while a bean carries the random string and ticket needed to
        // request a code.
        RobotVerify.getObserver().observe(this, robotVerifyBean -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (robotVerifyBean != null) {
                getCode(robotVerifyBean.randString, robotVerifyBean.ticket);
            }
        });
    }

    /**
     * Enables the register button once the phone passes the simple mobile check and the other two
     * fields are non-empty. The local code holds the password text and pwd holds the code text.
     * Unlike register, it reads untrimmed text and checks no length or format, so the button can
     * be enabled for input that register later rejects.
     */
    private void changeEnable() {
        String phoneNumber = et_phone.getText().toString();
        String code = et_pwd.getText().toString();
        String pwd = et_code.getText().toString();
        boolean b1 = !TextUtils.isEmpty(phoneNumber) && ValidatePhoneUtil.simpleValidateMobileNumber(phoneNumber);
        boolean b2 = !TextUtils.isEmpty(code) && code.length() > 0;
        boolean b3 = !TextUtils.isEmpty(pwd) && pwd.length() > 0;
        tv_register.setEnabled(b1 && b2 && b3);
    }

    /**
     * Dispatches by the clicked view's id: the code button starts verification and the register
     * button starts registration; any other id is ignored.
     */
    public void registerClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_code) {//验证码
            startRobotVerify();
        } else if (id == R.id.tv_register) {//注册按钮
            register();
        }
    }

    /**
     * Checks the trimmed phone with the simple mobile check; on failure it shows a toast and moves
     * focus to the phone field, so callers only need to return on false.
     */
    boolean phoneIsTrue() {
        //获取输入框内容
        String phone = et_phone.getText().toString().trim();
        boolean b1 = !TextUtils.isEmpty(phone) && ValidatePhoneUtil.simpleValidateMobileNumber(phone);
        if (!b1) {
            ToastUtilXM.show(R.string.tip_input_phone_num_right);
            et_phone.requestFocus();
        }
        return b1;
    }

    // 判断密码是否正确
    private boolean passwordIsTrue() {
        // Trimming happens before validation, so surrounding spaces are ignored here and are also
        // dropped from the password that register sends; for example " abc123 " passes as abc123.
        String passWord = et_pwd.getText().toString().trim();
        // 校验
        boolean passwordValid = ValidateLoginInfo.validatePassword(passWord);
        if (!passwordValid) {
            ToastUtilXM.show(R.string.tip_input_password_error_1);
            et_pwd.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    //判断验证码是否正确
    private boolean codeIsTrue() {
        // The code is trimmed and must be exactly six digits; otherwise a toast is shown and focus
        // moves to the code field.
        String code = et_code.getText().toString().trim();
        // 校验
        boolean codeValid = ValidateLoginInfo.validateCode(code);
        if (!codeValid) {
            ToastUtilXM.show(R.string.tip_input_code);
            et_code.requestFocus();
            return false;
        } else {
            return true;
        }

    }

    /**
     * Dialog from the latest startRobotVerify call; it stays null until the first call and is
     * dismissed when a verification result or close signal arrives.
     */
    BaseNiceDialog dialog;

    /**
     * Guards against rapid repeat clicks, a missing network and an invalid phone before showing
     * the verification dialog; the code itself is requested only later, from the verification
     * observer.
     */
    void startRobotVerify() {
        if (!ClickUtil.canClick())
            return;
        if (!NetworkUtils.isConnected()) {
            ToastUtilXM.show("网络异常");
            return;
        }
        if (!phoneIsTrue())
            return;
        dialog = RobotVerify.robotVerify(this);
    }

    /**
     * 获取验证码
     */
    private void getCode(String randStr, String ticket) {
        // The phone and network are checked again because this runs later, from the observer, and
        // the field may have changed in the meantime.
        if (!canClick()) return;
        if (!phoneIsTrue()) return;
        if (!NetworkUtils.isConnected()) {
            ToastUtilXM.show("网络异常");
            return;
        }
        final String phone = et_phone.getText().toString().trim();
        et_code.requestFocus();
        // The code button is disabled before the countdown starts; only the final tick re-enables
        // it.
        tv_code.setEnabled(false);
        //发送验证码
        Observable.intervalRange(0L, TOTAL, 0L, 1000L, TimeUnit.MILLISECONDS).take(TOTAL).observeOn(AndroidSchedulers.mainThread()).to(RxjavaExecutor.getLifeCycleConverter(this)).subscribe(aLong -> {
            if (--mCount > 0) {
                tv_code.setText(WordUtil.getString(R.string.reg_get_code_again) + "(" + mCount + ")");
            } else {
                tv_code.setText(WordUtil.getString(R.string.reg_get_code));
                mCount = TOTAL;
                tv_code.setEnabled(true);
            }
        });
        //调接口
        RxjavaExecutor.doBackToMain(this, () -> {
            Map<String, String> param = new HashMap<>();
            param.put("mobile", phone);

            // The signature covers only the mobile number; ticket, rand_str and the other params
            // are sent alongside it without being part of the signed map.
            String sign = HttpSignUtils.getSignV1(param);

            // Runs on a background thread; execute blocks until the response arrives.
            Response str = HttpClient.getInstance().okPost("Login.GetVerifyCodeAndCaptcha", "")
                    .params("mobile", phone).params("sign", sign).params("ticket", ticket)
                    .params("rand_str", randStr).params("client_type", "1")
                    .params("type", 1)//手机
                    .execute();
            RespDTO respDTO = ResponseParse.compatParse(str, JSONObject.class);

            return respDTO;

        }, respDTO -> {
            // Shows the server message whether the code request succeeded or failed.
            ToastUtilXM.show(respDTO.msg);
        });

    }

    /**
     * 注册
     */
    private void register() {
        if (!canClick()) return;
        // An unticked agreement ends registration before any field is validated.
        if (!mCbAgree.isChecked()) {//未勾选协议
            KeyboardUtils.hideSoftInput(this);
            ToastUtilXM.show(R.string.login_agree_error);
            return;
        }

        //校验手机号
        if (!phoneIsTrue()) return;
        //校验密码
        if (!passwordIsTrue()) return;
        // 校验验证码
        if (!codeIsTrue()) return;

        final String phoneNum = et_phone.getText().toString().trim();
        final String pwd = et_pwd.getText().toString().trim();
        final String code = et_code.getText().toString().trim();

        // Fetches a WatchMan token before registering; s1 is sent as check_token, and s is shown
        // when resultCode is not 200.
        WatchMan.getToken(new GetTokenCallback() { //获取验证Token
            @Override
            public void onResult(int resultCode, String s, String s1) { //返回200即为获取成功
                if (resultCode != 200) {
                    ToastUtilXM.show(s);
                    return;
                }

                // The request runs in the background and returns a MethodResultT. The main-thread
                // callback turns a failed result into an exception carrying the server message, so
                // login is not reached, and the error callback shows exception messages as toasts.
                RxjavaExecutor.doBackToMain(RegisterActivity.this, () -> {
                    //调注册接口
                    Response str = HttpClient.getInstance().okPost("Login.userReg", "")
                            .params("check_token", s1)
                            .params("user_login", phoneNum).params("user_pass", pwd)
                            .params("user_pass2", pwd).params("code", code)
                            .params("invite_code", et_invite_code.getText().toString().trim()).execute();
                    // The registration response is parsed as a JSON array; its data is passed
                    // through in the success result but not used afterwards.
                    RespDTO respDTO = ResponseParse.compatParse(str, JSONArray.class);
                    if (!respDTO.isSuc) {
                        return new MethodResultT<>(false, respDTO.msg, null);
                    }
                    return new MethodResultT<>(true, "数据获取成功", respDTO.data);
                }, t -> {
                    if (!t.isSuc) {
                        throw new Exception(t.msg);
                    }
                    // Logs in with the same phone number and trimmed password that were just
                    // registered.
                    login(phoneNum, pwd);
                }, ex -> {
                    ToastUtilXM.show(ex.getMessage());
                });

            }
        });


    }

    /**
     * Logs in through MainHttpUtil. Success needs code 0 and at least one info entry, whose first
     * element is JSON with id and token. Those are stored as login info, base user info is fetched
     * to continue to the main screen, and a Umeng profile sign-in is recorded with provider phone.
     * Any other result shows msg.
     */
    private void login(String phoneNum, String pwd) {
        MainHttpUtil.login(phoneNum, pwd, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String uid = obj.getString("id");
                    String token = obj.getString("token");
                    CommonAppConfig.getInstance().setLoginInfo(uid, token, true);
                    getBaseUserInfo();

                    MobclickAgent.onProfileSignIn("phone", uid);// U-App 帐号统计
                } else {
                    ToastUtilXM.show(msg);
                }
            }
        });
    }

    /**
     * Only a non-null user bean forwards to the main screen; a null one leaves the user on this
     * page with no message.
     */
    private void getBaseUserInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                if (bean != null) {
                    RouteUtil.forwardMain(0);
                }
            }
        });
    }

}
