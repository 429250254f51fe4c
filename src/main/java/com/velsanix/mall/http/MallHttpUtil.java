package com.velsanix.mall.http;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.other.ToastUtilXM;
import com.lzy.okgo.request.PostRequest;
import com.pelbelia.mall.http.MallHttpConsts;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http.JsonBean;
import com.velsanix.mall.bean.BuyerAddressBean;

import java.util.HashMap;

/**
 * Callback-based requests of the mall: goods, cart, addresses, orders and prize delivery. Each
 * request is tagged with its method name, so cancel(tag) takes a method name.
 */
public class MallHttpUtil {

    public static final String GET_GOODS_INFO = "getGoodsInfo";
    public static final String GET_IS_NEW = "getIsNew";
    public static final String ADD_SHOPPING_CART = "addShoppingCart";
    public static final String EDIT_SHOPPING_CART = "editShoppingCart";
    public static final String GET_GOODS_COLLECT = "getGoodsCollect";
    public static final String GET_BUYER_ADDRESS = "getBuyerAddress";
    public static final String BUYER_DELETE_ADDRESS = "buyerDeleteAddress";
    public static final String ORDER_BEFORE_CHECK = "OrderBeforeCheck2";
    public static final String BUYER_CREATE_ORDER = "buyerCreateOrder";
    public static final String GET_BUYER_ORDER_DETAIL = "getBuyerOrderDetail";
    public static final String BUYER_CANCEL_ORDER = "buyerCancelOrder";
    public static final String BUYER_CONFIRM_RECEIVE = "buyerConfirmReceive";
    public static final String BUYER_DELETE_ORDER = "buyerDeleteOrder";
    public static final String BUYER_APPLY_REFUND = "buyerApplyRefund";
    public static final String GET_AWARD_ADDRESS = "getAwardAddress";
    public static final String UPDATE_PRIZE_ADDRESS = "updatePrizeAddress";
    public static final String GET_PRIZE_DETAILS = "getPrizeDetails";
    public static final String GET_CITY_CONGESTION_IDX = "getCityCongestionIdx";

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 商品详情. info[0] is the goods with its specs and shop.
     */
    public static void getGoodsInfo(String goodsId, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.getGoodsInfo", GET_GOODS_INFO)
                .params("goods_id", goodsId)
                .execute(callback);
    }

    /**
     * Asks whether the goods (comma-separated ids) may be bought by this user. The answer is
     * posted into the given live data (true for a new user) and the same live data is returned.
     * A refusal shows the server message and posts nothing, so a caller waiting on it stops.
     */
    public static LiveData<Boolean> getIsNew(String goodsIds, MutableLiveData<Boolean> result) {
        HttpClient.getInstance().post("Buyer.getIsNew", GET_IS_NEW)
                .params("goods_id", goodsIds)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtilXM.show(msg);
                            return;
                        }
                        boolean isNew = false;
                        if (info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            isNew = obj != null && "1".equals(obj.getString("is_new"));
                        }
                        result.postValue(isNew);
                    }
                });
        return result;
    }

    /**
     * 加入购物车
     */
    public static void addShoppingCart(String goodsId, String nums, String specId, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.addShoppingCart", ADD_SHOPPING_CART)
                .params("goods_id", goodsId)
                .params("nums", nums)
                .params("spec_id", specId)
                .execute(callback);
    }

    /**
     * 修改购物车: the count and spec of one cart line.
     */
    public static void editShoppingCart(String cartId, String nums, String specId, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.editShoppingCart", EDIT_SHOPPING_CART)
                .params("id", cartId)
                .params("nums", nums)
                .params("spec_id", specId)
                .execute(callback);
    }

    /**
     * 我的收藏, one page of goods.
     */
    public static void getGoodsCollect(int p, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.getGoodsCollect", GET_GOODS_COLLECT)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 收货地址列表
     */
    public static void getBuyerAddress(HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.getBuyerAddress", GET_BUYER_ADDRESS)
                .execute(callback);
    }

    /**
     * 删除收货地址
     */
    public static void buyerDeleteAddress(String addressId, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.buyerDeleteAddress", BUYER_DELETE_ADDRESS)
                .params("id", addressId)
                .execute(callback);
    }

    /**
     * 新增收货地址
     */
    public static void buyerAddAddress(BuyerAddressBean bean, HttpCallback callback) {
        addressFields(HttpClient.getInstance().post("Buyer.buyerAddAddress", MallHttpConsts.BUYER_ADD_ADDRESS), bean)
                .execute(callback);
    }

    /**
     * 修改收货地址
     */
    public static void buyerModifyAddress(BuyerAddressBean bean, HttpCallback callback) {
        addressFields(HttpClient.getInstance().post("Buyer.buyerModifyAddress", MallHttpConsts.BUYER_MODIFY_ADDRESS), bean)
                .params("id", bean.getId())
                .execute(callback);
    }

    /**
     * The address fields that adding and modifying send alike.
     */
    private static PostRequest<JsonBean> addressFields(PostRequest<JsonBean> request, BuyerAddressBean bean) {
        return request.params("name", bean.getName())
                .params("phone", bean.getPhone())
                .params("province", bean.getProvince())
                .params("city", bean.getCity())
                .params("area", bean.getArea())
                .params("address", bean.getAddress())
                .params("is_default", bean.getIs_default());
    }

    /**
     * Pre-check of a cart checkout: stock and postage of each module for the address. goodsJson is
     * a list of modules, each a list of {goods_id, spec_id, nums, message}.
     */
    public static void OrderBeforeCheck2(String addressId, String goodsJson, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.OrderBeforeCheck2", ORDER_BEFORE_CHECK)
                .params("address_id", addressId)
                .params("goods", goodsJson)
                .execute(callback);
    }

    /**
     * 下单: one goods. isAllowance is "1" to pay part with the allowance.
     */
    public static void buyerCreateOrder(String addressId, String goodsId, String specId, int nums, String message,
                                        String isAllowance, String liveUid, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.buyerCreateOrder", BUYER_CREATE_ORDER)
                .params("address_id", addressId)
                .params("goods_id", goodsId)
                .params("spec_id", specId)
                .params("nums", nums)
                .params("message", message)
                .params("is_allowance", isAllowance)
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 下单: the cart modules, goodsJson as in OrderBeforeCheck2 with each module's note.
     */
    public static void buyerCreateOrder2(String addressId, String type, String goodsJson, String isAllowance, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.buyerCreateOrder2", BUYER_CREATE_ORDER)
                .params("address_id", addressId)
                .params("type", type)
                .params("goods", goodsJson)
                .params("is_allowance", isAllowance)
                .execute(callback);
    }

    /**
     * 订单详情. Signed with uid, token and time like the order list.
     */
    public static void getBuyerOrderDetail(String orderId, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", CommonAppConfig.getInstance().getUid());
        map.put("token", CommonAppConfig.getInstance().getToken());
        map.put("time", time);
        HttpClient.getInstance().post("Buyer.getGoodsOrderInfo", GET_BUYER_ORDER_DETAIL)
                .params("time", time)
                .params("sign", HttpSignUtils.getSignV1(map))
                .params("orderid", orderId)
                .execute(callback);
    }

    /**
     * 取消订单
     */
    public static void buyerCancelOrder(String orderId, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.buyerCancelOrder", BUYER_CANCEL_ORDER)
                .params("orderid", orderId)
                .execute(callback);
    }

    /**
     * 确认收货
     */
    public static void buyerConfirmReceive(String orderId, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.buyerConfirmReceive", BUYER_CONFIRM_RECEIVE)
                .params("orderid", orderId)
                .execute(callback);
    }

    /**
     * 删除订单
     */
    public static void buyerDeleteOrder(String orderId, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.buyerDeleteOrder", BUYER_DELETE_ORDER)
                .params("orderid", orderId)
                .execute(callback);
    }

    /**
     * 申请退款
     */
    public static void buyerApplyRefund(String orderId, String reason, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.buyerApplyRefund", BUYER_APPLY_REFUND)
                .params("orderid", orderId)
                .params("reason", reason)
                .execute(callback);
    }

    /**
     * Delivery address already given for a prize; info[0] is shaped like BuyerAddressBean.
     */
    public static void getAwardAddress(String id, String type, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.getAwardAddress", GET_AWARD_ADDRESS)
                .params("id", id)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Sets the delivery address of a prize to an address of the book.
     */
    public static void updatePrizeAddress(String id, String addressId, String type, HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.updatePrizeAddress", UPDATE_PRIZE_ADDRESS)
                .params("id", id)
                .params("address_id", addressId)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Delivery and logistics of a prize.
     */
    public static <T> void getPrizeDetails(String id, String type, HttpCallbackX<T> callback) {
        HttpClient.getInstance().okPost("Buyer.getPrizeDetails", GET_PRIZE_DETAILS)
                .params("id", id)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Today's traffic congestion index of the big cities (lottery numbers).
     */
    public static void getCityCongestionIdx(HttpCallback callback) {
        HttpClient.getInstance().post("Buyer.getCityCongestionIdx", GET_CITY_CONGESTION_IDX)
                .execute(callback);
    }
}
