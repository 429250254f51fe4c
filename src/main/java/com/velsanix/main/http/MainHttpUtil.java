/*
 * Wraps the user, account, goods, prize and score-transfer endpoints as callback-style requests.
 * Each method takes the shared builder from HttpClient.getInstance(), passes a server method name
 * such as "Login.userLogin" plus one of the constant strings as a tag, adds params and calls
 * execute with the caller's callback; the method itself returns nothing. cancel(tag) uses those
 * same constants to stop requests. Some calls read uid and token from CommonAppConfig. getBaseInfo
 * writes the fetched UserBean back into CommonAppConfig. cancelAccount and getFindPwdCode add an
 * MD5 sign built from their own parameters.
 */
package com.velsanix.main.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.utils.MD5Util;
import com.velsanix.common.utils.StringUtil;

import java.io.File;

public class MainHttpUtil {


    /**
     * These values are request tags, the second argument to get/post/okPost, not server method
     * names. For example, Main_Login tags the "Login.userLogin" request, and cancel must receive
     * the same constant.
     */
    public static final String Main_Login = "Main.Login";

    public static final String Main_Get_Base_Info = "Main.getBaseInfo";
    public static final String Main_Get_Accounts_Security = "Main.getAccountsSecurity";
    public static final String Main_Get_Setting_List = "Main.getSettingList";
    public static final String Main_Update_Avatar = "Main.updateAvatar";
    public static final String Main_Update_Fields = "Main.updateFields";

    public static final String Main_Get_QR_Code = "Main.getQRCode";
    public static final String Main_Get_Home_Goods_List = "Main.getHomeGoodsList";
    public static final String Main_Get_Home_Luck = "Main.getHomeLuck";
    public static final String Main_Get_Class_List = "Main.getClassList";

    public static final String Main_Get_Class_Goods_List = "Main.getClassGoodsList";
    public static final String Main_Get_New_User_Good_List = "getNewUserGoodList";
    public static final String Main_Get_Find_PSW_Code = "Main.getFindPSWCode";
    public static final String Main_Find_PWD = "Main.findPWD";

    public static final String Main_Get_Prize_List = "Main.getPrizeList";
    public static final String Main_Receive_Prize = "Main.receivePrize";

    public static final String Main_Search_Goods_List = "Main.searchGoodsList";

    public static final String Main_Sun_Give = "Main.sunGive";
    public static final String Main_Cancel_Account = "Main.CancelAccount";
    public static final String Main_Get_Cancel_Condition = "Main.GetCancelCondition";
    public static final String Main_Get_Sun_Log = "Main.GetSunLog";
    public static final String Main_Get_Gold_Log = "Main.GetGoldLog";


    /**
     * Asks HttpClient to cancel requests that were registered under the given tag, such as
     * Main_Login from login.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }


    /**
     * 登录
     */
    public static void login(String userName, String password, HttpCallback callback) {
        HttpClient.getInstance()
                .post("Login.userLogin", Main_Login)
                .params("user_login", userName)
                .params("user_pass", password)
                .execute(callback);
    }

    /**
     * 注销账号
     */
    public static void cancelAccount(HttpCallback callback) {
        // Time is sent in whole seconds, for example 12345678 ms / 1000 = "12345". The same string
        // is signed and sent, so both must come from this one value.
        String time = String.valueOf(System.currentTimeMillis() / 1000);

        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();

        // The signed text joins time, token and uid in this fixed order and then appends the key.
        // For example, time "12345", token "t" and uid "7" give "time=12345&token=t&uid=7&"
        // followed by the key. The params below must carry exactly these values.
        String sign = MD5Util.getMD5(StringUtil.contact("time=", time, "&token=", token, "&uid=", uid, "&",
                "YOUR_SIGN_KEY"));

        HttpClient.getInstance()
                .get("Login.cancelAccount", Main_Cancel_Account)
                .params("uid", uid)
                .params("token", token)
                .params("time", time)
                .params("sign", sign)
                .execute(callback);
    }

    /**
     * 注销账号条件
     */
    public static void getCancelCondition(HttpCallback callback) {
        HttpClient.getInstance()
                .get("Login.getCancelCondition", Main_Get_Cancel_Condition)
                .execute(callback);
    }


    /**
     * 阳光积分日志
     */
    public static void getSunLog(int p, int type, HttpCallbackX callback) {
        // A page holds 15 entries; p picks the page and type is passed through unchanged.
        // getGoldLog uses the same layout.
        HttpClient.getInstance()
                .get("User.getUserScoreBill", Main_Get_Sun_Log)
                .params("p", p)
                .params("nums", 15)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 黄金积分日志
     */
    public static void getGoldLog(int p, int type, HttpCallbackX callback) {
        HttpClient.getInstance()
                .get("User.getUserCoinBill", Main_Get_Gold_Log)
                .params("p", p)
                .params("nums", 15)
                .params("type", type)
                .execute(callback);
    }


    /**
     * 获取用户信息
     */
    public static void getBaseInfo(final CommonCallback<UserBean> commonCallback) {
        // When not logged in, the method returns before any request, so commonCallback gets
        // neither callback nor callError.
        if (!LoginStatusHelper.isLogin()) {
            return;
        }
        HttpClient.getInstance().get("User.getBaseInfo", Main_Get_Base_Info)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // When code is non-zero or info is empty, nothing is stored and
                        // commonCallback.callError is called, as it is from onError.
                        if (code == 0 && info.length > 0) {
                            // Only info[0] is parsed. The bean is stored in CommonAppConfig before
                            // commonCallback runs, so callback code that reads CommonAppConfig
                            // already sees the new user.
                            JSONObject obj = JSON.parseObject(info[0]);
                            UserBean bean = JSON.toJavaObject(obj, UserBean.class);
                            CommonAppConfig.getInstance().setUserBean(bean);
                            // A null commonCallback is allowed. The fetch still refreshes the
                            // stored UserBean.
                            if (commonCallback != null) {
                                commonCallback.callback(bean);
                            }
                        } else if (commonCallback != null) {
                            commonCallback.callError();
                        }
                    }

                    @Override
                    public void onError() {
                        if (commonCallback != null) {
                            commonCallback.callError();
                        }
                    }
                });
    }

    /**
     * 获取账户安全信息
     */
    public static void getAccountsSecurity(HttpCallback callback) {
        HttpClient.getInstance().get("User.AccountsSecurity", Main_Get_Accounts_Security)
                .execute(callback);
    }


    /**
     * 获取个人设置界面
     */
    @Deprecated
    public static void getSettingList(HttpCallback callback) {
        HttpClient.getInstance().get("User.getPerSetting", Main_Get_Setting_List)
                .execute(callback);
    }


    /**
     * 更新头像
     */
    public static void updateAvatar(File file, HttpCallback callback) {
        // isMultipart(true) uploads the File as a multipart body under the field name "file".
        HttpClient.getInstance().post("User.updateAvatar", Main_Update_Avatar)
                .isMultipart(true)
                .params("file", file)
                .execute(callback);
    }


    /**
     * 更新用户信息
     */
    public static void updateFields(String fields, HttpCallback callback) {
        // The whole update goes out as one "fields" string; its format is up to the caller.
        HttpClient.getInstance().get("User.updateFields", Main_Update_Fields)
                .params("fields", fields)
                .execute(callback);
    }

    /**
     * 获得找回密码验证码
     */
    public static void getFindPwdCode(String mobile, HttpCallback callback) {

        // The sign covers only the mobile number and the key, for example "mobile=138&" plus the
        // key, hashed with MD5. The same mobile must also be sent as the "mobile" param.
        String params = "mobile=" + mobile + "&" + "YOUR_SIGN_KEY";
        String sign = MD5Util.getMD5(params);

        HttpClient.getInstance().get("Login.getForgetCode", Main_Get_Find_PSW_Code)
                .params("mobile", mobile)
                .params("sign", sign)
                .execute(callback);
    }

    /**
     * 找回密码
     */
    public static void findPwd(String mobile, String pwd, String code, HttpCallback callback) {
        // The single pwd is sent as both user_pass and user_pass2, so the two values are always
        // identical.
        HttpClient.getInstance().post("Login.userFindPass", Main_Find_PWD)
                .params("user_login", mobile)
                .params("user_pass", pwd)
                .params("user_pass2", pwd)
                .params("code", code)
                .execute(callback);
    }


    /**
     * 获取群聊二维码
     */
    public static void getQrCode(HttpCallbackX callback) {
        HttpClient.getInstance().get("Spread.getGroupCode", Main_Get_QR_Code)
                .execute(callback);
    }


    /**
     * 获取首页商品列表 (旧)
     */
    @Deprecated
    public static void getHomeGoodsList(int page, HttpCallback callback) {
        // Uses GET with v=1, whereas HttpRequestHelper.getHomeGoodsList posts synchronously with
        // v=2.
        HttpClient.getInstance().get("Home.getShopList", Main_Get_Home_Goods_List)
                .params("p", page)
                .params("v", 1)
                .execute(callback);
    }


    /**
     * 获取头部九宫格 (旧)
     */
    @Deprecated
    public static void getHomeLuck(HttpCallback callback) {
        HttpClient.getInstance().get("Home.GetHomeDrawActivityList", Main_Get_Home_Luck)
                .execute(callback);
    }

    /**
     * 获取分类列表
     */
    public static void getClassList(String id, HttpCallback callback) {
        HttpClient.getInstance().get("Home.getShopThreeClass", Main_Get_Class_List)
                .params("shopclassid", id)
                .execute(callback);
    }

    /**
     * 获取商品列表
     */
    public static void getClassGoodsList(String clsId, String sell, String time, int price, int page, HttpCallback callback) {
        // The wire names differ from the Java names: time is sent as "price", price as "isnew",
        // and clsId as "shopclassid". Keep this mapping when changing callers.
        HttpClient.getInstance().get("Home.getShopClassList", Main_Get_Class_Goods_List)
                .params("shopclassid", clsId)
                .params("sell", sell)
                .params("price", time)
                .params("isnew", price)
                .params("p", page)
                .execute(callback);
    }


    /**
     * 搜索商品
     */
    public static void searchGoodsList(String key, String sell, String time, int price, int page, HttpCallback callback) {
        // Uses the same sell/price/isnew mapping as getClassGoodsList, with the search text added
        // as "key".
        HttpClient.getInstance().get("Home.searchShop", Main_Search_Goods_List)
                .params("key", key)
                .params("sell", sell)
                .params("price", time)
                .params("isnew", price)
                .params("p", page)
                .execute(callback);
    }

    /**
     * 获取新人商品
     */
    public static void getNewUserGoodList(int page, HttpCallback callback) {
        // Fixed page size of 15; page is sent as "p".
        HttpClient.getInstance().get("Shop.GetNewZoneGoodsLists", Main_Get_New_User_Good_List)
                .params("p", page)
                .params("nums", 15)
                .execute(callback);
    }


    /**
     * 获取奖品列表
     */
    public static void getPrizeList(String type, int p, HttpCallbackX callback) {
        // Unlike most calls here, uid and token are sent as explicit params. They are read from
        // CommonAppConfig when the call is made.
        CommonAppConfig commonAppConfig = CommonAppConfig.getInstance();
        String userId = commonAppConfig.getUid();
        String userToken = commonAppConfig.getToken();
        HttpClient.getInstance().okPost("Draw.MyPrizeList", Main_Get_Prize_List)
                .params("uid", userId)
                .params("token", userToken)
                .params("p", p)
                .params("nums", 15)
                .params("type", type)
                .execute(callback);
    }


    /**
     * 领取奖品
     *
     * @param type 活动类型
     */
    public static void receivePrize(String id, String type, HttpCallbackX callback) {
        // The activity type goes out under "activity_type", and the prize id under "id".
        HttpClient.getInstance().okPost("Draw.ReceiveMyPrize", Main_Receive_Prize)
                .params("id", id)
                .params("activity_type", type)
                .execute(callback);
    }


    /**
     * 赠送积分
     *
     * @param touid 目标id
     * @param score 数量
     */
    public static void SunGive(String touid, String score, HttpCallbackX callback) {
        // Sends the target uid and the amount as strings via GET. Nothing here checks score, so
        // callers must validate it before calling.
        HttpClient.getInstance().get("User.ScoreTransfer", Main_Sun_Give)
                .params("to_uid", touid)
                .params("score", score)
                .execute(callback);
    }

}
