/*
 * Home tab screen: a header with search, scan, message and invite buttons over a list filled from
 * two network requests. bindData registers observers for login state, the selected tab and the
 * unread count, adds pull-to-refresh and the header fade on scroll, and then starts loadData.
 * loadData clears two success flags and sends both requests. Each success sets its flag and calls
 * freshUI, which builds the list only after both replies have arrived and then sets isDataExist,
 * so that switching back to the tab does not load again.
 */
package com.velsanix.main.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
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
import com.velsanix.main.activity.main.MainViewModel;
import com.velsanix.main.activity.main.MallSearchActivity;
import com.velsanix.main.activity.promotion.PromotionSummaryActivity;
import com.velsanix.main.databinding.MainFragmentMainHomeBinding;
import com.velsanix.main.http.HttpRequestHelper;
import com.xm.IMPresenter;
import com.xm.NoticeNumHolder;

public class MainHomeFragment extends DataBindFragment<MainFragmentMainHomeBinding> implements View.OnClickListener {

    // 是否成功
    private Boolean is_success = false;
    private MainHomeBean data;
    /**
     * Both request flags start from is_success, which is false, so the list is not built until
     * each request has succeeded.
     */
    private Boolean isGetHomeGoodsListSuccess = is_success;
    private Boolean isGetHomeLuckSuccess = is_success;
    private MainHomeLuckBean mainHomeLuckBean;
    private ProcessResultUtil mProcessResultUtil;

    private MainHomeAdapter adapter;
    /**
     * Set once the list has been shown. The tab observer reads it so that coming back to tab 0
     * does not fetch again.
     */
    private boolean isDataExist = false;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread count each time the fragment returns to the foreground, so the
        // badge matches messages that arrived while it was hidden.
        IMPresenter.getInstance().refreshMessageTotal();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_main_home;
    }

    @Override
    public void init() {
        // 顶部占位view
        paddingStatusBar(bind.statusBar);
        // 搜索按钮（商城）
        bind.llSearch.setOnClickListener(this);
        // 扫一扫
        RxBinding.bindClick5(bind.ivScan, view -> {
            // Scanning requires login. The camera permission is requested first, and the scan
            // screen opens only from the Runnable handed to that request.
            if (LoginStatusHelper.isLogin()) {
                // mProcessResultUtil is assigned at the end of init, before any click can reach
                // this listener.
                mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.CAMERA}, new Runnable() {
                    @Override
                    public void run() {
                        Intent intent1 = new Intent(getActivity(), ScanActivity.class);
                        startActivity(intent1);
                    }
                });
            } else {
                RouteUtil.forwardLogin();
            }
        });

        // 消息列表
        RxBinding.bindClick5(bind.ivMsg, view -> {
            if (LoginStatusHelper.isLogin()) {
                RouteUtil.forward("/chat/ChatFriendListActivity");
            } else {
                RouteUtil.forwardLogin();
            }
        });
        // 好友邀请按钮
        bind.ivInvite.setOnClickListener(this);
        // 初始化权限请求功能
        mProcessResultUtil = new ProcessResultUtil(getActivity());
    }

    @Override
    protected void bindData() {
        // 监听登录状态变化
        LoginStatusHelper.isLogin.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 登录状态变化时刷新消息总数
                IMPresenter.getInstance().refreshMessageTotal();
            }
        });
        // 观察当前选中状态
        getActivityViewModel(MainViewModel.class).currentPosition.observe(getViewLifecycleOwner(), integer -> {
            // 如果选中的是第一个页面并且还没有数据
            if (integer == 0 && !isDataExist) {
                // 就加载数据
                loadData();
            }
        });

        // 消息总数变化时更新角标
        IMPresenter.getInstance().noticeNumHolderMutableLiveData.observe(getViewLifecycleOwner(), new Observer<NoticeNumHolder>() {
            @Override
            public void onChanged(NoticeNumHolder noticeNumHolder) {
                int noticeNum = noticeNumHolder.getNoticeNum();
                // The dot shows only when the count is exactly 0, and the number shows only when
                // it is above 0. A count of 0 shows the dot alone, and a negative count hides
                // both.
                bind.slRedPointMyFriend.setVisibility(noticeNum == 0 ? View.VISIBLE : View.GONE);
                bind.tvNumberMsg.setVisibility(noticeNum <= 0 ? View.GONE : View.VISIBLE);
                // For example, 150 is shown as "99+" and 7 is shown as "7".
                if (noticeNum > 99) {
                    bind.tvNumberMsg.setText("99+");
                } else if (noticeNum > 0) {
                    bind.tvNumberMsg.setText(String.valueOf(noticeNum));
                }
            }
        });

        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh runs the same two requests again, and freshUI then rebuilds the
                // list.
                loadData();
            }
        });
        // 滑动的时候渐变搜索框区域
        bind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // 获取垂直方向的滚动距离
                        int scrollX = recyclerView.computeVerticalScrollOffset();

                        // The header fades over the first 160dp of scrolling.
                        int height = DpUtil.dp2px(160);

                        // Assumes the search bar background is a GradientDrawable. Its colour is
                        // changed in place on each scroll.
                        GradientDrawable background = (GradientDrawable) bind.llSearch.getBackground();

                        if (scrollX <= 0) {
                            // 完全显示背景和搜索框
                            bind.statusBar.setAlpha(0f);
                            bind.viewTopSearchBg.setAlpha(0f);
                            bind.bgTop.setAlpha(1f);
                            bind.ivLogo.setColorFilter(Color.argb(255, 255, 255, 255));
                            bind.ivSearch.setColorFilter(Color.argb(255, 255, 98, 0));
                            bind.ivScan.setColorFilter(Color.argb(255, 255, 255, 255));
                            bind.ivMsg.setColorFilter(Color.argb(255, 255, 255, 255));
                            background.setColor(Color.argb(255, 255, 255, 255));
                        } else if (scrollX > 0 && scrollX < height) {
                            // 部分显示背景和搜索框
                            // 计算透明度 其实是要先计算出滑动的百分比
                            float scrollProgress = (float) (scrollX) / height;
                            bind.statusBar.setAlpha(0f);
                            bind.viewTopSearchBg.setAlpha(0f);
                            bind.bgTop.setAlpha(1f - scrollProgress);
                            if (scrollProgress <= 0.5) {
                                bind.ivSearch.setColorFilter(Color.argb((int) ((1 - scrollProgress) * 255), 255, 98, 0));
                                background.setColor(Color.argb((int) (255 * (1 - scrollProgress)), 255, 255, 255));
                            } else {
                                background.setColor(Color.argb((int) (255 * scrollProgress), 238, 238, 238));
                                bind.ivSearch.setColorFilter(Color.argb((int) (255 * scrollProgress), 153, 153, 153));

                            }
                            // The logo, scan and message icons tint in proportionally; at 0.25
                            // their alpha is 63.
                            bind.ivLogo.setColorFilter(Color.argb((int) (255 * scrollProgress), 255, 98, 0));
                            bind.ivScan.setColorFilter(Color.argb((int) (255 * scrollProgress), 17, 17, 17));
                            bind.ivMsg.setColorFilter(Color.argb((int) (255 * scrollProgress), 17, 17, 17));
                        } else {
                            // 完全隐藏背景和搜索框
                            bind.statusBar.setAlpha(1f);
                            bind.viewTopSearchBg.setAlpha(1f);
                            bind.bgTop.setAlpha(0f);
                            bind.ivLogo.setColorFilter(Color.argb(255, 255, 98, 0));
                            bind.ivSearch.setColorFilter(Color.argb(255, 153, 153, 153));
                            bind.ivScan.setColorFilter(Color.argb(255, 17, 17, 17));
                            bind.ivMsg.setColorFilter(Color.argb(255, 17, 17, 17));
                            background.setColor(Color.argb(255, 238, 238, 238));
                        }
                    }
                }

        );
        // Starts the first load as soon as the observers are in place.
        loadData();
    }

    /**
     * 获取 api 请求数据
     */
    private void loadData() {
        // is_success 为 true 时不请求
        if (is_success) {
            return;
        }

        // Both flags are cleared before the two requests run side by side, so freshUI waits for
        // fresh replies from both whatever order they finish in.
        isGetHomeGoodsListSuccess = false;
        isGetHomeLuckSuccess = false;
        getHomeGoodsList();
        getHomeLuck();
    }

    /**
     * 首页商品数据
     */
    private void getHomeGoodsList() {
        // Fetches page 1 off the main thread and delivers the result or error on the main thread,
        // tied to the view lifecycle.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> HttpRequestHelper.getHomeGoodsList(1), data1 -> {
            data = data1;
            isGetHomeGoodsListSuccess = true;
            freshUI();
        }, exception -> {
            // A failure stops the refresh spinner as failed. The flag stays false, so freshUI
            // never shows a partial screen.
            bind.refreshLayout.finishRefresh(false);
            ToastUtilXM.show(exception.getMessage());
        });
    }

    private void getHomeLuck() {
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> HttpRequestHelper.getHomeLuck(), mainHomeLuckBean -> {
                    this.mainHomeLuckBean = mainHomeLuckBean;
                    isGetHomeLuckSuccess = true;
                    freshUI();
                }, error -> {
                    ToastUtilXM.show(error.getMessage());
                    bind.refreshLayout.finishRefresh(false);
                }
        );
    }

    /**
     * 拿到全部数据之后更新UI
     */
    private void freshUI() {
        if (isGetHomeGoodsListSuccess && isGetHomeLuckSuccess) {
            // Ends the refresh animation after 500 ms and then replaces the list contents.
            bind.refreshLayout.finishRefresh(500);
            showData(data, mainHomeLuckBean);
            // Removes the previous observer first, so repeated refreshes do not stack several
            // observers on the same key.
            LiveDataBus.get().with("home_show_goods", Boolean.class).removeObservers(getViewLifecycleOwner());
            LiveDataBus.get().with("home_show_goods", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean item) {
                    // On true, scrolls to list position 5 and then posts false, so the same
                    // request does not fire again.
                    if (item) {
                        bind.recyclerView.smoothScrollToPosition(5);
                        LiveDataBus.get().with("home_show_goods", Boolean.class).postValue(false);
                    }
                }
            });
            isDataExist = true;
        }
    }

    /**
     * 加载UI
     */
    private void showData(MainHomeBean data, MainHomeLuckBean mainHomeLuckBean) {
        // A new layout manager and adapter are created on every successful load.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new MainHomeAdapter(getActivity(), data, mainHomeLuckBean);
        bind.recyclerView.setLayoutManager(layoutManager);
        bind.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's resources when the fragment is destroyed.
        if (null != adapter) {
            adapter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_search) {
            MallSearchActivity.forward(mContext);
        } else if (id == R.id.iv_invite) {
            if (LoginStatusHelper.isLogin()) {
                // Group members go to the promotion summary. Everyone else gets the team-creation
                // web page, with H5.addParams appending parameters to the host URL.
                if (LoginStatusHelper.isSignGroup()) {
                    PromotionSummaryActivity.forward(mContext);
                } else {
                    RouteUtil.forwardNavBarWebView(H5.addParams(CommonAppConfig.getHost() + "/portal/user/createTeam?", mContext));
                }

            } else {
                // A user who is not logged in is sent to login instead of the invite flow.
                RouteUtil.forwardLogin();
            }
        }
    }
}
