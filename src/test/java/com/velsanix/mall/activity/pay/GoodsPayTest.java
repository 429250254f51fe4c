/*
 * Drives the goods pay counter that PayHelper.payNormalProduct opens, in three cases: closing it,
 * paying from the balance, and paying through WeChat with the answer coming back through the app's
 * pay entry activity. Each paying test stubs the balance, pre-check and pay services and observes
 * the LiveData that payNormalProduct returns. It then starts the intent that call fired and waits
 * for the counter to load before clicking pay. Results arrive on that LiveData, and the tests
 * judge the outcome by the last value posted.
 */
package com.velsanix.mall.activity.pay;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.ixvato.shishi.wxapi.WXPayEntryActivity;
import com.lib.mvvm.livedata.NewestLiveData;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velsanix.mall.MallTestBase;
import com.velsanix.mall.databinding.MallDialogGoodsPayBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsPayTest extends MallTestBase {

    @Test
    public void theBackArrowClosesTheCounter() {
        // Nothing is stubbed because only the back button's effect, finishing the activity, is
        // checked.
        PayHelper.payNormalProduct("900", "28.00");
        GoodsPayActivity a = launch(GoodsPayActivity.class, nextStarted());
        a.bind.topTitle.btnBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void balancePaySendsTheOrderAndTypeAndReportsSuccessOnce() {
        serve("Buyer.getBalance", ok("[{\"balance\":\"100.00\",\"coin\":\"0\",\"count_down_time\":\"900\",\"order_coin_pay\":\"0\",\"is_new\":\"0\","
                + "\"paylist\":[{\"id\":\"balance\",\"name\":\"余额\",\"type\":\"3\"},{\"id\":\"ali\",\"name\":\"支付宝\",\"type\":\"1\"}]}]"));
        serve("Buyer.GetOrderPayBeforeCheck", ok("[]"));
        serve("Buyer.goodsOrderPay", ok("[{}]"));
        // Every posted result is kept, so the test can check that one arrived and also which one
        // came last after teardown.
        List<PayResultCallBackBean> results = new ArrayList<>();
        // PayHelper holds the result only weakly: the caller keeps it
        NewestLiveData<PayResultCallBackBean> result = PayHelper.payNormalProduct("900", "28.00");
        // observeForever needs no lifecycle owner, so results posted after the counter finishes
        // and is destroyed are still collected.
        result.observeForever(results::add);
        Intent intent = nextStarted();
        assertEquals(GoodsPayActivity.class.getName(), intent.getComponent().getClassName());
        // A controller is used instead of launch because the test later drives pause, stop and
        // destroy itself.
        ActivityController<GoodsPayActivity> controller = Robolectric.buildActivity(GoodsPayActivity.class, intent).setup();
        MallDialogGoodsPayBinding bind = controller.get().bind;
        assertTrue(await(() -> "¥28.00".equals(bind.tvPayAmount.getText().toString())));
        // The order id given to payNormalProduct reaches the balance request under the key
        // "order_id".
        assertEquals("900", Backend.formOf("Buyer.getBalance").get("order_id"));
        // The two paylist entries become two rows; waiting for them means the balance reply has
        // been applied before pay is clicked.
        assertTrue(await(() -> bind.recyclerView.getAdapter().getItemCount() == 2));

        bind.slPay.performClick();
        assertTrue(await(() -> !results.isEmpty()));
        Map<String, String> form = Backend.formOf("Buyer.goodsOrderPay");
        assertEquals("900", form.get("orderid"));
        // The type sent is "3", the type of the balance entry in the stubbed paylist.
        assertEquals("3", form.get("type"));
        assertTrue(controller.get().isFinishing());
        // The counter is torn down fully and the looper idled, so any result posted on close
        // arrives before the last result is read.
        controller.pause().stop().destroy();
        idle();
        // closing after a paid order must not report it again as failed
        PayResultCallBackBean last = results.get(results.size() - 1);
        assertTrue(last.paySuccess);
        assertEquals("900", last.orderId);
    }

    /** WeChat on the device: signed as the SDK checks and naming the screen that takes a payment. */
    private static void installWeChat() throws Exception {
        // The signature the SDK compares against is read by reflection from its WX_APP_SIGNATURE
        // field, so the fake package carries exactly that signature.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new Bundle();
        // This meta-data names the activity that takes a pay request, so the request can resolve
        // to a component in the com.tencent.mm package.
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayScreen");
        shadowOf(app().getPackageManager()).installPackage(wx);
    }

    @Test
    public void weChatAnswerOfSuccessTakesTheSuccessPath() throws Exception {
        installWeChat();
        // A zero balance and a paylist holding only the WeChat entry (type 2) leave one row.
        // wx_appid is the app id used for the WeChat request.
        serve("Buyer.getBalance", ok("[{\"balance\":\"0\",\"coin\":\"0\",\"count_down_time\":\"900\",\"wx_appid\":\"wxapp1\",\"is_new\":\"0\","
                + "\"paylist\":[{\"id\":\"wx\",\"name\":\"微信\",\"type\":\"2\"}]}]"));
        serve("Buyer.GetOrderPayBeforeCheck", ok("[]"));
        // the third-party order and WeChat's prepay order come from the same service
        serve("Buyer.goodsOrderPay", ok("[{\"orderid\":\"901\",\"partnerid\":\"p1\",\"prepayid\":\"wx201\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}]"));
        // is_pay_success "1" is what the app receives when it asks about order 901 after WeChat's
        // answer, as the final assertion checks.
        serve("Buyer.GetOrderIsSuccess", ok("{\"is_pay_success\":\"1\"}"));
        List<PayResultCallBackBean> results = new ArrayList<>();
        NewestLiveData<PayResultCallBackBean> result = PayHelper.payNormalProduct("901", "28.00");
        result.observeForever(results::add);
        ActivityController<GoodsPayActivity> controller = Robolectric.buildActivity(GoodsPayActivity.class, nextStarted()).setup();
        MallDialogGoodsPayBinding bind = controller.get().bind;
        assertTrue(await(() -> bind.recyclerView.getAdapter().getItemCount() == 1));

        bind.slPay.performClick();
        // the pay request handed to WeChat
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());
        // WeChat's answer, sent to the app's pay entry as WeChat sends it
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app().getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.content = "";
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts the app's pay entry activity, and the next started intent is launched so the
        // entry can handle the answer.
        MMessageActV2.send(app(), answer);
        launch(WXPayEntryActivity.class, nextStarted());

        // Success is posted only after the entry has handled the answer and the app has checked
        // the order with GetOrderIsSuccess.
        assertTrue(await(() -> !results.isEmpty()));
        assertTrue(results.get(results.size() - 1).paySuccess);
        assertEquals("901", Backend.formOf("Buyer.GetOrderIsSuccess").get("order_id"));
    }
}
