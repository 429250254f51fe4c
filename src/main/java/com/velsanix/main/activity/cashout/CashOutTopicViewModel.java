/*
 * Holds the shared state of a multi-page cash-out flow and the server calls behind it. Pages are
 * switched by posting one of the string tags below to nextPageTag or returnPageTag. The flow also
 * keeps the chosen bank card fields, the tag string that enables each payout method, and the
 * LiveData list of saved payout methods. Each network method posts a named endpoint and parses the
 * reply into a RespDTO. It then wraps the outcome in a MethodResult or MethodResultT: on failure
 * it carries the server message and null or empty data, and on success a fixed message and the
 * data. The request finishes before parsing, so these methods block their caller and let
 * exceptions propagate.
 */
package com.velsanix.main.activity.cashout;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.main.activity.cashout.bean.CashOutBankUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutConfigUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutGuidePopEnableUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutInfoUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutLogDetailBean;
import com.velsanix.main.activity.cashout.bean.CashOutLogDetailUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutLogUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutWayBean;
import com.velsanix.main.activity.cashout.bean.CashOutWayUIBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.alibaba.fastjson.JSONArray;

public class CashOutTopicViewModel extends BaseViewModel {

    /**
     * Page tags posted to nextPageTag and returnPageTag; note the add-card page is "5" while the
     * card-number page is "4".
     */
    public static final String cashOut = "0";      //提现首页
    public static final String cashOutWay = "1";    //添加提现方式
    public static final String cashOutLog= "2";    //提现列表
    public static final String cashOutLogDetail= "3";    //提现详情
    public static final String cashOutAddBankCard= "5";    //添加银行卡
    public static final String cashOutAddBankCardNo= "4";    //添加银行卡号
    public static final String cashOutBankSelect= "6";    //选择银行

    /**
     * Values for pageType; the Spell.* endpoints and their Spread.* counterparts below are paired
     * by these two page kinds.
     */
    public static final int  spell    = 1;
    public static final int  group    = 2;
    /**
     * Stays -1 until a caller sets it, so isSpell is false until then.
     */
    public int pageType = -1;

    public MutableLiveData<Boolean> isDeleteMode = new MutableLiveData<>();

    /**
     * Substring test on the raw tag string, so any "1" anywhere counts; "1,2" enables both
     * methods.
     */
    public Boolean isWxUseEnable() {
        return getTagList().contains("1");
    }

    /**
     * Same substring test with "2"; an unset tag list gives "" and disables both methods.
     */
    public Boolean isBankCardUseEnable() {
      return   getTagList().contains("2");
    }

    public Boolean isSpell(){
        return spell == pageType;
    }

    //标签列表
    public MutableLiveData<String> tagList = new MutableLiveData<String>();
    /**
     * Turns a null LiveData value into "" so the contains checks above never see null.
     */
    public String getTagList() {
        return tagList.getValue() == null?"":tagList.getValue();
    }


    public boolean isFirst = true;
    //信息列表
    public MutableLiveData<CashOutInfoUIBean> infoUIBean = new MutableLiveData<CashOutInfoUIBean>();
    public MutableLiveData<Double> balance = new MutableLiveData<Double>();


    /** 首页相关 **/
    public Boolean getIsDeleteMode() {
        // Fills a null value with false on first read; setValue must run on the main thread.
        if ( isDeleteMode.getValue() == null) {
            isDeleteMode.setValue(false);
        }
        return isDeleteMode.getValue();
    }

    //是否存在微信提现方式
    public Boolean isWxWayExist() {
        // A null or empty list means no method exists; otherwise the first WeChat-type entry
        // returns true.
        if (cashOutWayList.getValue() == null
                || cashOutWayList.getValue().size() == 0 ) {
            return false;
        }
        for (CashOutWayUIBean model : cashOutWayList.getValue()) {
            if (model.isWx()) {
                return true;
            }
        }
        return false;
    }

    public MutableLiveData<List<CashOutWayUIBean>> cashOutWayList = new MutableLiveData<List<CashOutWayUIBean>>();

    /** 添加卡单页面相关 **/
    public Boolean isShowLogDetialReturnButton =false;

    /**
     * Fields the add-card pages fill in before addBankCard is called.
     */
    public String bankCardUser;
    public String bankCardNo;
    public String bankID;
    public String bankName;

    /**
     * Puts a space after each run of four digits. For example, "6222021234567" becomes "6222 0212
     * 3456 7", and a 16-digit number ends with a trailing space.
     */
    public String getBankCardNoFormat() {
        //将银行卡号进行分割
        return TextUtils.isEmpty(bankCardNo) ? "" : bankCardNo.replaceAll("[1234567890]{4}", "$0 ");
    }


    /**
     * Clears holder and bank choice but keeps bankCardNo.
     */
    public void resetBankCardInfo() {
        bankCardUser = null;
        bankID = null;
        bankName = null;
    }


    /** 提现页面相关 **/
    public MutableLiveData<String> nextPageTag = new MutableLiveData<String>();   //下一个页面
    public MutableLiveData<String> returnPageTag = new MutableLiveData<String>();   //返回页面
    /**
     * Record id whose details getCashOutLogDetail would load.
     */
    public String  logId;
    public String homePage;

    /**
     * postValue lets this be called from any thread; the observer gets the resolved home tag.
     */
    public void showHomePage() {
         nextPageTag.postValue(getHomePage());
    }

    /**
     * Falls back to the cash-out home tag "0" when no home page has been set.
     */
    public String getHomePage() {
        return TextUtils.isEmpty(homePage)? cashOut: homePage;
    }


    public CashOutTopicViewModel() {

    }

    /**
     * Loads balance and withdrawal info for the spell page kind; data is null on failure.
     */
    public MethodResultT<CashOutInfoUIBean> getInfoUIBean() throws Exception {
        RespDTO<CashOutInfoUIBean> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Spell.GetUserBalanceWithdrawalInfo")
                .execute(), CashOutInfoUIBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        return new MethodResultT<>(true, "数据获取成功", respDTO.data);
    }

    /**
     * Group counterpart of getInfoUIBean, using the Spread endpoint.
     */
    public MethodResultT<CashOutInfoUIBean> getGroupInfoUIBean() throws Exception {
        RespDTO<CashOutInfoUIBean> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Spread.GetUserWithdrawalInfo")
                .execute(), CashOutInfoUIBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        return new MethodResultT<>(true, "数据获取成功", respDTO.data);
    }

    /**
     * Submits a withdrawal of amount to the payout method way_id. It returns the server's "id"
     * field for the new record, or "" on failure.
     */
    public MethodResultT<String> cashOut(String way_id, String amount) throws Exception {
        RespDTO<JSONObject> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Spell.AddUserBalanceWithdrawal")
                .params("id", way_id)
                .params("amount", amount)
                .execute(), JSONObject.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, "");
        }
        return new MethodResultT<>(true, "数据获取成功", respDTO.data.getString("id"));
    }

    /**
     * Group counterpart of cashOut with the same id-or-empty result.
     */
    public MethodResultT<String> groupCashOut(String way_id, String amount) throws Exception {
        RespDTO<JSONObject> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Spread.AddUserWithdrawal")
                .params("id", way_id)
                .params("amount", amount)
                .execute(), JSONObject.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, "");
        }
        return new MethodResultT<>(true, "数据获取成功", respDTO.data.getString("id"));
    }

    /**
     * Asks whether the new-function guide dialog should pop, identified by its fixed module code.
     */
    public MethodResultT<CashOutGuidePopEnableUIBean> getGuidePopEnable() throws Exception {
        RespDTO<CashOutGuidePopEnableUIBean> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Dialog.JudgeUserDialogIsPop")
                .params("module_windows_code", "user_withdrawal_new_function_guidance")
                .execute(), CashOutGuidePopEnableUIBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        return new MethodResultT<>(true, "数据获取成功", respDTO.data);
    }



    /**
     * The JSON array reply is only checked for success; its contents are dropped.
     */
    public MethodResult addBankCard(String bank_id,String bank_name, String card_number, String card_holder) throws Exception {
        RespDTO<JSONArray> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Withdrawal.AddUserBankCardInfo")
                .params("bank_id", bank_id)
                .params("bank_name", bank_name)
                .params("card_number", card_number)
                .params("card_holder", card_holder)
                .execute(), JSONArray.class);
        if (!respDTO.isSuc) {
            return new MethodResult(false, respDTO.msg);
        }
        return new MethodResult(true, "数据获取成功");
    }

    /**
     * Removes the saved card with this id; the reply is reduced to success and message.
     */
    public MethodResult deleteBankCard(String id) throws Exception {
        RespDTO<JSONArray> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Withdrawal.DelUserBankCard")
                .params("id", id)
                .execute(), JSONArray.class);
        if (!respDTO.isSuc) {
            return new MethodResult(false, respDTO.msg);
        }
        return new MethodResult(true, "数据获取成功");
    }

    /**
     * Marks the card with this id as the default; only success and message are returned.
     */
    public MethodResult setBankCardDefault(String id) throws Exception {
        RespDTO<JSONArray> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Withdrawal.EditUserBankCardDefault")
                .params("id", id)
                .execute(), JSONArray.class);
        if (!respDTO.isSuc) {
            return new MethodResult(false, respDTO.msg);
        }
        return new MethodResult(true, "数据获取成功");
    }

    /**
     * Fetches saved cards and maps them to UI beans.
     */
    public MethodResultT<List<CashOutWayUIBean>> getCashOutWayList() throws Exception {
        RespDTO<List<CashOutWayBean>> respDTO = ResponseParse.compatParseList(HttpClient.getNetInstance().okPost(
                "Withdrawal.GetUserBankCardList")
                .execute(), CashOutWayBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        //数据层数据转换层ui层数据
        List<CashOutWayUIBean> cashOutWayUIBeanList = new ArrayList<>();
        // Id, type and default flag come from the outer bean, while logo, bank name and card
        // number come from its nested cardInfo.
        for (CashOutWayBean cashOutWayBean : respDTO.data) {
            CashOutWayUIBean cashOutWayUIBean = new CashOutWayUIBean();
            cashOutWayUIBean.id = cashOutWayBean.id;
            cashOutWayUIBean.logo = cashOutWayBean.cardInfo.logo;
            cashOutWayUIBean.type = cashOutWayBean.type;
            cashOutWayUIBean.isDefault = cashOutWayBean.isDefault();
            cashOutWayUIBean.wayName = cashOutWayBean.cardInfo.bankName;
            cashOutWayUIBean.account = cashOutWayBean.cardInfo.cardNumber;
            cashOutWayUIBeanList.add(cashOutWayUIBean);
        }
        return new MethodResultT<>(true, "数据获取成功", cashOutWayUIBeanList);
    }


    /**
     * Loads one page of withdrawal records, sent as "p", parsed straight into UI beans.
     */
    public MethodResultT<List<CashOutLogUIBean>> getCashOutLogList(int page) throws Exception {
        RespDTO<List<CashOutLogUIBean>> respDTO = ResponseParse.compatParseList(HttpClient.getNetInstance().okPost(
                "Withdrawal.GetUserWithdrawalLists")
                .params("p", page)
                .execute(), CashOutLogUIBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        return new MethodResultT<>(true, "数据获取成功", respDTO.data);
    }

    /**
     * Loads one withdrawal record by id and renames its fields for the UI.
     */
    public MethodResultT<CashOutLogDetailUIBean> getCashOutLogDetail(String  id) throws Exception {
        RespDTO<CashOutLogDetailBean> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Spell.GetUserBalanceWithdrawalInfoById")
                .params("id", id)
                .execute(), CashOutLogDetailBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        // money becomes cashOutAmount, actualMoney becomes arrivedAmount, payType becomes type,
        // and desc becomes note.
        CashOutLogDetailUIBean cashOutLogDetailUIBean = new CashOutLogDetailUIBean();
        cashOutLogDetailUIBean.cashOutAmount = respDTO.data.money;
        cashOutLogDetailUIBean.logo = respDTO.data.logo;

        cashOutLogDetailUIBean.name = respDTO.data.name;
        cashOutLogDetailUIBean.serviceFee = respDTO.data.serviceFee;
        cashOutLogDetailUIBean.type = respDTO.data.payType;

        cashOutLogDetailUIBean.arrivedAmount = respDTO.data.actualMoney;
        cashOutLogDetailUIBean.arrivedTime = respDTO.data.arriveTime;
        cashOutLogDetailUIBean.orderNo = respDTO.data.orderNo;

        cashOutLogDetailUIBean.note = respDTO.data.desc;
        cashOutLogDetailUIBean.status =  respDTO.data.status;
        cashOutLogDetailUIBean.platformStatus =  respDTO.data.platformStatus;

        return new MethodResultT<>(true, "数据获取成功", cashOutLogDetailUIBean);
    }

    /**
     * Searches banks by name; this request carries its own time and signature.
     */
    public MethodResultT<List<CashOutBankUIBean>> getCashOutBankList(String bankName) throws Exception {
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String time = String.valueOf(System.currentTimeMillis());

        Map<String, String > params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("time", time);
        // The signature covers uid, token and time only; bank_name is sent but is not part of the
        // signed string.
        String sign = getSign(params);

        RespDTO<List<CashOutBankUIBean>> respDTO = ResponseParse.compatParseList(HttpClient.getNetInstance().okPost(
                "Bank.GetBankList")
                .params("bank_name", bankName)
                .params("time", time)
                .params("sign", sign)
                .execute(), CashOutBankUIBean.class);

        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        return new MethodResultT<>(true, "数据获取成功", respDTO.data);
    }

    /**
     * Loads the withdrawal settings for the current scene; data is null on failure.
     */
    public MethodResultT<CashOutConfigUIBean> getConfig() throws Exception {
        RespDTO<CashOutConfigUIBean> respDTO = ResponseParse.compatParse(HttpClient.getNetInstance().okPost(
                "Withdrawal.GetSceneWithdrawalConfig")
                .execute(), CashOutConfigUIBean.class);
        if (!respDTO.isSuc) {
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        return new MethodResultT<>(true, "数据获取成功", respDTO.data);
    }

    // 按键排序拼接参数后加签名密钥，取小写 MD5
    public static String getSign(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        String sign = "";
        try {
            // The TreeMap orders entries by key. For example, {uid=7, token=ab, time=9} is joined
            // as "time=9&token=ab&uid=7&".
            Map<String, String> data = new TreeMap<String, String>(map);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                sb.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
            // The secret is appended straight after the trailing "&" before hashing.
            sb.append("YOUR_SIGN_SECRET");
            // Lowercases the MD5 hex string of the whole joined text.
            sign = EncryptUtils.encryptMD5ToString(sb.toString()).toLowerCase();
        } catch (Exception e) {
            // On any failure the user is told signing failed and the empty initial value is
            // returned as the sign.
            ToastUtilXM.show("无法签名");
        }
        return sign;
    }

}
