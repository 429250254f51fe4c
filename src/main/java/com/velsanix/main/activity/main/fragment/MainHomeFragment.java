/*
 * Home screen: a top bar with search, scan, message and invite buttons over a RecyclerView filled
 * from two network requests. bindData wires the observers, pull-to-refresh and a scroll listener,
 * then calls loadData, which clears two success flags and fires the goods-list and luck requests
 * together. Each success callback calls freshUI, which builds the adapter only once both flags are
 * true and then sets isDataExist. Scrolling fades the top banner and recolours the bar over the
 * first 160 dp, and scan, messages and invite send logged-out users to login first.
 */
package com.velsanix.main.activity.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.ScanActivity;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.utils.ProcessResultUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.main.MainActivity;
import com.velsanix.main.activity.main.MallSearchActivity;
import com.velsanix.main.activity.promotion.PromotionSummaryActivity;
import com.velsanix.main.adapter.MainHomeAdapter;
import com.velsanix.main.bean.MainHomeBean;
import com.velsanix.main.bean.MainHomeLuckBean;
import com.velsanix.main.databinding.MainFragmentMainHomeBinding;
import com.velsanix.main.http.HttpRequestHelper;
import com.xm.IMPresenter;

/**
 * 首页
 */
public class MainHomeFragment extends DataBindFragment<MainFragmentMainHomeBinding> implements View.OnClickListener {

    /**
     * Rebuilt on every successful load; onDestroy releases only the latest one.
     */
    private MainHomeAdapter adapter;
    /**
     * Guard read by loadData; while it is true, loadData returns without requesting anything.
     */
    private Boolean is_success = false;
    /**
     * Created at the end of init, after the scan click handler is bound, so it must be set before
     * any scan click runs.
     */
    private ProcessResultUtil mProcessResultUtil;

    @Override
    public void onResume() {
        super.onResume();
        // Drops any delayed runnables still queued on run, such as loopAnim's 3-second repost,
        // before refreshing the message count.
        run.cancelAll();
        IMPresenter.getInstance().refreshMessageTotal();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the delayed loop while the fragment is not visible.
        run.cancelAll();
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_main_home;
    }

    @Override
    public void init() {
        paddingStatusBar(bind.statusBar);
        bind.llSearch.setOnClickListener(this);
        // Scan needs a login and the CAMERA permission; ScanActivity opens only from the
        // permission callback.
        RxBinding.bindClick5(bind.ivScan, o->{
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }
            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.CAMERA}, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    startActivity(intent);
                }
            });
        });
        // Opens the chat friend list, or the login screen when logged out.
        RxBinding.bindClick5(bind.ivMsg, o->{
            if(!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }
            RouteUtil.forward("/chat/ChatFriendListActivity");
        });
        bind.ivInvite.setOnClickListener(this);
        // Safe to create after the handlers above because their lambdas read the field only when
        // clicked.
        mProcessResultUtil = new ProcessResultUtil(getActivity());
    }

    @Override
    protected void bindData() {
        // Any login-state change refreshes the unread message total so the badge matches the
        // current account.
        LoginStatusHelper.isLogin.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                IMPresenter.getInstance().refreshMessageTotal();
            }
        });
        ((MainActivity) getActivity()).checkSelf.observe(getViewLifecycleOwner(),  integer -> {
            // Loads only when MainActivity's checkSelf emits 0 and nothing has been shown yet, so
            // a repeat emission does not reload existing data.
            if(integer == 0 && !isDataExist) {
                loadData();
            }
        });
        IMPresenter.getInstance().messageTotalNum.observe(getViewLifecycleOwner(), integer -> {
            // Badge text: above 99 shows "99+", 1 to 99 shows the number; 0 or less hides the
            // badge and leaves the old text.
            if(integer > 99) {
                bind.tvNumberMsg.setText("99+");
            } else if(integer > 0) {
                bind.tvNumberMsg.setText(String.valueOf(integer));
            }
            bind.tvNumberMsg.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
        });
        // Pull-to-refresh reuses loadData; each request's callback ends the refresh, with success
        // or failure.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        bind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bar's look depends on the list's total scroll offset, not on this event's
                // dy.
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                // Fade range; if 160 dp is 480 px, offset 120 gives alpha 0.25, so the banner
                // shows at 0.75 and the icons' tint alpha is (int)(255*0.25)=63.
                int maxOffset = DpUtil.dp2px(160);
                // The search pill's background must be a GradientDrawable or this cast throws; its
                // colour is changed in place.
                GradientDrawable drawable = (GradientDrawable)bind.llSearch.getBackground();
                // At the top the banner is fully visible, icons are white, the search icon is
                // orange (255,98,0) and the pill is opaque white.
                if(verticalOffset <= 0) {
                    bind.statusBar.setAlpha(0);
                    bind.viewTopSearchBg.setAlpha(0);
                    bind.bgTop.setAlpha(1);
                    bind.ivLogo.setColorFilter(Color.argb(255, 255, 255, 255));
                    bind.ivSearch.setColorFilter(Color.argb(255, 255, 98, 0));
                    bind.ivScan.setColorFilter(Color.argb(255,255,255,255));
                    bind.ivMsg.setColorFilter(Color.argb(255,255,255,255));
                    drawable.setColor(Color.argb(255, 255, 255, 255));
                    return;
                } else if(verticalOffset > 0 && verticalOffset < maxOffset) {
                    // Fraction of the fade range scrolled, between 0 and 1 here.
                    float alpha = (float) verticalOffset / maxOffset;
                    bind.statusBar.setAlpha(0);
                    bind.viewTopSearchBg.setAlpha(0);
                    bind.bgTop.setAlpha(1 - alpha);
                    // The pill and search icon switch palette halfway: white fading out up to 0.5,
                    // then grey (238) fading in; at offset 360 of 480, alpha 0.75 gives grey at
                    // alpha 191.
                    if(alpha <= 0.5) {
                        bind.ivSearch.setColorFilter(Color.argb((int) (255 * (1 - alpha)), 255, 98, 0));
                        drawable.setColor(Color.argb((int) (255 * (1 - alpha)), 255, 255, 255));
                    } else {
                        drawable.setColor(Color.argb((int) (255 * (alpha)), 238, 238, 238));
                        bind.ivSearch.setColorFilter(Color.argb((int) (255 * alpha), 153, 153, 153));
                    }
                    bind.ivLogo.setColorFilter(Color.argb((int) (255 * alpha), 255, 98, 0));
                    bind.ivScan.setColorFilter(Color.argb((int) (255 * alpha), 17 , 17, 17));
                    bind.ivMsg.setColorFilter(Color.argb((int) (255 * alpha), 17 , 17, 17));
                } else {
                    // Past the range the solid status bar and search backdrop show fully and the
                    // banner is hidden.
                    bind.statusBar.setAlpha(1);
                    bind.viewTopSearchBg.setAlpha(1);
                    bind.bgTop.setAlpha(0);
                    bind.ivLogo.setColorFilter(Color.argb(255, 255, 98, 0));
                    bind.ivSearch.setColorFilter(Color.argb(255, 153, 153, 153));
                    bind.ivScan.setColorFilter(Color.argb(255,17,17,17));
                    bind.ivMsg.setColorFilter(Color.argb(255,17, 17,17));

                    drawable.setColor(Color.argb(255, 238, 238, 238));
                }
            }
        });
        // First load, once all observers are in place.
        loadData();
    }

    private MainHomeBean data;
    /**
     * 幸运区域数据
     */
    private MainHomeLuckBean mainHomeLuckBean;
    /**
     * Field initialisers run in order, so these copy is_success, declared above, which is false at
     * construction.
     */
    private Boolean isGetHomeGoodsListSuccess = is_success;
    private Boolean isGetHomeLuckSuccess = is_success;


    private void loadData() {
        // Both flags are cleared before the two requests start, so freshUI waits for fresh results
        // from both.
        if(is_success) return;
        isGetHomeGoodsListSuccess= false;
        isGetHomeLuckSuccess = false;
        getHomeGoodsList();
        getHomeLuck();
    }

    /**
     * 获取首页商品列表数据
     */
    private void getHomeGoodsList(){
        // Runs the request off the main thread and delivers the result or error on it, tied to the
        // view lifecycle.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), ()-> HttpRequestHelper.getHomeGoodsList(1),
                data -> {
            this.data = data;
            isGetHomeGoodsListSuccess = true;
            // Whichever request finishes second triggers the render: if luck returns first,
            // freshUI does nothing until goods succeeds.
            freshUI();
        }, e -> {
            // On failure the flag stays false, so nothing is shown until a later refresh succeeds
            // for both requests.
            bind.refreshLayout.finishRefresh(false);
            ToastUtilXM.show(e.getMessage());
        });
    }
    /**
     * 获取幸运区
     */
    private void getHomeLuck(){
        // Same pattern as getHomeGoodsList for the luck-area data.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(),
                ()-> HttpRequestHelper.getHomeLuck(),
                mainHomeLuckBean -> {
            this.mainHomeLuckBean = mainHomeLuckBean;
                    isGetHomeLuckSuccess = true;
                    freshUI();
        }, e -> {
            ToastUtilXM.show(e.getMessage());
            bind.refreshLayout.finishRefresh(false);
        });
    }

    private void freshUI(){
        // Renders only when both results are in; a failure in either leaves the previous list on
        // screen.
        if(isGetHomeGoodsListSuccess && isGetHomeLuckSuccess){
            // Ends the pull-to-refresh as a success after 500 ms.
            bind.refreshLayout.finishRefresh(500);
            showData(data, mainHomeLuckBean);
            // Earlier observers are removed first so repeated loads do not stack handlers that
            // each scroll.
            LiveDataBus.get().with("home_show_goods", Boolean.class).removeObservers(getViewLifecycleOwner());
            LiveDataBus.get().with("home_show_goods", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if(aBoolean) {
                        // Scrolls the list to adapter position 5 when another screen posts true on
                        // "home_show_goods".
                        bind.recyclerView.smoothScrollToPosition(5);
                        // Resets the flag to false so one true request causes one scroll.
                        LiveDataBus.get().with("home_show_goods", Boolean.class).postValue(false);
                    }
                }
            });
            // Marks data as shown, which stops checkSelf emissions from reloading.
            isDataExist = true;
        }
    }

    private boolean isDataExist = false;

    /**
     * 显示商品数据
     * @param bean
     */
    private void showData(MainHomeBean bean, MainHomeLuckBean luckBean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // A new adapter and layout manager on each load reset the list to its top.
        adapter = new MainHomeAdapter(getActivity(), bean, luckBean);
        bind.recyclerView.setLayoutManager(linearLayoutManager);
        bind.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        if(adapter != null) {
            adapter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Delayed runnables tied to this fragment; onResume and onPause clear them with cancelAll.
     */
    private DelayRun run = new DelayRun(this);

    /**
     * Self-rescheduling: every 3000 ms it plays the animation and posts itself again, until
     * run.cancelAll clears it.
     */
    private void loopAnim() {
        run.postDelay(new Runnable() {
            @Override
            public void run() {
                playGravityAnimation();
                loopAnim();
            }
        }, 3 * 1000);
    }


    private void playGravityAnimation() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.ll_search) {
            // Search opens the mall search screen and needs no login.
            MallSearchActivity.forward(mContext);
        } else if(id == R.id.iv_invite) {
            // Invite requires a login; logged-out users go to the login screen.
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }

            // Users in a sign group see the promotion summary; others get the team-creation web
            // page on the configured host, with parameters added by H5.addParams.
            if(LoginStatusHelper.isSignGroup()) {
                PromotionSummaryActivity.forward(mContext);
            } else {
                RouteUtil.forwardNavBarWebView(H5.addParams(CommonAppConfig.getHost() + "/portal/user/createTeam?", mContext));
            }
        }
    }
}
