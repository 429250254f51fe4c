/*
 * Holds the route path constants and static helpers that open screens through ARouter. Each helper
 * builds a request for one path, attaches the extras that the target screen reads by key, and
 * calls navigation(). The path strings must match the routes registered on the target activities,
 * and extra keys such as "friendId", "url" or "id" must match the names the targets read, so
 * renaming one side alone breaks the link. Two helpers do more than navigate: forwardMain reuses a
 * running main screen through an event bus instead of starting a new one, and forwardLoginInvalid
 * checks the current screen, the foreground state and the login state before it navigates.
 */
package com.velsanix.common.Router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.XMActivityManager;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.activity.OffLineScanBean;

public class RouteUtil {

    /**
     * Target of forwardLogin; the "/main" prefix puts it in the same route group as the other
     * main-module screens.
     */
    public static final String PATH_LOGIN = "/main/LoginActivity";
    public static final String PATH_MAIN = "/main/MainActivity";

    /**
     * forwardLoginInvalid does not read this constant; it compares the current activity's simple
     * class name with "LauncherActivity" instead.
     */
    public static final String PATH_LAUNCHER = "/app/LauncherActivity";

    /**
     * Shared by three helpers (group chat, one-to-one service chat and general online service),
     * which the chat screen tells apart by the isService flag and the friendId extra.
     */
    public static final String PATH_CHAT_ROOM = "/chat/ChatRoomActivity";
    public static final String PATH_ORDER_MESSAGE = "/chat/OrderMessage";
    public static final String PATH_CHAT_MY_FRIEND = "/chat/FriendTopicActivity";
    public static final String PATH_CHAT_FRIEND_LIST = "/chat/ChatFriendListActivity";

    public static final String PATH_CITY_LOCATION = "/location/LocationCityActivity";

    public static final String PATH_MALL_GOODS_DETAIL = "/mall/GoodsDetailActivity";
    public static final String PATH_MALL_ORDER_MSG = "/mall/OrderMessageActivity";
    public static final String PATH_ORDER_DETAIL = "/mall/OrderDetail";


    /**
     * Sits under the "/chat" group even though it plays video, so it must be registered in the
     * chat module's routes.
     */
    public static final String PATH_VIDEO_PLAY = "/chat/video/play";

    //----------------------------------------------------------------------------------------------------------

    public static final String PATH_WEB_VIEW = "/main/MainWebViewActivity";
    public static final String PATH_TOP_BAR_WEB_VIEW = "/main/WebViewNavBarActivity";
    public static final String PATH_LOGIN_INVALID = "/main/LoginInvalidActivity";

    /**
     * Holds a route path even though its name looks like a class name; forwardPrizeList navigates
     * to it.
     */
    public static final String PrizeListActivity = "/main/PrizeListActivity";//我的-抽奖记录
    public static final String WX_BIND_PHONE = "/main/WXBindPhoneActivity";
    public static final String LuckDetailActivity = "/main/LuckDetailActivity";
    public static final String SunLogActivity = "/main/SunLogActivity";
    public static final String SunGiveActivity = "/main/SunGiveActivity";
    public static final String PATH_CASH_OUT = "/main/CashOutActivity";
    public static final String PATH_TAKE_CARD = "/main/TakeBankCardActivity";
    public static final String PATH_COUPON = "/main/CouponActivity";
    public static final String PATH_FRUITS_RECHARGE = "/main/FruitsRecharge";
    public static final String PATH_SEND_FRUITS = "/main/SendFruitsToSomeoneActivity";
    public static final String PATH_FRUITS_EXCHANGE = "/main/FruitsExchange";
    /**
     * The refund and both address routes use the "/mall" prefix, unlike the surrounding "/main"
     * routes, so they resolve to the mall module.
     */
    public static final String PATH_REFUND = "/mall/BuyerRefundApplyActivity";
    public static final String PATH_MODIFY_RECEIVE_ADDRESS = "/mall/BuyerAddressManageActivity";
    public static final String PATH_MODIFY_ORDER_ADDRESS = "/mall/OrderAddressModifyActivity";
    public static final String PATH_MY_CENTER = "/main/MyCenterActivity";//我的-返回主页
    public static final String PATH_BOX_LIST = "/main/boxActivity";
    public static final String PATH_PIN_GAME = "/main/pinActivity";
    public static final String PATH_MY_FRUITS = "/main/MyFruitsActivity";//天天果积分
    public static final String PATH_OFFLINE_CARD = "/main/MyCardTopicActivity";//eka
    public static final String PATH_SHOPPING_CART = "/main/ShoopingCartActivity";// 购物车
    public static final String PATH_PROMOTION_SUMMARY = "/main/PromotionSummaryActivity";//推广员-数据统计

    public static final String PATH_PROMOTION_POSTER_SHARE = "/main/PromotionPosterShareActivity";// 推广员-推广分享

    /**
     * Each search path is a separate, complete route; sharing the "/main/search/history" prefix
     * does not link them, because a route is matched by its full string.
     */
    public static final String PATH_SEARCH_HISTORY = "/main/search/history";
    public static final String PATH_SEARCH_OFFLINE_LIFE_SEARCH = "/main/search/history/offline/life/search";
    public static final String PATH_SEARCH_OFFLINE_LIFE_SHOP = "/main/search/history/offline/life/shop";

    /**
     * These offline verification routes are the targets of forwardCouponVerification,
     * forwardConsumeCard and forwardConsumeCoupon.
     */
    public static final String PATH_OFF_LINE_CARD_VERIFICATION = "/main/CardVerificationActivity";// 核销界面
    public static final String PATH_OFF_LINE_PREPAID_CARD_DETAIL = "/main/PrepaidCardDetailActivity";// 预充值卡消费界面
    public static final String PATH_OFF_LINE_ORDER_DETAIL = "/main/OffLineOrderDetailActivity";// 核销订单详情界面
    public static final String PATH_OFF_LINE_VERIFICATION = "/main/OffLineVerificationActivity";// 核销页面

    public static final String PATH_PICTURE_PREVIEW = "/chat/PicturePreview";// 单击放大图片



    /**
     * Opens any route with no extras, for screens that need no arguments.
     */
    public static void forward(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void forwardLogin() {
        ARouter.getInstance().build(PATH_LOGIN).navigation();
    }

    /**
     * Sends groupId under both "groupId" and "friendId", so the chat screen finds the id whichever
     * key it reads. isService=false marks a normal chat. Example: forwardChatRoom("42", "Team")
     * sends groupId=42, friendId=42, friendName=Team and isService=false.
     */
    public static void forwardChatRoom(String groupId, String groupName) {
        ARouter.getInstance().build(PATH_CHAT_ROOM)
                .withString("groupId", groupId)
                .withString("friendId", groupId)
                .withString("friendName", groupName)
                .withBoolean("isService", false)
                .navigation();
    }

    /**
     * Sends no groupId extra, only the session as friendId with isService=true, which marks a
     * one-to-one service conversation.
     */
    public static void forwardServiceChatOneByOne(String sessionId, String nickName) {

        ARouter.getInstance().build(PATH_CHAT_ROOM)
                .withString("friendId", sessionId)
                .withString("friendName", nickName)
                .withBoolean("isService", true)
                .navigation();

    }

    /**
     * Opens the general online service chat with the fixed friendId "-1" and the display name
     * "在线客服" instead of a real session id.
     */
    public static void forwardServerChatRoom() {
        ARouter.getInstance().build(PATH_CHAT_ROOM)
                .withString("friendId", "-1")
                .withString("friendName", "在线客服")
                .withBoolean("isService", true)
                .navigation();
    }

    public static void forwardVideoPlay(String videoUrl) {
        ARouter.getInstance().build(PATH_VIDEO_PLAY).withString("videoPath", videoUrl).navigation();
    }


    /**
     * Looks up the main activity by its fully qualified class name, so this string must follow any
     * move or rename of that class. If no such activity exists, a new one is started with the tab
     * index in "POSITION". Otherwise the index is posted on the "clean_switch_main_tab_position"
     * bus key, so the existing screen switches tabs and no second copy is started.
     */
    public static void forwardMain(int position) {

        if (XMActivityManager.getInstance().findActivity("com.velsanix.main.activity.main.MainActivity") == null) {
            ARouter.getInstance().build(PATH_MAIN).withInt("POSITION", position).navigation();
        } else {
            LiveDataBus.get().with("clean_switch_main_tab_position", Integer.class).postValue(position);
        }
    }

    public static void forwardPrizeList() {
        ARouter.getInstance().build(PrizeListActivity).navigation();
    }

    public static void forwardWebView(String url) {
        ARouter.getInstance().build(PATH_WEB_VIEW).withString("url", url).navigation();
    }

    public static void forwardNavBarWebView(String url) {
        ARouter.getInstance().build(PATH_TOP_BAR_WEB_VIEW).withString("url", url).navigation();
    }

    public static void forwardBoxList() {
        ARouter.getInstance().build(PATH_BOX_LIST).navigation();
    }

    /**
     * Shows the login-invalid screen only for a logged-in user while the app is in the foreground
     * and the current screen is not the launcher. Example: a token error that arrives while the
     * app is in the background returns at the foreground check and shows nothing.
     */
    public static void forwardLoginInvalid(String msg) {
        // currentActivity may be null. In that case the launcher check is skipped and only the
        // foreground and login checks decide.
        Activity activity = XMActivityManager.getInstance().currentActivity();
        if (activity != null) {
            String className = activity.getClass().getSimpleName();
            // Compares the simple name only, so any activity class named LauncherActivity matches,
            // whatever its package.
            if (className.equals("LauncherActivity")) {
                return;
            }
        }

        CommonAppConfig instance = CommonAppConfig.getInstance();
        boolean frontGround = instance.isFrontGround();
        boolean login = LoginStatusHelper.isLogin();
        if (!frontGround || !login) {
            return;
        }
        ARouter.getInstance().build(PATH_LOGIN_INVALID).withString("tip", msg).navigation();
    }

    public static void forwardPromotionSummary() {
        ARouter.getInstance().build(PATH_PROMOTION_SUMMARY).navigation();
    }

    public static void forwardLuckDetail(String ID) {
        ARouter.getInstance().build(LuckDetailActivity).withString("ID", ID).navigation();
    }

    /**
     * Passes the numeric type under "type" and the string under "homePage"; the cash-out screen
     * must read both keys.
     */
    public static void forwardCashOut(int type, String data) {
        ARouter.getInstance().build(PATH_CASH_OUT).withInt("type", type).withString("homePage", data).navigation();
    }

    public static void forwardRefund(String orderId) {
        ARouter.getInstance().build(PATH_REFUND).withString("mallOrderId", orderId).navigation();
    }

    public static void forwardSunLogList() {
        ARouter.getInstance().build(SunLogActivity).navigation();
    }

    public static void forwardShoppingCart(Context context) {
        ARouter.getInstance().build(PATH_SHOPPING_CART).navigation();
    }

    public static void forwardPromotionPosterShare(Context context, String code) {
        ARouter.getInstance().build(PATH_PROMOTION_POSTER_SHARE).withString("CODE", code).navigation();
    }

    /**
     * Called by ScanActivity with the card number and secret key parsed from a recharge-card QR
     * payload. Either value may be null if the payload lacked it.
     */
    public static void forwardFruitRecharge(String card_no, String secret_key) {
        ARouter.getInstance().build(PATH_FRUITS_RECHARGE).withString("card_no", card_no).withString("secret_key", secret_key).navigation();
    }

    /**
     * The bean goes under "data" as a Serializable, which works because OffLineScanBean implements
     * Serializable.
     */
    public static void forwardCouponVerification(OffLineScanBean offLineScanBean) {
        ARouter.getInstance().build(PATH_OFF_LINE_CARD_VERIFICATION).withSerializable("data", offLineScanBean).navigation();
    }

    /**
     * Adds the id with withSerializable rather than withString, unlike forwardConsumeCoupon, so
     * the target reads "id" as a serializable extra.
     */
    public static void forwardConsumeCard(String id) {
        ARouter.getInstance().build(PATH_OFF_LINE_PREPAID_CARD_DETAIL).withSerializable("id", id).navigation();
    }

    public static void forwardConsumeCoupon(String id) {
        ARouter.getInstance().build(PATH_OFF_LINE_ORDER_DETAIL).withString("id", id).navigation();
    }

    /**
     * Passes the request code as a String extra named "requestCode", not as an int.
     */
    public static void forwardCityLocation(String id) {
        ARouter.getInstance().build(PATH_CITY_LOCATION).withString("requestCode", id).navigation();
    }

    public static void forwardOffLineLifeInShop(String shopId){
        ARouter.getInstance().build(PATH_SEARCH_OFFLINE_LIFE_SHOP).withString("shop_id", shopId)
                .navigation();
    }

}
