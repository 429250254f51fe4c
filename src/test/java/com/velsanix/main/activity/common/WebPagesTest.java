package com.velsanix.main.activity.common;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppTestBase {

    private static JS bridge(WebView web) {
        return (JS) shadowOf(web).getJavascriptInterface("android");
    }

    @Test
    public void webPageOpensByRouteAndItsBridgeReachesTheScreensItNames() {
        String page = CommonAppConfig.getHost() + "/portal/page/index?id=9";
        RouteUtil.forwardWebView(page);
        Intent intent = nextStarted();
        assertEquals(MainWebViewActivity.class.getName(), intent.getComponent().getClassName());
        MainWebViewActivity activity = launch(MainWebViewActivity.class, intent);
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // nav: another web page, with the app's parameters added
        bridge(web).nav(CommonAppConfig.getHost() + "/portal/spell/index/#/pages/store/store?");
        Intent nav = nextStarted();
        assertEquals(MainWebViewActivity.class.getName(), nav.getComponent().getClassName());
        String url = nav.getStringExtra("url");
        assertTrue(url, url.startsWith(CommonAppConfig.getHost() + "/portal/spell/index/#/pages/store/store?status_height="));
        assertTrue(url, url.endsWith("&source=android"));

        // goods pages and the agreement
        bridge(web).goToShopDetail("66");
        Intent goods = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("66", goods.getStringExtra("mallGoodsId"));
        bridge(web).goToUserAgreement();
        assertEquals(CommonAppConfig.getProductHost() + "/portal/page/index?id=4", nextStarted().getStringExtra("url"));

        bridge(web).closeH5Page();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navBarPageShowsThePageTitle() {
        RouteUtil.forwardNavBarWebView(CommonAppConfig.getHost() + "/portal/page/index?id=5");
        WebViewNavBarActivity activity = launch(WebViewNavBarActivity.class, nextStarted());
        WebView web = activity.findViewById(R.id.web_view);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "客服");
        assertEquals("客服", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());

        Intent topBar = new Intent(app(), MainWebViewTopBarActivity.class).putExtra("url", CommonAppConfig.getHost() + "/portal/page/index?id=6");
        MainWebViewTopBarActivity top = launch(MainWebViewTopBarActivity.class, topBar);
        WebView topWeb = top.findViewById(R.id.web_view);
        shadowOf(topWeb).getWebChromeClient().onReceivedTitle(topWeb, "规则");
        assertEquals("规则", ((TextView) top.findViewById(R.id.titleView)).getText().toString());
    }
}
