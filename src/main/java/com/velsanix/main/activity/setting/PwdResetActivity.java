/*
 * Runs the password reset screen for a phone number passed in by the caller, showing that number
 * masked. The update button is enabled only while the code and password fields are both filled.
 * One button requests an SMS code and starts a 60-second countdown through a Handler, and the
 * other submits the phone, password and code. After a reset succeeds, the screen clears the stored
 * login and routes to the main and login screens. mCount and mHandler are shared between the
 * countdown, the code request and onDestroy.
 */
package com.velsanix.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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

import androidx.core.content.ContextCompat;

import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.ValidatePhoneUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.login.ValidateLoginInfo;
import com.velsanix.main.http.MainHttpUtil;

//重置密码界面
public class PwdResetActivity extends AbsActivity {

    /**
     * tv_code is the get-code button, which also shows the countdown text.
     */
    private TextView tv_phone, tv_code;
    private EditText et_pwd;
    private EditText et_code;
    private TextView tv_psw_update;
    private CheckBox cb_psw_visible;
    /**
     * The raw phone number from the intent; it is sent to the server unmasked and is only masked
     * for display.
     */
    private String phone;
    private static final int TOTAL = 60;
    private Handler mHandler;
    /**
     * Seconds left in the countdown; it is reset to TOTAL whenever a countdown starts or ends.
     */
    private int mCount = TOTAL;

    /**
     * Starts this screen with the phone number stored under the "phone" extra, which init reads
     * back.
     */
    public static void forward(Context context, String phone) {
        Intent intent = new Intent(context, PwdResetActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_reset;
    }

    @Override
    protected void init() {
        setTitle("修改密码");
        phone = getIntent().getStringExtra("phone");
        tv_phone = findViewById(R.id.tv_phone);
        et_pwd = findViewById(R.id.et_pwd);
        et_code = findViewById(R.id.et_code);
        tv_code = findViewById(R.id.tv_code);
        tv_psw_update = findViewById(R.id.tv_psw_update);
        cb_psw_visible = findViewById(R.id.cb_psw_visible);

        // Builds the pattern (\d{3})\d{4}(\d{4}); for 13812345678 the replacement keeps groups 1
        // and 2 and displays 138****5678, while a string that doesn't match is shown as is.
        String phoneReg = "(\\d{" + 3 + "})\\d{" + 4 + "}(\\d{" + 4 + "})";
        String phoneText = phone.replaceAll(phoneReg, "$1****$2");
        tv_phone.setText(phoneText);
        // 密码和验证码输入变化监听
        TextWatcher psw_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                pswUpdateEnable();
            }
        };
        // One watcher serves both fields, so a change in either one re-checks whether the update
        // button should be enabled.
        et_pwd.addTextChangedListener(psw_watcher);
        et_code.addTextChangedListener(psw_watcher);

        // Each message is one countdown tick. The first tick after a code is sent turns 60 into 59
        // and shows "(59)", and the handler then re-posts itself every second. When the count
        // reaches 0 it restores the label, color and background, resets the count to 60 and
        // re-enables the button.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (tv_code == null) {
                    return;
                }
                mCount--;
                if (mCount > 0) {
                    tv_code.setTextColor(0xff999999);
                    tv_code.setText(WordUtil.getString(R.string.reg_get_code_again) + "(" + mCount + ")");
                    // mHandler is nulled in onDestroy, so this check stops the handler from
                    // re-posting after the screen is gone.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    tv_code.setTextColor(0xffffffff);
                    tv_code.setText(WordUtil.getString(R.string.reg_get_code));
                    tv_code.setBackground(ContextCompat.getDrawable(PwdResetActivity.this, R.drawable.shape_rec_fb683f_null_r32));
                    mCount = TOTAL;
                    tv_code.setEnabled(true);
                }
            }
        };

        // When checked, the password is shown in plain text; when unchecked, it is masked again.
        cb_psw_visible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the transformation method is
                // swapped.
                et_pwd.setSelection(et_pwd.length());
            }
        });
    }

    // 修改密码按钮是否可用
    private void pswUpdateEnable() {
        String password = et_pwd.getText().toString();
        String code = et_code.getText().toString();
        // Checks the untrimmed field text, so a password made only of spaces still enables the
        // button even though updatePSW trims it before validating.
        boolean good = !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(code) &&
                !TextUtils.isEmpty(password);
        tv_psw_update.setEnabled(good);
    }

    /**
     * 页面按钮监听
     */
    public void pswUpdateClick(View v) {
        // Routes a click to the code request or the password update by the id of the clicked view.
        int i = v.getId();

        if (i == R.id.tv_code) {
            getCode();
        } else if (i == R.id.tv_psw_update) {
            updatePSW();
        }
    }

    private void getCode() {
        // The number is checked before any request, and an invalid one stops with a toast and no
        // network call.
        if (!ValidatePhoneUtil.simpleValidateMobileNumber(phone)) {
            ToastUtilXM.show("请输入正确的手机号");
            return;
        }
        et_code.requestFocus();
        MainHttpUtil.getFindPwdCode(phone, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A refused request (code other than 0) shows the server message and stops here.
                if (code != 0) {
                    ToastUtilXM.show(msg);
                    return;
                }
                // The button is disabled and its background cleared while the countdown runs; the
                // last tick restores both.
                tv_code.setEnabled(false);
                tv_code.setBackground(null);
                if (mHandler != null) {
                    // Removing any pending tick and resetting the count before sending an
                    // immediate tick stops two countdowns from running at once.
                    mHandler.removeMessages(0);
                    mCount = TOTAL;
                    mHandler.sendEmptyMessage(0);
                }
                ToastUtilXM.show(  "发送成功" );
            }
        });
    }

    /**
     * 密码格式是否正确
     */
    boolean passwordIsTrue() {
        // Re-reads and trims the field, so this check can be called on its own; a failure shows a
        // toast and moves focus to the password field.
        String password = et_pwd.getText().toString().trim();
        if (!ValidateLoginInfo.validatePassword(password)) {
            ToastUtilXM.show(R.string.tip_input_password_error_1);
            et_pwd.requestFocus();
            return false;
        }
        return true;
    }

    // 修改密码
    private void updatePSW() {

        String password = et_pwd.getText().toString().trim();
        // 验证密码格式
        if (!passwordIsTrue()) {
            return;
        }

        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtilXM.show(R.string.reg_input_code);
            et_code.requestFocus();
            return;
        }

        MainHttpUtil.findPwd(phone, password, code, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A refused request (code other than 0) shows the server message and stops here.
                if (code != 0) {
                    ToastUtilXM.show(msg);
                    return;
                }
                ToastUtilXM.show( "修改密码成功，请重新登录");
                // The stored login is cleared before routing, so the main and login screens open
                // with no user signed in.
                CommonAppConfig.getInstance().clearLoginInfo();
                RouteUtil.forwardMain(0);
                RouteUtil.forwardLogin();

            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops any pending countdown tick so the handler never touches the views of a
            // destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

}
