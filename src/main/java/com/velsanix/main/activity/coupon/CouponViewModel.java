/*
 * Fetches allowance data over HTTP and maps the server beans into UI beans for the allowance
 * pages: the recommended-goods home, the allowance detail list and the allowance change log.
 * nextPageTag is the shared switch that tells observers which of the three pages to show, and
 * CouponGoodsAdapter posts to it from its header. getUserCenter caches the formatted allowance
 * balance in CommonAppConfig, and the goods header reads that cache when it binds, so the header
 * shows whatever value was stored last. The request methods block on execute() and let network or
 * parse exceptions reach the caller.
 */
package com.velsanix.main.activity.coupon;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.activity.coupon.bean.CouponBean;
import com.velsanix.main.activity.coupon.bean.CouponGoodsBean;
import com.velsanix.main.activity.coupon.bean.CouponGoodsUIBean;
import com.velsanix.main.activity.coupon.bean.CouponLogBean;
import com.velsanix.main.activity.coupon.bean.CouponLogUIBean;
import com.velsanix.main.activity.coupon.bean.CouponUIBean;
import com.velsanix.main.bean.UserPageData;

import java.util.ArrayList;
import java.util.List;

public class CouponViewModel extends BaseViewModel {

    /**
     * Holds one of the page tags couponHome, couponList or couponLogList; postValue lets it be set
     * from a background thread.
     */
    public MutableLiveData<String> nextPageTag = new MutableLiveData<>();

    public static final String couponHome = "0";
    public static final String couponList = "1";
    public static final String couponLogList = "2";

    /**
     * When set to a non-empty tag, this replaces couponHome as the first page shown by
     * showHomePage.
     */
    public String homePage;

    public void showHomePage() {
        nextPageTag.postValue(getHomePage());
    }

    /**
     * Null and empty both fall back to couponHome ("0"), so the result is never empty.
     */
    public String getHomePage(){
        if (!TextUtils.isEmpty(homePage)){
            return homePage;
        }
        return couponHome;
    }

    /*
    * 获取个人中心数据
    * */
    public MethodResult getUserCenter() throws Exception {
        // Posts User.GetUserCenter and parses the body into UserPageData.
        RespDTO respDTO = ResponseParse.compatParse(HttpClient.getInstance().okPost("User.GetUserCenter").execute(),
                UserPageData.class);

        // A failed response is turned into an exception carrying the server message, so the caller
        // handles it as an error rather than as a result.
        if (!respDTO.isSuc){
            throw new Exception(respDTO.msg);
        }

        // Caches the allowance formatted by numberDealPrice app-wide; CouponGoodsAdapter's header
        // reads it back with getCouponAmount.
        CommonAppConfig.getInstance().setCouponAmount(NumberUtil.numberDealPrice(((UserPageData) respDTO.data).userAccount.allowance));

        return new MethodResult(true, "获取数据成功");
    }


    /*
    * 获取津贴明细列表
    * */
    public MethodResultT<List<CouponUIBean>> getCouponList(int p) throws Exception {
        // Requests page p with 15 rows per page.
        RespDTO respDTO = ResponseParse.compatParseList(HttpClient.getNetInstance()
                .okPost("User.getUserAllowanceDetailList")
                .params("p", p)
                .params("nums", 15)
                .execute(), CouponBean.class);

        List<CouponUIBean> list = new ArrayList<>();

        for (int i = 0; i < ((List) respDTO.data).size(); i++) {
            CouponUIBean uiBean = new CouponUIBean();
            CouponBean bean = (CouponBean) ((List) respDTO.data).get(i);
            uiBean.amount = bean.amount;
            uiBean.balance = bean.remain_amount;
            uiBean.startTime = bean.receive_time;
            uiBean.limitTime = bean.expire_time;
            // A status of "-1" marks the entry expired and "2" marks it used; any other status
            // leaves both flags false, and CouponAdapter then draws the row as active.
            uiBean.isExpired = "-1".equals(bean.status);
            uiBean.isUsed = "2".equals(bean.status);
            list.add(uiBean);
        }

        // On failure the mapped list is dropped and null data is returned together with the server
        // message.
        if (!respDTO.isSuc){
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        else{
            return new MethodResultT<>(true, "数据获取成功", list);
        }
    }

    /*
    * 获取推荐商品，第一页前面加一个头部项
    * */
    public MethodResultT<List<CouponGoodsUIBean>> getCouponGoodsList(int p) throws Exception {
        RespDTO respDTO = ResponseParse.compatParseList(HttpClient.getNetInstance()
                .okPost("Shop.getRecommendGoodsList")
                .params("p", p)
                .params("nums", 15)
                .execute(), CouponGoodsBean.class);

        List<CouponGoodsUIBean> list = new ArrayList<>();

        // Only page 1 gets a data-less header item in front, so the first page can hold up to 16
        // items. The header's content comes from CommonAppConfig when it is bound.
        if (p == 1){
            CouponGoodsUIBean uiBean = new CouponGoodsUIBean();
            uiBean.setType(CouponGoodsUIBean.ITEM_TYPE_HEAD);
            list.add(uiBean);
        }

        for (int i = 0; i < ((List) respDTO.data).size(); i++) {
            CouponGoodsUIBean uiBean = new CouponGoodsUIBean();
            CouponGoodsBean bean = (CouponGoodsBean) ((List) respDTO.data).get(i);
            uiBean.id = bean.id;
            uiBean.imgUrl = bean.thumb;
            uiBean.goodsName = bean.name;
            uiBean.price = bean.price;
            uiBean.oldPrice = bean.lowPrice;
            uiBean.saleNumber = bean.saleNums;
            uiBean.score = bean.giveScore;
            uiBean.postage = bean.postage;
            uiBean.couponUseMaxValue = bean.allowanceAmount;
            // The allowance badge is enabled only when allowanceAmount parses above zero, so "0"
            // or "0.00" leaves it off.
            uiBean.couponUseEnable = NumberUtil.toDouble(bean.allowanceAmount) > 0;
            uiBean.setType(CouponGoodsUIBean.ITEM_TYPE_NORMAL);
            list.add(uiBean);
        }

        if (!respDTO.isSuc){
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        else{
            return new MethodResultT<>(true, "数据获取成功", list);
        }
    }

    /*
    * 获取津贴变动记录
    * */
    public MethodResultT<List<CouponLogUIBean>> getCouponLogList(int p) throws Exception {
        RespDTO respDTO = ResponseParse.compatParseList(HttpClient.getNetInstance()
                .okPost("User.getUserAllowanceRecordList")
                .params("p", p)
                .params("nums", 15)
                .execute(), CouponLogBean.class);

        List<CouponLogUIBean> list = new ArrayList<>();

        for (int i = 0; i < ((List) respDTO.data).size(); i++) {
            CouponLogUIBean uiBean = new CouponLogUIBean();
            CouponLogBean bean = (CouponLogBean) ((List) respDTO.data).get(i);
            uiBean.name = bean.action_name;
            // A trade_type of "2" prefixes the amount with "-" (for example "5.00" becomes
            // "-5.00"). CouponLogAdapter reads that sign to choose the prefix and color.
            uiBean.changeAmount = "2".equals(bean.trade_type) ? "-" + bean.amount : bean.amount;
            uiBean.balance = bean.remain_amount;
            uiBean.addTime = bean.add_time;
            list.add(uiBean);
        }

        if (!respDTO.isSuc){
            return new MethodResultT<>(false, respDTO.msg, null);
        }
        else{
            return new MethodResultT<>(true, "数据获取成功", list);
        }
    }

}
