/*
 * Reuses the shared web-view activity and adds popup checks. Each change to the push table runs a
 * shopping group check and schedules a coupon popup check one second later, both bound to this
 * activity's lifecycle.
 */
package com.velsanix.main.activity.common;

import android.os.Bundle;

import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.main.popup.CouponPopup;
import com.velsanix.main.popup.ShoppingPopup;
import com.xm.db.DBManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

//我的界面, 采用一个webview的方式实现
public class MyCenterActivity extends MainWebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //特殊功能的webview需要设置url
        url = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
        //注册津贴弹窗的检查
        registerCouponPopup();
        DBManager.getDB().pushTableDao().all().observe(this, pushTables -> {
            Observable.just(1).to(RxjavaExecutor.getLifeCycleConverter(MyCenterActivity.this)).subscribe(integer -> {
                XMLog.v("popup check", "MyCenterActivity");
                new ShoppingPopup().checkGroup(this, getSupportFragmentManager());
            }, e -> XMLog.e("check", e));
            checkCouponPopup();
        });
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void registerCouponPopup() {
        // An event on the first key runs the coupon check; an event on the second key re-posts
        // true to the first key, so it also leads to that check.
        LiveDataBus.get().with("LiveDataBus:\u68c0\u67e5\u4e00\u4e0b\u6d25\u8d34\u5f39\u7a97", Boolean.class).observe(this, (b) -> {
            CouponPopup.check(this, getSupportFragmentManager());
        });
        LiveDataBus.get().with("LiveDataBus:\u62fc\u56e2\u5173\u95ed", Boolean.class).observe(this, (b) -> {
            LiveDataBus.get().with("LiveDataBus:\u68c0\u67e5\u4e00\u4e0b\u6d25\u8d34\u5f39\u7a97", Boolean.class).postValue(true);
        });
    }

    void checkCouponPopup() {
        // The one-second delay defers the post, and the lifecycle converter ties the subscription
        // to this activity.
        Observable.just(1).delay(1, TimeUnit.SECONDS)
                .to(RxjavaExecutor.getLifeCycleConverter(this))
                .subscribe(integer -> {
                    LiveDataBus.get().with("LiveDataBus:\u68c0\u67e5\u4e00\u4e0b\u6d25\u8d34\u5f39\u7a97", Boolean.class).postValue(true);
                }, e -> XMLog.e("shoppingPopup", e));
    }
}
