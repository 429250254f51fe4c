/*
 * Robolectric tests for the promoter screens, built on MineTestBase. Each test serves a reply for
 * a Spread service, opens the screen either through a RouteUtil call followed by nextStarted or by
 * launching it directly, and waits for the reply to be bound before asserting. next() clicks a
 * view and returns the intent that click started, which is how the summary hands over to the
 * income screen. The poster test reads its QR bitmap back with ZXing to check the text it encodes.
 */
package com.velsanix.main.activity.promotion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lzy.okgo.OkGo;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.mine.MineTestBase;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PromotionTest extends MineTestBase {

    private static Intent next(View clicked) {
        clicked.performClick();
        return nextStarted();
    }

    @Test
    public void promoterCentreShowsTheStatisticsAndOpensTheIncome() {
        serve("Spread.GetUserAgentStatistics", ok("[{\"price\":{\"withdrawal_amount\":\"128.5\",\"wait_settlement_amount\":\"20\"},"
                + "\"earnings\":{\"clinch_order\":\"7\",\"bonus\":\"15\",\"settlement\":\"9\"},"
                + "\"relationship\":{\"new\":\"2\",\"level_one\":\"3\",\"level_two\":\"5\"},\"group_code\":{\"code\":\"AB12\"},\"banner\":[]}]"));
        serve("Spread.GetUserEarningsInfo", ok("[{\"surplus_earnings\":\"40\",\"settled_earnings\":\"30\",\"wait_settled_earnings\":\"10\","
                + "\"platform_reward\":\"6\",\"clinch_order\":\"7\",\"pull_new\":\"2\"}]"));
        RouteUtil.forwardPromotionSummary();
        Activity summary = launch(PromotionSummaryActivity.class, nextStarted());
        View root = summary.getWindow().getDecorView();
        assertTrue(await(() -> shows(root, "AB12")));
        // Only the leading 128.5 of withdrawal_amount is checked.
        assertTrue(text(root, R.id.tv_money_alive).startsWith("128.5"));
        assertEquals("7", text(root, R.id.tv_deal_order_number));
        // The relationship total of 8 is level_one 3 plus level_two 5; tv_relationship_two shows
        // level_two alone.
        assertEquals("8", text(root, R.id.tv_relationship));
        assertEquals("5", text(root, R.id.tv_relationship_two));

        Activity income = launch(PromotionIncomeActivity.class, next(root.findViewById(R.id.ll_income_all)));
        assertTrue(await(() -> text(income.getWindow().getDecorView(), R.id.tv_income).contains("40")));
    }

    @Test
    public void aRefusedIncomeReplyLeavesTheIncomeScreenUp() {
        serve("Spread.GetUserEarningsInfo", failed(1001, "暂无收益"));
        Activity income = launch(PromotionIncomeActivity.class);
        assertTrue(await(() -> Backend.lastRequest("Spread.GetUserEarningsInfo") != null));
        // the reply is handed to the main looper once its call is done
        assertTrue(await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0));
        // idle() then runs the reply that was handed over, so the check below sees the screen
        // after the failure was handled.
        idle();
        assertFalse(income.isFinishing());
    }

    @Test
    public void teamAndPromotedOrdersListTheirTabs() {
        serve("Spread.GetUserRelationshipLists", ok("[{\"level_one\":\"3\",\"level_two\":\"5\",\"list\":[{\"user_nicename\":\"小红\",\"avatar\":\"\"}]}]"));
        Activity team = launch(PromotionRelationshipActivity.class);
        // The team title sums both levels, 3 + 5 = 8 people, while the list shows the one served
        // member.
        assertTrue(await(() -> shows(team.getWindow().getDecorView(), "小红") && shows(team.getWindow().getDecorView(), "我的拾实团(8人)")));
        // The first tab asks for relationship type 1.
        assertEquals("1", Backend.formOf("Spread.GetUserRelationshipLists").get("type"));

        serve("Spread.GetUserSpreadOrderLists", ok("[{\"id\":\"9\",\"user_nicename\":\"小刚\",\"avatar\":\"\",\"earnings\":\"3.5\",\"status_name\":\"已付款\","
                + "\"paytime\":\"2024-01-02\",\"orderno\":\"NO123\",\"status_code\":\"1001\"}]"));
        Activity orders = launch(PromotionBuyOrderActivity.class);
        View root = orders.getWindow().getDecorView();
        assertTrue(await(() -> shows(root, "订单号：NO123") && shows(root, "预估收益")));
        assertEquals("all", Backend.formOf("Spread.GetUserSpreadOrderLists").get("type"));
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(5, false);
        assertTrue(await(() -> "has_failure".equals(Backend.formOf("Spread.GetUserSpreadOrderLists").get("type"))));
    }

    @Test
    public void posterShowsTheUserAndTheQrOfTheGroupCode() throws Exception {
        serve("Spread.getGroupCode", ok("[{\"href\":\"https://invite.example/reg?invite=AB12\"}]"));
        RouteUtil.forwardPromotionPosterShare(app(), "AB12");
        Activity poster = launch(MainPromotionPosterShareActivity.class, nextStarted());
        ImageView qr = poster.findViewById(R.id.iv_qr);
        assertTrue(await(() -> qr.getDrawable() instanceof BitmapDrawable));
        assertEquals("AB12", text(poster.getWindow().getDecorView(), R.id.tv_code));

        // The bitmap's pixels are decoded with ZXing's QRCodeReader. This checks that the encoded
        // text equals the href from Spread.getGroupCode, not just that an image was set.
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("https://invite.example/reg?invite=AB12",
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
