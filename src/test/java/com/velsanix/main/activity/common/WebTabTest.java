/*
 * Checks the group-buy tab fragment, hosted in a bare activity. Its page URL carries the login,
 * and when the page finishes loading, the fragment pushes the current uid and token to the page
 * through updateAppUrl. Selecting the tab again through the main view model pushes the credentials
 * once more, so after logout the page gets empty strings.
 */
package com.velsanix.main.activity.common;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.main.R;
import com.velsanix.main.activity.main.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebTabTest extends AppTestBase {

    @Test
    public void groupBuyTabLoadsItsPageAndPushesTheLogin() {
        CommonAppConfig.getInstance().setLoginInfo("8", "tk8", true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainWebViewFragment tab = MainWebViewFragment.getInstance(H5.getIndexUrl(host));
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        WebView web = tab.getView().findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(CommonAppConfig.getHost() + "/portal/spell/index/#/pages/index/index?"));
        // User 8 and token tk8 from the login above appear in the query.
        assertTrue(url, url.contains("uid=8&token=tk8"));

        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals("updateAppUrl('8','tk8')", shadowOf(web).getLastEvaluatedJavascript());

        // selecting the tab again after the user logged out sends empty credentials
        CommonAppConfig.getInstance().clearLoginInfo();
        // Position 2 is the tab index this fragment answers to.
        new ViewModelProvider(host).get(MainViewModel.class).currentPosition.setValue(2);
        // Runs queued main-looper work so the observer reacts before the check.
        idle();
        assertEquals("updateAppUrl('','')", shadowOf(web).getLastEvaluatedJavascript());
    }
}
