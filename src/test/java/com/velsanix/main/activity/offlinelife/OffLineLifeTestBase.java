package com.velsanix.main.activity.offlinelife;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.ixvato.shishi.host.AppTestBase;
import com.lib.city.LocationPresenter;
import com.lib.location.LocationSDK;
import com.lib.mvvm.livedata.NewestLiveData;
import com.tencent.map.geolocation.TencentLocationManager;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.main.activity.offlinelife.share.ShareHelper;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import backend.Backend;
import cn.sharesdk.framework.ShareSDK;

import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts the offline-life tab the way the main screen does (added while its activity is created),
 * serves one city's deals, and gives each test fresh copies of the city, login and location values
 * this part keeps in statics.
 */
public abstract class OffLineLifeTestBase extends AppTestBase {

    static final String CATEGORIES = ok("{\"navigation\":[{\"id\":\"1\",\"title\":\"美食\"},{\"id\":\"2\",\"title\":\"休闲\"}]}");
    static final String DEALS = ok("{\"list\":[{\"id\":\"12\",\"store_spell_goods_id\":\"50\",\"store_id\":\"47\","
            + "\"store_name\":\"老街火锅\",\"name\":\"双人火锅套餐\",\"price\":\"99.00\",\"packet_amount\":\"5.00\","
            + "\"money_reward\":\"0\",\"spell_nums\":\"3\",\"join_group_count\":\"1\",\"take_goods_nums\":\"1\","
            + "\"has_extension\":\"1\",\"thumbs\":\"\"}]}");

    @Before
    public void freshStatics() {
        LocationPresenter.userSelectCityName = new NewestLiveData<>("东莞市");
        CommonAppConfig.newSyncUserPosition = new MutableLiveData<>("东莞市");
        LoginStatusHelper.isLogin = new MutableLiveData<>(false);
        LocationSDK.Instance.setLocationLiveDate(new NewestLiveData<>());
        LocationSDK.Instance.setNewOkLocationLiveData(new NewestLiveData<>());
        TencentLocationManager.clearFix();
        ShareSDK.clientsInstalled = false;
        ShareSDK.lastShared = null;
        ShareHelper.selectType = 2;
        serve("Spell.GetSpellGoodsCategory", CATEGORIES);
        serve("Spell.GetLocalSelectionGoodsList", DEALS);
    }

    /** The tab in a plain activity, added while the activity is created as MainActivity adds it. */
    static FragmentActivity hostTab() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OffLineLifeFragment(), "tab").commitNow();
        return controller.start().resume().visible().get();
    }

    static void allowLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * The latest deal-list request whose {@code field} reads {@code value}, or null (the stand-in
     * also records late requests of an earlier test's screens, so tests pick theirs by content).
     */
    static Map<String, String> dealRequest(String field, String value) {
        Map<String, String> found = null;
        for (Backend.Request r : Backend.requests()) {
            if ("Spell.GetLocalSelectionGoodsList".equals(r.service) && value.equals(r.form.get(field))) {
                found = r.form;
            }
        }
        return found;
    }

    /** How many deal lists were requested for {@code city} (one a category page). */
    static long dealRequests(String city) {
        return Backend.requests().stream()
                .filter(r -> "Spell.GetLocalSelectionGoodsList".equals(r.service) && city.equals(r.form.get("address"))).count();
    }

    /** Whether a shown view under {@code root} reads {@code text}. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static boolean shows(FragmentActivity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** A view of the dialog now shown over {@code activity}, or null. */
    static View dialogView(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }
}
