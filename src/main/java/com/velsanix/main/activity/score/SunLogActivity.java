/*
 * Shows the user's sunlight balance above three tabbed log lists and links to the give screen.
 * init registers with EventBus, fills the balance from the cached user bean, sizes its text and
 * builds the tabs. When a ScoreFreshEvent arrives, for example from SunGiveActivity after a gift,
 * the balance is fetched again, the cache is replaced and the visible tab's list reloads. The
 * registration made in init is released in onDestroy.
 */
package com.velsanix.main.activity.score;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.listfragment.ListFragment;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivitySunLogBinding;
import com.velsanix.main.event.ScoreFreshEvent;
import com.velsanix.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SunLogActivity extends DataBindActivity<MainActivitySunLogBinding> implements View.OnClickListener {
    private FragmentPagerAdapter pagerAdapter;

    public static void forward(Context mContext) {
        mContext.startActivity(new Intent(mContext, SunLogActivity.class));
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_sun_log;
    }

    @Override
    public void init() {
        //注册事件
        EventBus.getDefault().register(this);

        bind.tvTitle.setText("阳光明细");

        paddingStatusBar(bind.llTitle);

        bind.tvSunSum.setText(CommonAppConfig.getInstance().getUserBean().getScore());

        //自定义调整文字控件大小
        autoSize();

        //列表
        addTabToTabLayout();

        bind.ivGoBack.setOnClickListener(this);
        bind.tvGive.setOnClickListener(this);
    }

    /**
     * 自定义调整文字控件大小
     */
    private void autoSize() {
        // Shrinks the text as the balance string grows: more than 17 characters uses 26dp, 13 to
        // 17 uses 30dp, and 9 to 12 uses 40dp. Eight or fewer keeps the current size, so
        // "123456789" gets 40dp.
        if (CommonAppConfig.getInstance().getUserBean().getScore().length() > 17) {
            bind.tvSunSum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
        } else if (CommonAppConfig.getInstance().getUserBean().getScore().length() > 12) {
            bind.tvSunSum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        } else if (CommonAppConfig.getInstance().getUserBean().getScore().length() > 8) {
            bind.tvSunSum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40);
        }
    }

    /**
     * 收到刷新事件后，刷新阳光数量
     *
     * @param event 刷新阳光数量事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreFreshEvent(ScoreFreshEvent event) {
        getSunSum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册
        EventBus.getDefault().unregister(this);
    }

    private void addTabToTabLayout() {
        // setupWithViewPager rebuilds the tabs from the adapter, so the visible labels come from
        // this array through getPageTitle. The array needs at least three entries for the adapter.
        String[] tabName = {"全部阳光", "已获取", "已使用"};
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = bind.tabLayout.newTab();
            tab.setText(tabName[i]);
            bind.tabLayout.addTab(tab);
        }

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), tabName);
        bind.viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, all three fragments stay alive while swiping and
        // keep their loaded lists.
        bind.viewPager.setOffscreenPageLimit(tabName.length);
        bind.tabLayout.setupWithViewPager(bind.viewPager);
    }

    /**
     * 刷新阳光数量和当前列表
     */
    private void getSunSum() {
        // The balance label and the cache update only when getBaseInfo calls back. The current
        // tab's refresh below starts at once and does not wait for it. The cast holds because
        // every page is a SunLogFragment.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                CommonAppConfig.getInstance().setUserBean(bean);
                bind.tvSunSum.setText(CommonAppConfig.getInstance().getUserBean().getScore());

                //重新调整控件大小
                autoSize();
            }
        });
        ((ListFragment) pagerAdapter.getItem(bind.viewPager.getCurrentItem())).refresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_go_back) {
            finish();
        } else if (id == R.id.tv_give) {
            RouteUtil.forward("/main/SunGiveActivity");
        }
    }
}
