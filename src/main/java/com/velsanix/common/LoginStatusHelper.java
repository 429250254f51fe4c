/*
 * Exposes login state as observable LiveData and checks login from stored preferences. isLogin()
 * is true only when both the stored uid and token are non-empty. It reads storage directly and
 * ignores the isLogin LiveData, which starts at false. isSignGroup() is true only for the stored
 * value "1".
 */
package com.velsanix.common;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velsanix.common.utils.SpUtil;

public class LoginStatusHelper {

    public static MutableLiveData<Boolean> isLogin = new MutableLiveData<>(false);

    /**
     * Created with no value, so observers receive nothing until an event holding a token and uid
     * is posted.
     */
    public static MutableLiveData<LoginOutEvent> loginOutEvent=new MutableLiveData<>();

    public static class LoginOutEvent{
        public String loginOutToken;
        public String loginOutUid;

        public LoginOutEvent(String loginOutToken, String loginOutUid) {
            this.loginOutToken = loginOutToken;
            this.loginOutUid = loginOutUid;
        }
    }

    public static Boolean isLogin(){
        String[]uidToken=SpUtil.getInstance().getMultiStringValue("uid", "token");

        String uid=uidToken[0];
        String token=uidToken[1];

        return !TextUtils.isEmpty(uid)&&!TextUtils.isEmpty(token);
    }

    public static Boolean isSignGroup(){
        String isSignGroup = SpUtil.getInstance().getStringValue("is_sign_group");
        return "1".equals(isSignGroup);
    }
}
