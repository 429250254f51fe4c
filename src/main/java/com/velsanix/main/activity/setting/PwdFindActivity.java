/*
 * Runs the password recovery screen. The user enters a phone number, a verification code and a new
 * password. Requesting a code starts a 60-second countdown on the code button. Submitting sends
 * all three values to the server, returns the phone number to the caller and finishes. One shared
 * TextWatcher enables the submit button only when all three fields are non-empty, and shows the
 * clear icon while the phone field has text. The countdown is a Handler that re-posts itself every
 * second. onDestroy clears its messages and nulls it, so no tick runs afterwards.
 */
package com.velsanix.main.activity.setting;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.ValidatePhoneUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.main.R;
import com.velsanix.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 找回密码
 */
public class PwdFindActivity extends AbsActivity {

    /**
     * Result code given to setResult on success, with the phone number in the "phone" extra.
     */
    private int RESULT_BACK_FIND_PASSWORD = 1002;

    private EditText et_phone;//手机号
    private EditText et_pwd;//新密码
    private EditText et_code;//验证码
    private TextView tv_code;//获取验证码
    private TextView tv_psw_update;//修改密码
    private ImageView cleanText;//清除文本框
    private Handler mHandler;
    private CheckBox cb_psw_visible;
    /**
     * Seconds left in the code countdown. It is reset to TOTAL before each countdown starts and
     * again when one ends.
     */
    private int mCount = TOTAL;
    private static final int TOTAL = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_find;
    }

    @Override
    protected void init() {
        setStatusHeight();
        et_phone = findViewById(R.id.et_phone);
        et_pwd = findViewById(R.id.et_pwd);
        et_code = findViewById(R.id.et_code);
        tv_code = findViewById(R.id.tv_code);
        tv_psw_update = findViewById(R.id.tv_psw_update);
        cb_psw_visible = findViewById(R.id.cb_psw_visible);
        cleanText = findViewById(R.id.username_input_close);
        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_phone.setText("");
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pswUpdateEnable();
                String etPhoneStr = et_phone.getText().toString();
                if (etPhoneStr.length() > 0) {
                    cleanText.setVisibility(View.VISIBLE);
                } else {
                    cleanText.setVisibility(View.GONE);
                }
            }
        };
        et_phone.addTextChangedListener(textWatcher);
        et_pwd.addTextChangedListener(textWatcher);
        et_code.addTextChangedListener(textWatcher);

        //获取手机验证码倒计时
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (tv_code == null) {
                    return;
                }
                // Decrements before showing the count. The first tick at 60 shows 59 and re-posts
                // after 1000 ms. When the count reaches 0, the button is restored and enabled
                // again.
                mCount--;
                if (mCount > 0) {
                    tv_code.setTextColor(0xff999999);
                    tv_code.setText(WordUtil.getString(R.string.reg_get_code_again) + "(" + mCount + ")");
                    // mHandler is null after onDestroy, which stops the chain from re-posting.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    tv_code.setTextColor(0xffffffff);
                    tv_code.setText(WordUtil.getString(R.string.reg_get_code));
                    // Puts back the background that was removed when the countdown started.
                    tv_code.setBackground(ContextCompat.getDrawable(PwdFindActivity.this, R.drawable.shape_rec_fb683f_null_r32));
                    mCount = TOTAL;
                    tv_code.setEnabled(true);
                }
            }
        };

        //密码是否可见
        cb_psw_visible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //显示密码
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Keeps the cursor at the end of the text after the visibility switch.
                et_pwd.setSelection(et_pwd.length());
            }
        });

    }

    /**
     * 密码修改按钮是否可用
     */
    private void pswUpdateEnable() {
        String phone = et_phone.getText().toString();
        String pwd = et_pwd.getText().toString();
        String code = et_code.getText().toString();
        //设置按钮是否可用
        tv_psw_update.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd));

    }

    public void pswUpdateClick(View view) {
        int id = view.getId();
        // pswUpdateClick dispatches taps on both the code button and the submit button. Any other
        // view id is ignored.
        if (id == R.id.tv_code) {//获取验证码
            getCode();
        } else if (id == R.id.tv_psw_update) {//修改密码
            updatePSW();
        }
    }

    private void getCode() {
        final String phone = et_phone.getText().toString().trim();
        // Only the phone format is checked before a code is sent. An invalid number keeps the
        // focus on the phone field.
        if (!ValidatePhoneUtil.simpleValidateMobileNumber(phone)) {
            ToastUtilXM.show("请输入正确的手机号");
            et_phone.requestFocus();
            return;
        }
        // Focus moves to the code field right away, before the request returns.
        et_code.requestFocus();
        MainHttpUtil.getFindPwdCode(phone, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A refused request (code other than 0) shows the server message and stops here.
                if (code != 0) {
                    ToastUtilXM.show(msg);
                    return;
                }
                // Disabling the button blocks a second request while the countdown runs.
                tv_code.setEnabled(false);
                tv_code.setBackground(null);
                if (mHandler != null) {
                    // Clearing pending ticks and resetting the count first keeps two countdown
                    // chains from running at once.
                    mHandler.removeMessages(0);
                    mCount = TOTAL;
                    mHandler.sendEmptyMessage(0);
                }
                ToastUtilXM.show("发送成功");
            }
        });
    }

    private void updatePSW() {
        // Fields are checked in the order phone, password, code. The first empty one gets a toast
        // and the focus, and nothing is sent.
        final String phoneNum = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtilXM.show(R.string.reg_input_phone);
            et_phone.requestFocus();
            return;
        }
        String pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtilXM.show("请填写新密码");
            et_pwd.requestFocus();
            return;
        }
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtilXM.show(R.string.reg_input_code);
            et_code.requestFocus();
            return;
        }
        MainHttpUtil.findPwd(phoneNum, pwd, code, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A refused request (code other than 0) shows the server message and stops here.
                if (code != 0) {
                    ToastUtilXM.show(msg);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("phone", phoneNum);
                // The caller receives the phone number through this result before the screen
                // closes.
                setResult(RESULT_BACK_FIND_PASSWORD, intent);
                ToastUtilXM.show("修改密码成功，请重新登录");
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Drops any pending countdown tick so handleMessage cannot run after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

}
