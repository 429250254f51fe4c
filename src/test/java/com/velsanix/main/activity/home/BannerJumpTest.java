/*
 * Test of the banner jump helper. Jump type "1" opens the web page screen with the slide url, and
 * type "2" opens the goods detail with the relate id. An unknown type, or a missing target for the
 * chosen type, starts nothing.
 */
package com.velsanix.main.activity.home;

import android.app.Activity;
import android.content.Intent;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.main.activity.common.MainWebViewActivity;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.main.utils.BannerClickHelper;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BannerJumpTest extends AppTestBase {

    /**
     * Builds a banner with only the three fields the jump helper reads.
     */
    private static BannerUIBean banner(String type, String url, String relateId) {
        BannerUIBean bean = new BannerUIBean();
        bean.jumpType = type;
        bean.slideUrl = url;
        bean.relateId = relateId;
        return bean;
    }

    @Test
    public void bannerOpensItsUrlOrItsGoodsByJumpType() {
        // A plain set-up activity is enough as the caller that the helper starts screens from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        BannerClickHelper.getInstance().OnJump(caller, banner("1", "http://h/portal/a", "3"));
        Intent web = nextStarted();
        assertEquals(MainWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h/portal/a", web.getStringExtra("url"));

        // The same url is passed here, but type "2" uses relateId, so the goods screen receives
        // "3".
        BannerClickHelper.getInstance().OnJump(caller, banner("2", "http://h/portal/a", "3"));
        Intent goods = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3", goods.getStringExtra("mallGoodsId"));

        // an unknown type or an empty target opens nothing
        BannerClickHelper.getInstance().OnJump(caller, banner("0", "http://h/portal/a", "3"));
        BannerClickHelper.getInstance().OnJump(caller, banner("1", "", "3"));
        BannerClickHelper.getInstance().OnJump(caller, banner("2", "http://h/portal/a", ""));
        // None of the three calls before this started a screen, so the queue of started intents is
        // empty.
        assertNull(nextStarted());
    }
}
