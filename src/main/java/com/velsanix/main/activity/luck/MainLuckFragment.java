/*
 * Lottery home tab. On a background thread it fetches the home data and the quick list, joins them
 * into one LuckHomeBean, and then rebuilds the list adapter on the main thread. A load runs on
 * init and on pull-to-refresh, and on switching to position 3 only until the first success has set
 * isDataExist. The balance text tvFruit comes from the cached user on init and on ScoreFreshEvent,
 * and from the network on every resume. A tip banner opens on click with fade and spin animations,
 * closes itself 4000 ms after the fade ends, and can be closed by hand.
 */
package com.velsanix.main.activity.luck;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.LuckHomeBean;
import com.velsanix.main.activity.main.MainViewModel;
import com.velsanix.main.adapter.MainLuckListAdapter;
import com.velsanix.main.databinding.MainFragmentMainLuckBinding;
import com.velsanix.main.event.ScoreFreshEvent;
import com.velsanix.main.http.HttpRequestHelper;
import com.velsanix.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lottery home tab. It registers with EventBus in init and unregisters in onDestroy, and it loads
 * its list either on start or when MainViewModel.currentPosition becomes 3 (the lottery tab).
 */
public class MainLuckFragment extends DataBindFragment<MainFragmentMainLuckBinding> {

    /**
     * A new adapter replaces this one after each successful load.
     */
    private MainLuckListAdapter adapter;
    /**
     * Created on each tip click; the manual close below removes the pending runnable through them.
     */
    private Handler handler;
    private Runnable runnable;
    private Animation animation_1;
    private Animation animation_2;
    /**
     * Set after the first successful showData; the position observer reads it to skip reloads.
     */
    private boolean isDataExist = false;
    /**
     * Held so the "luck_show_goods" observer is registered once, not once per load.
     */
    private Observer<Boolean> showGoodsObserver;

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_main_luck;
    }


    @Override
    public void init() {
        bind.header.setColorSchemeResources(R.color.global);
        // Unregistered in onDestroy, which keeps the subscription paired with the fragment's
        // lifetime.
        EventBus.getDefault().register(this);
        paddingStatusBar(bind.llToolbar);

        //我参与的
        RxBinding.bindClick5(bind.ivLuckJoin, view -> {
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }
            LuckMyListActivity.forward(mContext, 1);
        });
        //规则说明
        RxBinding.bindClick5(bind.tvRule, view -> {
            // String.format gets no arguments here, so the built rule URL passes through unchanged
            // before H5.addParams.
            RouteUtil.forwardWebView(H5.addParams(
                    String.format(
                            CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/rules/rules?")
                    , mContext));
        });

        //提示
        RxBinding.bindClick5(bind.ivSunTipHalf, view -> {
            // Opens the tip: swaps the half icon for the full banner, fades the banner in and
            // spins its icon.
            bind.ivSunTipHalf.setVisibility(View.GONE);
            bind.llSunTip.setVisibility(View.VISIBLE);
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Closes only if the banner is still open, since the manual close may already
                    // have run.
                    if (bind.llSunTip != null && bind.llSunTip.getVisibility() == View.VISIBLE) {
                        bind.ivSunTipHalf.setVisibility(View.VISIBLE);
                        bind.llSunTip.setVisibility(View.GONE);
                    }
                }
            };
            animation_1 = AnimationUtils.loadAnimation(mContext, R.anim.alpha_anim_show_500);
            animation_1.setRepeatMode(Animation.INFINITE);
            animation_1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The fade-in has ended, so the close is scheduled 4000 ms later if the banner
                    // is still open.
                    if (bind.llSunTip.getVisibility() == View.VISIBLE)
                        handler.postDelayed(runnable, 4000);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation_2 = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            animation_2.setInterpolator(linearInterpolator);
            animation_2.setRepeatMode(Animation.RESTART);
            bind.llSunTip.setAnimation(animation_1);
            bind.ivSunTip.setAnimation(animation_2);

        });
        RxBinding.bindClick5(bind.ivSunTip, view -> {
            // Manual close: drops the pending close, cancels both animations, then restores the
            // half icon.
            if (handler != null && runnable != null)
                handler.removeCallbacks(runnable);
            if (bind.llSunTip.getAnimation() != null)
                bind.llSunTip.getAnimation().cancel();
            if (bind.ivSunTip.getAnimation() != null)
                bind.ivSunTip.getAnimation().cancel();
            bind.ivSunTipHalf.setVisibility(View.VISIBLE);
            bind.llSunTip.setVisibility(View.GONE);

        });

        //设置余额
        if (CommonAppConfig.getInstance().getUserBean() != null) {
            // The cached user's coin balance is shown at once; onResume replaces it with a network
            // value.
            bind.tvFruit.setText(CommonAppConfig.getInstance().getUserBean().getCoin());
        }


        // Pull-to-refresh reruns loadData, which ends the refresh on success and on error.
        bind.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        bind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The rule bar stays hidden until the list scrolls 129 dp, e.g. an offset of 100
                // dp hides it and 200 dp shows it.
                int scrollY = recyclerView.computeVerticalScrollOffset();
                int ruleHeight = DpUtil.dp2px(129);
                if (scrollY < ruleHeight) {
                    bind.clRule.setVisibility(View.GONE);
                } else {
                    bind.clRule.setVisibility(View.VISIBLE);
                }
            }
        });


        // First load; the position observer may skip later ones once data exists.
        loadData();
    }


    @Override
    protected void bindData() {
        // The load happens only while nothing has been shown yet, so returning to position 3 does
        // not reload a list that already has data.
        getActivityViewModel(MainViewModel.class).currentPosition.observe(getViewLifecycleOwner(), currentPosition -> {
            if (currentPosition == 3) {
                if (!isDataExist) {
                    loadData();

                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新余额
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                bind.tvFruit.setText(bean.getCoin());
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //加载抽奖首页数据
    public void loadData() {
        // Home data and the quick list are fetched one after the other in the background task. On
        // error only the refresh indicator stops, so the previous list and isDataExist stay as
        // they were.
        RxjavaExecutor.doBackToMain(getActivity(),
                () -> {
                    LuckHomeBean luckHomeBean = HttpRequestHelper.getLuckHome();
                    luckHomeBean.setLuckHomeQuicklyBean(HttpRequestHelper.getLuckQuickly());
                    return luckHomeBean;
                },
                data -> {
                    bind.smartRefreshLayout.finishRefresh();
                    showData(data);
                },
                e -> {
                    bind.smartRefreshLayout.finishRefresh();

                });
    }


    private void showData(LuckHomeBean luckHomeBean) {

        // Every successful load replaces the adapter. The "luck_show_goods" observer is added
        // once, owned by this fragment, so a reload does not replay the last value.
        adapter = new MainLuckListAdapter(mContext, luckHomeBean);

        bind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The layout manager and the 31 dp sticky height are set again on each load, along with
        // the new adapter.
        bind.recyclerView.setStickyHeight(SizeUtils.dp2px(31));
        bind.recyclerView.setAdapter(adapter);
        if (showGoodsObserver == null) {
            showGoodsObserver = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Any value on this channel scrolls the list to adapter position 5; the
                    // Boolean itself is ignored.
                    bind.recyclerView.smoothScrollToPosition(5);
                }
            };
            // Observed with the fragment as owner, so it stays active across reloads for as long
            // as the fragment lives.
            LiveDataBus.get().with("luck_show_goods", Boolean.class).observe(this, showGoodsObserver);
        }
        isDataExist = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreFreshEvent(ScoreFreshEvent e) {
        if (CommonAppConfig.getInstance().getUserBean() != null) {
            bind.tvFruit.setText(CommonAppConfig.getInstance().getUserBean().getCoin());
        }
    }

}
