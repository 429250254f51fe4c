/*
 * Screen showing the user's fruit total above a three-tab pager of fruit log pages. init wires the
 * title bar, the back button, and the exchange and send buttons, which route to other screens.
 * Each onResume re-subscribes to the fruit-number LiveData from UserInfoPresenter and rebuilds the
 * tabs and pager adapter. The observer writes the total into tvGoldSum and then resizes its text
 * by length.
 */
package com.velsanix.main.activity.fruits;

import android.util.TypedValue;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.UserInfoPresenter;
import com.velsanix.common.views.TitleViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityMyFruitsBinding;

/**
 * 我的果实
 */
public class MyFruitsActivity extends DataBindActivity<MainActivityMyFruitsBinding> implements View.OnClickListener {
    private FragmentPagerAdapter pagerAdapter;


    @Override
    public int onBindLayout() {
        return R.layout.main_activity_my_fruits;
    }

    @Override
    public void init() {
        TitleViewHolder.setTitle(bind.getRoot(), "我的果实");
        paddingStatusBar(bind.topFl);
        bind.ivGoBack.setOnClickListener(this);
        RxBinding.bindClick5(bind.btnExchangeGoods, v1 -> RouteUtil.forward("/main/FruitsExchange"));
        RxBinding.bindClick5(bind.btnSendFruit, v1 -> RouteUtil.forward("/main/SendFruitsToSomeoneActivity"));
    }

    /**
     * Longer totals get smaller text: over 17 characters uses 26sp, 13 to 17 uses 30sp, 9 to 12
     * uses 40sp, and 8 or fewer keeps the layout's size. A 10-character coin string, for example,
     * lands in the third branch and gets 40sp. The length is taken from the coin string of
     * CommonAppConfig's user bean, not from the value just displayed.
     */
    private void autoSize() {
        if (CommonAppConfig.getInstance().getUserBean().getCoin().length() > 17) {
            bind.tvGoldSum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        } else if (CommonAppConfig.getInstance().getUserBean().getCoin().length() > 12) {
            bind.tvGoldSum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        } else if (CommonAppConfig.getInstance().getUserBean().getCoin().length() > 8) {
            bind.tvGoldSum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        }

    }

    @Override
    protected void onResume() {
        getMyFruitsNum();
        addTabToTabLayout();
        super.onResume();
    }

    public void getMyFruitsNum() {
        // Earlier observers are removed first so that repeated onResume calls do not stack
        // observers on the same LiveData and handle each update more than once.
        UserInfoPresenter.getUserFruitNum().removeObservers(this);
        UserInfoPresenter.getUserFruitNum().observe(this, fruitNum -> {
            // Appending an empty string turns the value into text whatever its type.
            bind.tvGoldSum.setText(fruitNum + "");
            autoSize();
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_go_back) {
            finish();
        }
    }

    private void addTabToTabLayout() {
        String[] titles = new String[]{"全部果实", "已获取", "已使用"};
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = bind.tabLayout.newTab();
            tab.setText("titles[i]");
            bind.tabLayout.addTab(tab);
        }

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), titles);
        bind.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive once created, so switching tabs does not
        // rebuild them.
        bind.viewPager.setOffscreenPageLimit(3);
        // Tab labels are then taken from the adapter's getPageTitle.
        bind.tabLayout.setupWithViewPager(bind.viewPager);

    }
}
