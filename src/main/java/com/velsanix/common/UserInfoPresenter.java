package com.velsanix.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.http.HttpClient;

/**
 * The user's fruit total (UserBean.coin) as LiveData, refreshed from User.getBaseInfo.
 */
public class UserInfoPresenter {

    private static final MutableLiveData<String> sUserFruitNum = new MutableLiveData<>();

    /**
     * Starts from the stored user's coin when nothing was loaded yet.
     */
    public static LiveData<String> getUserFruitNum() {
        if (sUserFruitNum.getValue() == null) {
            UserBean bean = CommonAppConfig.getInstance().getUserBean();
            if (bean != null && bean.getCoin() != null) {
                sUserFruitNum.setValue(bean.getCoin());
            }
        }
        return sUserFruitNum;
    }

    /**
     * Reloads the user (only when logged in), stores it and posts the new coin.
     */
    public static void refreshUserFruitNum() {
        if (!LoginStatusHelper.isLogin()) {
            return;
        }
        HttpClient.getInstance().post("User.getBaseInfo", "User.getBaseInfo")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0 && info.length > 0) {
                            UserBean bean = JSON.parseObject(info[0], UserBean.class);
                            CommonAppConfig.getInstance().setUserBean(bean);
                            if (bean != null) {
                                sUserFruitNum.setValue(bean.getCoin());
                            }
                        }
                    }
                });
    }
}
