/*
 * Phone-and-password login screen. main() wires the inputs, the environment switch, the policy
 * links and the first-run agreement dialog; the login button then goes through login(), which
 * validates the input, calls MainHttpUtil.login and hands the reply to onLoginSuccess. A
 * successful reply stores uid and token and fetches the base user info, and only that callback
 * opens MainActivity and finishes. The activity is registered with EventBus in main() and
 * unregistered in onDestroy, so a RegSuccessEvent closes it. The server environment and agreement
 * state live in SpUtil under "server_host" and "is_agree".
 */
package com.pelbelia.main.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.CommonAppContext;
import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.bean.UserBean;
import com.pelbelia.common.http.CommonHttpUtil;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.CommonCallback;
import com.pelbelia.common.mob.MobLoginUtil;
import com.pelbelia.common.utils.DialogUitl;
import com.pelbelia.common.utils.SpUtil;
import com.pelbelia.common.utils.ToastUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.main.MainActivity;
import com.pelbelia.main.activity.setting.FindPwdActivity2;
import com.pelbelia.main.dialog.LoginForbiddenDialogFragment;
import com.pelbelia.main.dialog.RuleAgreeDialog;
import com.pelbelia.main.event.RegSuccessEvent;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity_2 extends AbsActivity {

    private EditText edit_phone;
    private EditText mEditPwd;
    private TextView tv_url, tv_url_change;
    private CheckBox cb_agree;
    private CheckBox cb_psw_visible;
    private TextView login_rule_1;
    private TextView login_rule_2;
    private View mBtnLogin;
    /**
     * Login method reported to the analytics sign-in; login() sets it to "phone" again before each
     * request.
     */
    private String mLoginType = "phone";
    /**
     * Set from the "isreg" flag of a successful login and passed on to MainActivity once the base
     * info arrives.
     */
    private boolean mFirstLogin;
    /**
     * Released in onDestroy when it is non-null.
     */
    private MobLoginUtil mLoginUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_3;
    }

    @Override
    protected void main() {
        edit_phone = findViewById(R.id.et_phone);
        mEditPwd = findViewById(R.id.et_pwd);
        mBtnLogin = findViewById(R.id.btn_login);
        cb_agree = findViewById(R.id.cb_agree);
        login_rule_1 = findViewById(R.id.login_rule_1);
        login_rule_2 = findViewById(R.id.login_rule_2);
        cb_psw_visible = findViewById(R.id.cb_psw_visible);

        tv_url = (TextView) findViewById(R.id.tv_url);
        tv_url_change = (TextView) findViewById(R.id.tv_url_change);
        // Both watchers apply one rule: the login button is enabled only while neither field is
        // empty. The text is not trimmed here, so whitespace alone enables the button, while
        // login() still rejects it after trimming.
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = edit_phone.getText().toString();
                String pwd = mEditPwd.getText().toString();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
                    mBtnLogin.setEnabled(true);
                } else {
                    mBtnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Mirrors the phone watcher, so editing either field re-checks both.
        mEditPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = edit_phone.getText().toString();
                String pwd = mEditPwd.getText().toString();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
                    mBtnLogin.setEnabled(true);
                } else {
                    mBtnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // An optional "tip" extra from the starting intent is shown as a simple dialog when the
        // screen opens.
        String tip = getIntent().getStringExtra("tip");
        if (!TextUtils.isEmpty(tip)) {
            DialogUitl.showSimpleTipDialog(mContext, tip);
        }
        // Registered here and unregistered in onDestroy; without it onRegSuccessEvent would not be
        // delivered.
        EventBus.getDefault().register(this);
        MainHttpUtil.getLoginInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                    }
                }
            }
        });

        tv_url_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item index decides the stored value: 0 saves "product" and 1 saves "test"
                // under "server_host", and freshUI then updates the label.
                List<String> versionfrom = new ArrayList<>();
                versionfrom.add("正式环境");
                versionfrom.add("测试环境");
                new MaterialDialog.Builder(mContext)
                        .contentColor(getResources().getColor(R.color.color_text_black))
                        .items(versionfrom)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog materialDialog, View view, int which, CharSequence text) {
                                switch (which) {
                                    case 0:
                                        SpUtil.getInstance().setStringValue("server_host","product");
                                        freshUI();
                                        break;
                                    case 1:
                                        SpUtil.getInstance().setStringValue("server_host","test");
                                        freshUI();
                                        break;
                                }
                            }
                        }).show();
            }
        });
        cb_psw_visible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as clear text; unchecked masks it again.
                if (isChecked) {
                    mEditPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEditPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                mEditPwd.setSelection(mEditPwd.length());
            }
        });

        login_rule_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.forward(mContext, CommonAppConfig.getHost()+ "/portal/page/index?id=45");
            }
        });
        login_rule_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.forward(mContext, CommonAppConfig.getHost()+ "/portal/page/index?id=4");
            }
        });

        // Sets the environment label from the stored choice before the user interacts.
        freshUI();

        // The agreement dialog appears unless "is_agree" is exactly "1". Cancelling closes the
        // screen; accepting stores "1" and ticks the agreement box, so login() passes its
        // agreement check.
        if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("is_agree")) || !SpUtil.getInstance().getStringValue("is_agree").equals("1")) {
            RuleAgreeDialog dialog = new RuleAgreeDialog(mContext);
            dialog.setCancelListener(new RuleAgreeDialog.CancelListener() {
                @Override
                public void OnClick() {
                    finish();
                }
            });
            dialog.setFinishListener(new RuleAgreeDialog.FinishListener() {
                @Override
                public void OnClick() {
                    SpUtil.getInstance().setStringValue("is_agree","1");
                    cb_agree.setChecked(true);
                }
            });
            dialog.show();
        }
    }

    /**
     * Only the values "product" and "test" change the label; any other stored value leaves the
     * current text.
     */
    private void freshUI() {
        if (SpUtil.getInstance().getStringValue("server_host").equals("product")) {
            tv_url.setText("地址: 正式环境");
        } else if (SpUtil.getInstance().getStringValue("server_host").equals("test")) {
            tv_url.setText("地址: 测试环境");
        }

    }

    /**
     * Starts from the application context, so NEW_TASK is needed; CLEAR_TASK removes the existing
     * task, which leaves this screen as the only one.
     */
    public static void forward() {
        Intent intent = new Intent(CommonAppContext.sInstance, LoginActivity_2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }

    /**
     * Dispatches by view id to login, registration or password recovery; any other id is ignored.
     */
    public void loginClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_login) {
            login();
        } else if (i == R.id.btn_register) {
            register();
        } else if (i == R.id.btn_forget_pwd) {
            forgetPwd();
        }
    }

    /**
     * The checks run in order, and each stops at the first failure: trimmed phone, trimmed
     * password, then the agreement box.
     */
    private void login() {
        KeyboardUtils.hideSoftInput(this);
        String phone = edit_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(R.string.login_input_phone);
            edit_phone.requestFocus();
            return;
        }
        String pwd = mEditPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(R.string.login_input_pwd);
            mEditPwd.requestFocus();
            return;
        }
        if(!cb_agree.isChecked()){
            ToastUtil.show(R.string.login_agree_error);
            return;
        }
        mLoginType = "phone";
        MainHttpUtil.login(phone, pwd, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                onLoginSuccess(code, msg, info);
            }
        });
    }

    private void register() {
        startActivity(new Intent(mContext, RegisterActivity_2.class));
    }

    private void forgetPwd() {
        startActivity(new Intent(mContext, FindPwdActivity2.class));
    }

    /**
     * Code 0 with a payload stores uid and token and continues to getBaseUserInfo. Code 1002 shows
     * the ban dialog, passing "ban_reason" as "tip" and "ban_tip" as "uid". Any other code toasts
     * the server message. A code 0 or 1002 with an empty info array does nothing.
     */
    private void onLoginSuccess(int code, String msg, String[] info) {
        if (code == 0) {
            if (info.length > 0) {
                JSONObject obj = JSON.parseObject(info[0]);
                String uid = obj.getString("id");
                String token = obj.getString("token");
                // For example, "isreg": 1 marks a first login; any other value, or a missing key
                // read as 0, gives false.
                mFirstLogin = obj.getIntValue("isreg") == 1;
                CommonAppConfig.getInstance().setLoginInfo(uid, token, true);
                getBaseUserInfo();
                //友盟统计登录
                MobclickAgent.onProfileSignIn(mLoginType, uid);
            }
        } else if (code == 1002) {
            if (info.length > 0) {
                LoginForbiddenDialogFragment fragment = new LoginForbiddenDialogFragment();
                JSONObject obj = JSON.parseObject(info[0]);
                Bundle bundle = new Bundle();
                bundle.putString("tip", obj.getString("ban_reason"));
                bundle.putString("uid", obj.getString("ban_tip"));
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "LoginForbiddenDialogFragment");
            }
        } else {
            ToastUtil.show(msg);
        }
    }

    /**
     * MainActivity opens only from this callback, so navigation waits for the base info request;
     * by then mFirstLogin has already been set by onLoginSuccess.
     */
    private void getBaseUserInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                MainActivity.forward(mContext, mFirstLogin);
                finish();
            }
        });
    }


    /**
     * Runs on the main thread when a RegSuccessEvent is posted, closing this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegSuccessEvent(RegSuccessEvent e) {
        finish();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }

    /**
     * Unregisters from EventBus and cancels the pending requests by tag before the superclass
     * teardown runs.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("setLoginInfo");
        CommonHttpUtil.cancel("getQQLoginUnionID");
        MainHttpUtil.cancel("loginByThird");
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("getLoginInfo");
        if (mLoginUtil != null) {
            mLoginUtil.release();
        }
        super.onDestroy();
    }
}
