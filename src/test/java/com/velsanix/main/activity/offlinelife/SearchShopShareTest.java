/*
 * Robolectric tests for search, the shop page and sharing from the offline-life tab. The base
 * class serves one deal with id 12, store_id 47 and store_spell_goods_id 50. Each flow starts from
 * a click in the tab or from a launched activity, and follows the intent recorded by nextStarted.
 * It then checks both what is shown and the form fields each service received. The sharing tests
 * log in and set a user, so that uid and, when present, inviteId can appear in the shared query
 * string.
 */
package com.velsanix.main.activity.offlinelife;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.bean.UserBean;
import com.velsanix.main.R;
import com.velsanix.main.activity.offlinelife.search.SearchTopicActivity;
import com.velsanix.main.activity.offlinelife.shop.OfflineLifeShopActivity;
import com.velsanix.main.activity.offlinelife.shop.OfflineLifeShopViewModel;
import com.velsanix.main.activity.offlinelife.shop.ShopInfoUiBean;

import org.junit.Test;

import java.util.Map;

import backend.Backend;
import cn.sharesdk.framework.ShareSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchShopShareTest extends OffLineLifeTestBase {

    @Test
    public void searchSendsTheKeywordAndTheCityAndListsTheDeals() {
        FragmentActivity host = hostTab();
        host.findViewById(R.id.tv_search).performClick();
        Intent route = nextStarted();
        assertEquals(SearchTopicActivity.class.getName(), route.getComponent().getClassName());
        SearchTopicActivity search = launch(SearchTopicActivity.class, route);

        ((EditText) search.findViewById(R.id.et_search)).setText("火锅");
        search.findViewById(R.id.btn_location_search).performClick();

        assertTrue(await(() -> shows(search, "双人火锅套餐")));
        // The search request carries the current city as address, here the default city set by the
        // base class.
        assertEquals("东莞市", dealRequest("search_content", "火锅").get("address"));
    }

    @Test
    public void aSearchedKeywordComesBackAsAChipThatSearchesAgain() {
        // After this first activity finishes, the second launch shows its keyword as a chip, so
        // the history outlives the activity.
        SearchTopicActivity first = launch(SearchTopicActivity.class);
        ((EditText) first.findViewById(R.id.et_search)).setText("火锅");
        first.findViewById(R.id.btn_location_search).performClick();
        assertTrue(await(() -> dealRequest("search_content", "火锅") != null));
        first.finish();

        SearchTopicActivity again = launch(SearchTopicActivity.class);
        assertTrue(await(() -> shows(again, "火锅")));
        // The earlier request map is kept so the wait below can tell a new request from the old
        // one by identity, since both carry the same keyword.
        Map<String, String> earlier = dealRequest("search_content", "火锅");
        again.findViewById(R.id.tv_keyword).performClick();

        assertTrue(await(() -> dealRequest("search_content", "火锅") != earlier));
        // Tapping the chip also fills the search box with its keyword.
        assertEquals("火锅", ((EditText) again.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void shopPageShowsTheShopAndItsGoodsPerCategory() {
        serve("Store.GetStoreInfoById", ok("{\"id\":\"47\",\"name\":\"老街火锅\",\"address\":\"东城街道1号\",\"contact\":\"0769-1234567\"}"));
        serve("Store.GetStoreGoodsCategoryList", ok("[{\"id\":\"3\",\"title\":\"热销\"}]"));
        FragmentActivity host = hostTab();
        assertTrue(await(() -> shows(host, "双人火锅套餐")));
        // The shop link passes the deal's store_id 47 as shop_id, not store_spell_goods_id 50.
        host.findViewById(R.id.ll_shop).performClick();
        Intent route = nextStarted();
        assertEquals(OfflineLifeShopActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("47", route.getStringExtra("shop_id"));

        OfflineLifeShopActivity shop = launch(OfflineLifeShopActivity.class, route);
        assertTrue(await(() -> shows(shop, "老街火锅") && shows(shop, "双人火锅套餐")));
        assertTrue(shows(shop, "东城街道1号"));
        assertTrue(shows(shop, "0769-1234567"));
        assertEquals("热销", ((TabLayout) shop.findViewById(R.id.tab_layout)).getTabAt(0).getText());
        assertEquals("47", Backend.formOf("Store.GetStoreInfoById").get("store_id"));
        assertEquals("47", Backend.formOf("Store.GetStoreGoodsCategoryList").get("store_id"));
        // Goods are listed per category: the deal request for store 47 carries class_id 3, the id
        // of the served category.
        assertEquals("3", dealRequest("store_id", "47").get("class_id"));
    }

    @Test
    public void aRefusedShopInfoComesBackAsAFailureWithTheServerMessage() throws Exception {
        serve("Store.GetStoreInfoById", failed(1001, "店铺不存在"));
        // The view model is driven directly on the test thread, with no activity. A refused reply
        // comes back as isSuc false with the server's message.
        OfflineLifeShopViewModel model = new OfflineLifeShopViewModel();
        model.shopId = "47";
        MethodResultT<ShopInfoUiBean> result = model.getShopInfo();
        assertFalse(result.isSuc);
        assertEquals("店铺不存在", result.msg);
    }

    @Test
    public void sharingAsksForTheCodeAndQrAndHandsTheLinkToTheShareSheet() {
        serve("Agent.getCode", ok("[{\"code\":\"T100\"}]"));
        serve("ShareQrCode.GetQrCode", ok("{\"url\":\"${host}/img/qr.png\"}"));
        CommonAppConfig.getInstance().setLoginInfo("8", "tk8", true);
        UserBean user = new UserBean();
        user.inviteId = "INV9";
        CommonAppConfig.getInstance().setUserBean(user);
        ShareSDK.clientsInstalled = true;
        FragmentActivity host = hostTab();
        assertTrue(await(() -> shows(host, "双人火锅套餐")));

        host.findViewById(R.id.sl_share).performClick();
        // the deal has an extension: the group type comes first (ordinary by default)
        assertTrue(await(() -> dialogView(host, R.id.sl_ok) != null));
        // Confirming the default ordinary type leads to the code and QR requests, and then the
        // share sheet with its mini-program entry.
        dialogView(host, R.id.sl_ok).performClick();
        assertTrue(await(() -> dialogView(host, R.id.ll_wx_mini) != null));

        // The query joins deal id 12, login uid 8, the user's inviteId, store_spell_goods_id 50 as
        // storeId, and the teamCode from Agent.getCode. The QR request and the shared path both
        // carry it.
        String query = "id=12&uid=8&inviteId=INV9&storeId=50&teamCode=T100";
        Map<String, String> qr = Backend.formOf("ShareQrCode.GetQrCode");
        assertEquals("/spell-pages/group-manager-goods-details/group-manager-goods-details", qr.get("path"));
        assertEquals(query, qr.get("content"));
        assertTrue(Backend.lastRequest("Agent.getCode") != null);

        dialogView(host, R.id.ll_wx_mini).performClick();
        assertEquals("Wechat", ShareSDK.lastShared.platform);
        // The shared mini-program path is the QR path, then ?, then the same query.
        assertEquals("/spell-pages/group-manager-goods-details/group-manager-goods-details?" + query, ShareSDK.lastShared.wxPath);
    }

    @Test
    public void aPersonalGroupWithoutInviteCodeGoesOutPrivateAndThePosterShowsTheDeal() {
        // a deal without a red packet (the reply may leave packet_amount out)
        serve("Spell.GetLocalSelectionGoodsList", DEALS.replace("\"packet_amount\":\"5.00\",", ""));
        serve("Agent.getCode", ok("[{\"code\":\"T100\"}]"));
        serve("ShareQrCode.GetQrCode", ok("{\"url\":\"${host}/img/qr.png\"}"));
        CommonAppConfig.getInstance().setLoginInfo("8", "tk8", true);
        CommonAppConfig.getInstance().setUserBean(new UserBean());
        FragmentActivity host = hostTab();
        assertTrue(await(() -> shows(host, "双人火锅套餐")));
        host.findViewById(R.id.sl_share).performClick();
        assertTrue(await(() -> dialogView(host, R.id.sl_ok) != null));
        // Choosing the personal type adds privateGroup=2 to the query. The user has no inviteId,
        // so that pair is left out, as the expected content below shows.
        dialogView(host, R.id.sl_personal).performClick();
        dialogView(host, R.id.sl_ok).performClick();
        assertTrue(await(() -> dialogView(host, R.id.ll_qr_code) != null));

        // Opening the QR entry shows a poster dialog with a save button and the deal name.
        dialogView(host, R.id.ll_qr_code).performClick();
        assertTrue(await(() -> dialogView(host, R.id.tv_save) != null));
        assertEquals("id=12&uid=8&storeId=50&privateGroup=2&teamCode=T100", Backend.formOf("ShareQrCode.GetQrCode").get("content"));
        assertEquals("双人火锅套餐", ((TextView) dialogView(host, R.id.tv_goods_name)).getText().toString());
    }
}
