/*
 * Runs the app's main screen, where five pages sit in five stacked FrameLayouts and the bottom
 * TabButtonBar decides which one is visible. init attaches every page once, wires the tab
 * listener, then starts the version check, push handling and a location permission request made
 * once per app version. Other screens can change the tab through two LiveDataBus keys that are
 * observed forever and removed in onDestroy. Changes to the push table trigger the shopping and
 * coupon popup checks, and the coupon checks are chained through LiveDataBus keys. Back first
 * returns to tab 0 and then needs a second press within two seconds to exit.
 */
package com.velsanix.main.activity.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.XMActivityManager;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.lib.permission.LocationHandler;
import com.lib.push.ShiShiOfflinePushManager;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.ShiShiApplication;
import com.velsanix.common.SophixStubApplication;
import com.velsanix.common.bean.ConfigBean;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.utils.DialogUitl;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.common.utils.VersionUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.common.MainWebViewFragment;
import com.velsanix.main.activity.main.fragment.Fragment0;
import com.velsanix.main.activity.main.fragment.Fragment1;
import com.velsanix.main.activity.main.fragment.Fragment2;
import com.velsanix.main.activity.main.fragment.Fragment3;
import com.velsanix.main.databinding.MainActivityMainBinding;
import com.velsanix.main.popup.CouponPopup;
import com.velsanix.main.popup.ShoppingPopup;
import com.velsanix.main.widget.TabButtonBar;
import com.taobao.sophix.SophixManager;
import com.xm.IMPresenter;
import com.xm.chat.pop.MessagePopManager;
import com.xm.db.DBManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 主页Activity，包含5个Fragment页面，通过底部TabButtonBar切换
 */
public class MainActivity extends MvvmActivity<MainActivityMainBinding, MainViewModel> {


    /**
     * Page order follows tab position: Fragment0 is tab 0, Fragment1 is tab 1, the web page
     * loading the H5 index URL is tab 2, Fragment2 is tab 3 and Fragment3 is tab 4.
     */
    private final Fragment0 mainHomeFragment = new Fragment0();
    private final Fragment1 mainOffLineLifeFragment = new Fragment1();
    Fragment mainGroupSpellFragment = MainWebViewFragment.getInstance(H5.getIndexUrl(ShiShiApplication.sInstance));
    private final Fragment2 mainLuckFragment = new Fragment2();
    private final Fragment3 mainMineFragment = new Fragment3();
    private Animation rightIn, leftIn;
    /**
     * Index of the visible container; switchFragment reads it as the old index before overwriting
     * it, so it must stay within 0..4.
     */
    private int currentPosition = 0;
    private final FrameLayout[] mainFrameLayout = new FrameLayout[5];
    /**
     * Starts at 0, so the first back press on tab 0 always shows the exit toast, because the
     * current time minus 0 exceeds 2000.
     */
    private long mLastClickBackTime;

    @Override
    protected void onResume() {
        super.onResume();
        // Publishes the tab again on every resume, so view model observers get the position after
        // the activity returns.
        viewModel.currentPosition.setValue(currentPosition);
    }


    @Override
    protected void onDestroy() {
        // Forever observers are not tied to the lifecycle and would keep calling this destroyed
        // activity if they were not removed here.
        onDispose();
        MessagePopManager.getInstance().onDispose();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.clear();
        super.onSaveInstanceState(outState);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * One-shot flag: the bus observers set it before selectPosition so that the switch animates,
     * and switchFragment clears it after every switch.
     */
    boolean attachPageAnim = false;
    ShoppingPopup shoppingPopup = new ShoppingPopup();

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_main;
    }

    @Override
    public Class<MainViewModel> onBindBaseViewMode() {
        return MainViewModel.class;
    }

    @Override
    public void bindData() {

    }

    @Override
    public void init() {
        // The POSITION extra picks the starting tab and defaults to 0; it indexes mainFrameLayout,
        // so values outside 0..4 would fail.
        currentPosition = getIntent().getIntExtra("POSITION", 0);
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();

        // The array index equals the tab position, so switchFragment maps a tab straight to its
        // container.
        mainFrameLayout[0] = bind.flContent0;
        mainFrameLayout[1] = bind.flContent1;
        mainFrameLayout[2] = bind.flContent2;
        mainFrameLayout[3] = bind.flContent3;
        mainFrameLayout[4] = bind.flContent4;
        if (mTransaction.isEmpty()) {
            // Each page gets its own container in a single commit; only visibility changes
            // afterwards, so pages keep their state across tab changes.
            mTransaction.replace(R.id.fl_content_0, mainHomeFragment);
            mTransaction.replace(R.id.fl_content_1, mainOffLineLifeFragment);
            mTransaction.replace(R.id.fl_content_3, mainLuckFragment);
            mTransaction.replace(R.id.fl_content_4, mainMineFragment);
            mTransaction.replace(R.id.fl_content_2, mainGroupSpellFragment);
        }

        mTransaction.commit();

        rightIn = AnimationUtils.loadAnimation(this, R.anim.main_right_in_anim);
        leftIn = AnimationUtils.loadAnimation(this, R.anim.main_left_in_anim);


        bind.tabButtonBar.setListener(new TabButtonBar.OnTabListener() {
            @Override
            public Boolean onInterceptClickEvent(int position) {
                // Tab 4 needs a login: when logged out, the login screen opens and the click is
                // reported as intercepted.
                if (position == 4 && !LoginStatusHelper.isLogin()) {
                    RouteUtil.forwardLogin();
                    return true;
                }
                return false;
            }

            @Override
            public void onClickEvent(int position) {
                switchFragment(position, attachPageAnim);
                // Message totals are refreshed only when tab 0 or tab 4 is chosen.
                if (position == 0 || position == 4) {
                    IMPresenter.getInstance().refreshMessageTotal();
                }
            }
        });


        bind.tabButtonBar.selectPosition(currentPosition);
        checkVersion();
        initPush();
        // Any screen can post a tab index here; the switch is always animated, and unlike the
        // clean key below, the index is not range-checked.
        LiveDataBus.get().with("switch_main_tab_position", Integer.class).observeForever(integer -> {
            XMLog.w("switchPosition", integer + String.valueOf(this));
            attachPageAnim = true;
            bind.tabButtonBar.selectPosition(integer);
        });

        LiveDataBus.get().with("clean_switch_main_tab_position", Integer.class).observeForever((Integer integer) -> {
            // First returns to this activity through XMActivityManager, then selects the tab only
            // if the index is 0..4 and the activity is alive; for example, posting 5 changes no
            // tab, and only index 1 animates.
            XMActivityManager.getInstance().returnToActivity(this.getClass());
            XMLog.w("cleanSwitchPosition", integer + String.valueOf(this));
            if (integer > -1 && integer < 5) {
                if (!isDestroyed()) {
                    if (integer == 1) {
                        attachPageAnim = true;
                    }
                    bind.tabButtonBar.selectPosition(integer);
                }
            }
        });
        location();
    }

    /**
     * fragment切换
     */
    void switchFragment(int index, boolean autoChange) {
        // If index equals currentPosition, the container is hidden and then shown again, so it
        // stays visible.
        mainFrameLayout[currentPosition].setVisibility(View.GONE);
        mainFrameLayout[index].setVisibility(View.VISIBLE);
        if (autoChange) {
            // Direction comes from the old index; for example, 1 to 3 slides with rightIn and 3 to
            // 0 with leftIn.
            Animation animation = index > currentPosition ? rightIn : leftIn;
            mainFrameLayout[index].startAnimation(animation);
        }
        viewModel.currentPosition.setValue(index);
        currentPosition = index;
        attachPageAnim = false;
    }

    void location() {
        String spVersion = SpUtil.getInstance().getStringValue("request_location_version");
        // The stored version matches the current one once the prompt has been scheduled, so each
        // app version asks only once.
        if (CommonAppConfig.versionName.equals(spVersion)) {
            return;
        }
        LocationHandler locationHandler = new LocationHandler(this);
        // The version is saved before the delayed request runs, so a prompt that never appears is
        // not retried in this version.
        SpUtil.getInstance().setStringValue("request_location_version", CommonAppConfig.versionName);
        new DelayRun(this).postDelay(() -> locationHandler.requestPermissionWithUI(), 1000);

    }

    private void onDispose() {
        LiveDataBus.get().removeForever("switch_main_tab_position");
        LiveDataBus.get().removeForever("clean_switch_main_tab_position");
    }

    /**
     * 红包优惠券弹窗
     */
    void registerCouponPopup() {
        // Observers bound to this activity: the group-close key posts to the coupon-check key,
        // whose observer runs CouponPopup.check.
        LiveDataBus.get().with("LiveDataBus:检查一下津贴弹窗", Boolean.class)
                .observe(this, b -> {
                    CouponPopup.check(this, getSupportFragmentManager());
                });
        LiveDataBus.get().with("LiveDataBus:拼团关闭", Boolean.class)
                .observe(this, aBoolean -> {
                    LiveDataBus.get().with("LiveDataBus:检查一下津贴弹窗", Boolean.class).postValue(true);
                });
    }

    void checkCouponPopup() {
        // Posts the coupon check one second later; the subscription goes through the activity's
        // lifecycle converter, and errors are only logged.
        Observable.just(1)
                .delay(1L, TimeUnit.SECONDS)
                .to(RxjavaExecutor.getLifeCycleConverter(this))
                .subscribe(aLong -> {
                    LiveDataBus.get().with("LiveDataBus:检查一下津贴弹窗", Boolean.class).postValue(true);
                }, throwable -> XMLog.e("shoppingPopup", throwable));
    }

    private void observeShoppingPushEvent() {
        // Every emission of the push table list reruns all popup checks through findPushEvent.
        DBManager.getDB().pushTableDao().all().observe(this, pushTables -> {
            XMLog.v("popup check", "MainActivity");
            Observable.just(1)
                    .to(RxjavaExecutor.getLifeCycleConverter(this))
                    .subscribe(aLong -> {
                        findPushEvent();
                    }, throwable -> XMLog.e("shoppingPopup", throwable));
        });
    }

    void findPushEvent() {
        // Check order: lucky popup, then group popup, then the delayed coupon check.
        shoppingPopup.checkLucky(this, this);

        shoppingPopup.checkGroup(this, getSupportFragmentManager());

        checkCouponPopup();
    }

    public void initPush() {
        // Starts message popups and push table observation, launches offline push, checks the
        // notification switch after 1.5 s, then registers the coupon observers.
        MessagePopManager.getInstance().startObserve();
        observeShoppingPushEvent();
        ShiShiOfflinePushManager.launch();
        new DelayRun(this).postDelay(() -> ShiShiOfflinePushManager.checkNotifySwitch(this), 1500);
        registerCouponPopup();
    }

    /**
     * 检查升级
     */
    private void checkVersion() {
        CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                // A null config skips every check below.
                if (bean != null) {
                    //维护开关
                    if (bean.getMaintainSwitch() == 1) {
                        DialogUitl.showSimpleTipDialog(mContext, WordUtil.getString(R.string.main_maintain_notice), bean.getMaintainTips());
                    }
                    //检查升级
                    if (!VersionUtil.isLatest(bean.getVersion())) {
                        VersionUtil.showDialog(mContext, bean, bean.getDownloadApkUrl());
                    }

                    XMLog.v("checkVersion", bean.isShowGameBiPin);
                    // Only the exact string "1" gives true; any other value, null included, posts
                    // false.
                    boolean biPinGameIsNeedShow = "1".equals(bean.isShowGameBiPin);
                    CommonAppConfig.biPinGameIsNeedShow.postValue(biPinGameIsNeedShow);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // On any other tab, back goes to tab 0; for example, from tab 3 it selects tab 0.
        if (bind.tabButtonBar.getPosition() != 0) {
            bind.tabButtonBar.selectPosition(0);
        } else {
            long mCurrentTimeMillis = System.currentTimeMillis();
            // Presses at 10000 and 11500 ms are 1500 apart and exit; presses at 10000 and 12500
            // are 2500 apart, so the toast shows again and the time resets.
            if ((mCurrentTimeMillis - mLastClickBackTime) > 2000) {
                mLastClickBackTime = mCurrentTimeMillis;
                ToastUtilXM.show(R.string.main_click_next_exit);
            } else {
                XMActivityManager.getInstance().finishAllActivity();
                // The process is also killed only when SophixStubApplication.isNeedReload is set.
                if (SophixStubApplication.isNeedReload) {
                    SophixManager.getInstance().killProcessSafely();
                }
            }
        }
    }

}
