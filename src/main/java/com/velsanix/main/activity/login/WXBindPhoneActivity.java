/*
 * Binds a phone number to a platform account named by id_2, then signs the user in. Getting a code
 * starts with getCodeClick, which opens a robot check. The RobotVerify observer passes its rand
 * string and ticket to getCode, which starts a 60-second button countdown and requests the SMS
 * code in the background. loginClick checks the fields, gets a WatchMan check token, posts the
 * bind request and stores the returned login. getBaseUserInfo then loads the profile before
 * opening the main screen. The loading LiveData shows and hides one LoadingDialog for the whole
 * login.
 */
package com.velsanix.main.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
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
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.common.utils.ValidatePhoneUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.BindPhoneBean;
import com.velsanix.main.http.MainHttpUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WXBindPhoneActivity extends AbsActivity {

    private EditText etCode;
    private Button btnSendCode,btnLogin;
    private EditText etPhone;
    private ImageView cleanText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection writes the "id" extra into id_2, which loginClick later sends as
        // user_platform_id.
        ARouter.getInstance().inject(this);
    }

    /**
     * Starts as an empty string, so without an "id" extra the bind request sends an empty
     * user_platform_id.
     */
    String id_2="";

    @Override
    protected void init() {
        super.init();

        etCode =findViewById(R.id.edit_code);
        btnSendCode =findViewById(R.id.btn_send_code);
        btnLogin =findViewById(R.id.btn_login);
        etPhone =findViewById(R.id.et_phone);
        cleanText =findViewById(R.id.username_input_close);
        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
            }
        });


        initView();
        // Observed with this activity's lifecycle; true shows the dialog under the tag "login" and
        // false dismisses it.
        loading.observe(this,b->{
            if(b){
                dialog.show(getSupportFragmentManager(),"login");
            }else{
                dialog.dismiss();
            }
        });

        // The robot dialog is closed for any result. A null result requests no code; otherwise the
        // check's rand string and ticket go to getCode.
        RobotVerify.getObserver().observe(this, verifyResult -> {
            if (robotDialog!=null){
                robotDialog.dismiss();
            }
            if(verifyResult==null)return;
            getCode(verifyResult.randString,verifyResult.ticket);
        });
    }
    BaseNiceDialog robotDialog;
    /**
     * Network and phone format are checked before the robot dialog opens. The dialog is kept in
     * robotDialog so the result observer can dismiss it.
     */
    void startRobotVerify(){
        if (!NetworkUtils.isConnected()) {
            ToastUtilXM.show("网络异常");
            return;
        }
        if (!phoneIsTrue()) {
            return;
        }
        robotDialog = RobotVerify.robotVerify(this);

    }


    @Override
    public void backClick(View v) {
        super.backClick(v);
    }

    /**
     * Blocked by canClick or by an invalid phone or code. Otherwise loading is set to true before
     * the token request, and every failure branch below sets it back to false.
     */
    public void loginClick(View v){
        if (!canClick()) {
            return;
        }

        if (!phoneIsTrue() || !codeIsTrue()) {
            return;
        }


        loading.setValue(true);
        String phone=etPhone.getText().toString();
        String verificationCode=etCode.getText().toString().trim();
        WatchMan.getToken(new GetTokenCallback() {
            @Override
            public void onResult(int code, String msg, String fp) {
                // A code other than 200 means no check token was issued, so the message is shown
                // and the login stops here.
                if (code != 200) {
                    ToastUtilXM.show(msg);
                    loading.setValue(false);
                    return;
                }

                // The first lambda runs the blocking bind request and wraps the response in a
                // MethodResultT. The second lambda handles that result, and the third shows an
                // error's message and clears loading.
                RxjavaExecutor.doBackToMain(WXBindPhoneActivity.this, () -> {
                    RespDTO<BindPhoneBean> dto = ResponseParse.compatParse(
                            HttpClient.getInstance().okPost("Login.UserBindingPhone", "")
                                    .params("check_token", fp)
                                    .params("user_platform_id", id_2)
                                    .params("phone", phone)
                                    .params("verify", verificationCode)
                                    .execute()
                            , BindPhoneBean.class
                    );
                    // A failed response becomes a result with isSuc false that carries the server
                    // message, and the next lambda throws it as an Exception.
                    if (!dto.isSuc) {
                        return new MethodResultT<BindPhoneBean>(false, dto.msg, null);
                    }

                    return new MethodResultT<BindPhoneBean>(true, "数据获取成功", dto.data);
                }, t -> {
                    if (!t.isSuc) {
                        throw new Exception(t.msg);
                    }

                    loading.setValue(false);


                    String id = t.data.id;
                    String token = t.data.token;
                    String isNew = t.data.isNew;

                    // The new id and token are stored as the current login before the profile
                    // request, and the sign-in is reported to MobclickAgent with "phone" as the
                    // provider.
                    CommonAppConfig.getInstance().setLoginInfo(t.data.id, token, true);
                    MobclickAgent.onProfileSignIn("phone", id);
                    getBaseUserInfo();


                }, e -> {
                    loading.setValue(false);
                    ToastUtilXM.show(e.getMessage());
                });
            }
        });



    }
    /**
     * On success this opens the main screen with 0. On error it only clears loading, so the user
     * stays on this screen and can try again.
     */
    private void getBaseUserInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                RouteUtil.forwardMain(0);
            }

            @Override
            public void callError() {
                loading.setValue(false);
            }
        });
    }

    public void getCodeClick(View view){
        if (!ClickUtil.canClick()) return;
        startRobotVerify();
    }

    void initView(){
        // One watcher is shared by both fields, so it reads both fields on each change rather than
        // using s. Login is enabled only when the phone passes the simple check and the code is
        // not empty.
        TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone=etPhone.getText().toString();
                String code=etCode.getText().toString();
                boolean phoneTrue= ValidatePhoneUtil.simpleValidateMobileNumber(phone);
                boolean isEmpty=TextUtils.isEmpty(code);

                btnLogin.setEnabled(phoneTrue && !isEmpty);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);

    }


    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private LoadingDialog dialog = new LoadingDialog();
    @Override
    protected void onDestroy() {
        // Cancels the timer so it cannot tick after the activity is destroyed, and sets loading
        // back to false.
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        loading.setValue(false);
    }
    /**
     * On failure it shows the hint and moves focus to the phone field. startRobotVerify,
     * loginClick and getCode all use it.
     */
    boolean phoneIsTrue() {
        String phone = etPhone.getText().toString();
        if (!ValidatePhoneUtil.simpleValidateMobileNumber(phone)) {
            ToastUtilXM.show(R.string.tip_input_phone_num_right);
            etPhone.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * The code is trimmed before ValidateLoginInfo checks it, which matches the trimmed value
     * loginClick sends.
     */
    boolean codeIsTrue() {
        String code = etCode.getText().toString().trim();
        if (!ValidateLoginInfo.validateCode(code)) {
            ToastUtilXM.show(R.string.tip_input_code);
            etCode.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Seconds left in the getCode countdown. It is reset to 60 when the countdown ends, so the
     * next countdown starts from full.
     */
    private int mCount = 60;

    /**
     * Runs for 60 seconds with 1-second ticks, showing the whole seconds left on the send button
     * and restoring it at the end.
     */
    CountDownTimer countDownTimer=new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long l = millisUntilFinished / 1000;
            String text = WordUtil.getString(R.string.reg_get_code_again) + "(" + l + ")";
            btnSendCode.setText(text);
        }

        @Override
        public void onFinish() {
            btnSendCode.setEnabled(true);
            btnSendCode.setText("获取验证码");
        }
    };
    /**
     * The click, phone and network checks run again here because this is reached from the
     * robot-check observer, not from a button.
     */
    private void getCode(String randstr,String ticket){
        if (!canClick() || !phoneIsTrue()) return;
        if (!NetworkUtils.isConnected()) {
            ToastUtilXM.show("网络异常");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        etPhone.requestFocus();

        //60秒内不能再点同一个
        btnSendCode.setEnabled(false);

        //倒计60秒

        //60秒后恢复，才能再点发送验证码
        Observable
                .intervalRange(0, 60, 0, 1000, TimeUnit.MILLISECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxjavaExecutor.getLifeCycleConverter(this))
                .subscribe(aLong -> {
                    // intervalRange emits 60 values one second apart, the first at once. Emission
                    // k leaves mCount at 60 - k, so the button shows (59) down to (1). The 60th
                    // emission, at 59 s, reaches 0 and restores the text, resets the count and
                    // re-enables the button.
                    --mCount;
                    if (mCount > 0) {
                        String text = WordUtil.getString(R.string.reg_get_code_again) + "(" + mCount + ")";
                        btnSendCode.setText(text);
                    } else {
                        btnSendCode.setText(WordUtil.getString(R.string.reg_get_code));
                        mCount = 60;
                        btnSendCode.setEnabled(true);
                    }
                });

        RxjavaExecutor.doBackToMain(this, () -> {

            //构建签名所需的map。
            Map<String, String> map = new HashMap<>();
            // Only the mobile number goes into the signed map, so the sign covers the phone and
            // none of the other parameters.
            map.put( "mobile", phone);
            String sign = HttpSignUtils.getSignV1(map);

            //服务请求
            RespDTO<JSONObject> dto = ResponseParse.compatParse(
                    HttpClient.getInstance().okPost("Login.GetVerifyCodeAndCaptcha", "")
                            .params("mobile", phone)
                            .params("sign", sign)
                            .params("ticket",ticket)
                            .params("rand_str",randstr)
                            .params("client_type","1")
                            .params("type",2)
                            .execute()
                    , JSONObject.class
            );

            return dto;
        }, dto -> {
            // The server message is shown for a successful response as well as a failed one, since
            // dto.isSuc is not checked.
            ToastUtilXM.show(dto.msg);
        });
    }



}
