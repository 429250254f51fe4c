/*
 * Drives the app's web screens under Robolectric, with no real browser. Routes open a web view
 * screen, and the tests then call the page's JavaScript bridge object directly to check which
 * screen or URL each bridge call starts. The store-avatar helper runs the whole pick-and-upload
 * flow in a fixed order: stub the backend services, open the page, call the bridge, click the
 * chooser, hand back a cropped picture. Two tests then check different ends of that flow: what the
 * backend stored, or how the upload host was reached.
 */
package com.velsanix.main.activity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvato.shishi.host.AppTestBase;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.main.MainActivity;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppTestBase {

    /**
     * Fetches the object the screen registered on the web view under the name "android", which is
     * the name page scripts call it by, and casts it to JS so tests can call its methods in Java.
     */
    private static JS bridge(WebView web) {
        return (JS) shadowOf(web).getJavascriptInterface("android");
    }

    @Test
    public void webPageOpensByRouteAndItsBridgeReachesTheScreensItNames() {
        // Query string included so the check below proves the routed URL reaches the web view
        // unchanged.
        String page = CommonAppConfig.getHost() + "/portal/page/index?id=9";
        RouteUtil.forwardWebView(page);
        Intent intent = nextStarted();
        assertEquals(MainWebViewActivity.class.getName(), intent.getComponent().getClassName());
        MainWebViewActivity activity = launch(MainWebViewActivity.class, intent);
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // nav: another web page, with the app's parameters added
        bridge(web).nav(CommonAppConfig.getHost() + "/portal/spell/index/#/pages/store/store?");
        // A store-page URL still opens a web view screen, but with extra app parameters:
        // status_height first and source=android last.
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
        // The agreement is always page id 4 on the product host, whatever page the bridge was
        // called from.
        assertEquals(CommonAppConfig.getProductHost() + "/portal/page/index?id=4", nextStarted().getStringExtra("url"));

        // the personal centre page, and the lottery tab of the main screen
        bridge(web).nav(CommonAppConfig.getHost() + "/portal/spell/index/#/pages/my-center/my-center?");
        // A my-center URL passed to nav opens a native screen instead of another web view.
        assertEquals(MyCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge(web).goToDraw();
        Intent draw = nextStarted();
        assertEquals(MainActivity.class.getName(), draw.getComponent().getClassName());
        // Default 0 means a missing extra fails this check rather than passing by accident.
        assertEquals(3, draw.getIntExtra("POSITION", 0));

        bridge(web).closeH5Page();
        // Closing the page finishes the hosting screen itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navBarPageShowsThePageTitle() {
        // The nav-bar screen and the top-bar screen each copy the title the page reports to the
        // chrome client into their own title view.
        RouteUtil.forwardNavBarWebView(CommonAppConfig.getHost() + "/portal/page/index?id=5");
        WebViewNavBarActivity activity = launch(WebViewNavBarActivity.class, nextStarted());
        WebView web = activity.findViewById(R.id.web_view);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "客服");
        assertEquals("客服", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());

        // Built by hand with a url extra rather than through a route.
        Intent topBar = new Intent(app(), MainWebViewTopBarActivity.class).putExtra("url", CommonAppConfig.getHost() + "/portal/page/index?id=6");
        MainWebViewTopBarActivity top = launch(MainWebViewTopBarActivity.class, topBar);
        WebView topWeb = top.findViewById(R.id.web_view);
        shadowOf(topWeb).getWebChromeClient().onReceivedTitle(topWeb, "规则");
        assertEquals("规则", ((TextView) top.findViewById(R.id.titleView)).getText().toString());
    }

    /** The cropped avatar the picker hands back. */
    private static File avatar() {
        // Both the fake picker result and the later byte comparison read this one cache path.
        return new File(app().getCacheDir(), "avatar_crop.jpg");
    }

    /** Opens the store-manage page and picks a cropped avatar through its bridge; returns its web view. */
    private static WebView pickStoreAvatar() throws Exception {
        // Logs in as user 8 so the save request carries a known user.
        CommonAppConfig.getInstance().setLoginInfo("8", "tk8", true);
        // Qiniu's SDK takes only an upload token of the form <access key>:<signature>:<policy>
        String policy = "{\"scope\":\"shop\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // Token is "ak:sign:" followed by the policy JSON as URL-safe Base64 with no line breaks.
        serve("Video.getQiniuToken", ok("{\"token\":\"ak:sign:" + Base64.encodeToString(policy.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP) + "\"}"));
        serve("Spell.UpdateGroupMangerShopInfo", ok("[]"));
        RouteUtil.forwardWebView(CommonAppConfig.getHost() + "/portal/spell/index/#/pages/store-manage/store-manage?");
        MainWebViewActivity activity = launch(MainWebViewActivity.class, nextStarted());
        WebView web = activity.findViewById(R.id.web_view);

        // the page calls the bridge's own JavascriptInterface method, as the web view does
        java.lang.reflect.Method replace = bridge(web).getClass().getMethod("replaceUserAvatar");
        replace.setAccessible(true);
        replace.invoke(bridge(web));
        Dialog choose = ShadowDialog.getLatestDialog();
        ((ViewGroup) choose.findViewById(R.id.container)).getChildAt(0).performClick();
        // Clicking the chooser's first entry must start an activity from the picture-selector
        // library.
        Intent pick = nextStarted();
        assertTrue(pick.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // Makes the last evaluated script empty, so a later check for the success call cannot
        // match an older value.
        web.evaluateJavascript("", null);
        // the picker hands back its cropped picture
        try (FileOutputStream out = new FileOutputStream(avatar())) {
            // A real 64 by 64 JPEG at quality 90, so the upload has actual bytes to compare later.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(avatar().getPath());
        // Hands the picker's result back to the screen as RESULT_OK for the pick intent, with the
        // cropped path set on a single media entry.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return web;
    }

    @Test
    public void storeManagePageUploadsThePickedAvatarToQiniuAndSavesItsKey() throws Exception {
        WebView web = pickStoreAvatar();
        // The bridge reports success by evaluating replaceUserAvatarSuc() once the upload and the
        // save request have both finished.
        assertTrue(await(() -> "replaceUserAvatarSuc()".equals(shadowOf(web).getLastEvaluatedJavascript())));
        String key = Backend.formOf("Spell.UpdateGroupMangerShopInfo").get("thumb");
        // The file upload is posted to the backend's root path; the key it used must be the thumb
        // the save request stored.
        Map<String, String> upload = Backend.formOf("/");
        assertEquals(key, upload.get("key"));
        // The first 8 characters cover the access key and signature parts of the stubbed token.
        assertEquals("ak:sign:", upload.get("token").substring(0, 8));
        // Reads the stored object back under its key and compares it byte for byte with the local
        // JPEG.
        try (InputStream stored = new URL(Backend.url() + "/" + key).openStream()) {
            assertArrayEquals(Files.readAllBytes(avatar().toPath()), stored.readAllBytes());
        }
    }

    @Test
    public void anUploadHostGivenWithoutItsSchemeIsReachedOverHttps() throws Exception {
        // Port 0 takes any free port; backlog 1 on loopback is enough for the single upload
        // connection.
        try (ServerSocket host = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Host given as address:port only, with no scheme.
            System.setProperty("shishi.qiniu.host", host.getInetAddress().getHostAddress() + ":" + host.getLocalPort());
            // A one-element array lets the reader thread hand its byte back; -1 means nothing was
            // read.
            int[] firstByte = {-1};
            Thread reader = new Thread(() -> {
                try (Socket upload = host.accept()) {
                    firstByte[0] = upload.getInputStream().read();
                } catch (IOException ignored) {
                    // the host closed before any upload came
                }
            });
            reader.start();
            pickStoreAvatar();
            // The reader ends only after accepting a connection and reading its first byte, or
            // after accept fails.
            assertTrue(await(() -> !reader.isAlive()));
            // a TLS handshake record, not the "P" of a plain POST
            assertEquals(0x16, firstByte[0]);
        }
    }
}
