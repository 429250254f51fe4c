/*
 * Provides two blocking profile requests that LoginActivity runs in the background after a
 * successful login. Each one stores its result in shared app state and returns a success
 * MethodResult. On failure each throws an exception carrying the server message, so nothing is
 * stored.
 */
package com.velsanix.main.activity.login;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.bean.UserPageData;

public class LoginViewModel extends BaseViewModel {

    public MethodResult getBaseInfo() throws Exception {
        // Posts User.getBaseInfo with an empty second argument and parses the reply into a
        // UserBean, which becomes the app-wide user in CommonAppConfig.
        RespDTO<UserBean> result = ResponseParse.compatParse(HttpClient.getInstance().okPost("User.getBaseInfo", "")
                .execute(), UserBean.class);
        if (result.isSuc) {
            CommonAppConfig.getInstance().setUserBean(result.data);
            return new MethodResult(true, "获取数据成功");
        }
        throw new Exception(result.msg);
    }

    public MethodResult getUserCenter() throws Exception {
        RespDTO<UserPageData> result = ResponseParse.compatParse(HttpClient.getInstance().okPost("User.GetUserCenter")
                .execute(), UserPageData.class);
        if (result.isSuc) {
            // Only the isSign flag from the user-center data is kept, saved in shared preferences
            // under "is_sign_group".
            SpUtil.getInstance().setStringValue("is_sign_group", result.data.isSign);
            return new MethodResult(true, "获取数据成功");
        }
        throw new Exception(result.msg);
    }
}
