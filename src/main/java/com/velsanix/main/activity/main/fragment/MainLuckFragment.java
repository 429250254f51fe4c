/*
 * Shows the lucky-draw home screen and keeps it up to date. init wires the click handlers,
 * pull-to-refresh and a scroll listener, then calls loadData, which fetches three data sets off
 * the main thread and hands them to showData to build the list. isSuccess and isDataExist decide
 * when loading runs again, including when the activity's checkSelf signal arrives. The score in
 * both header copies is refreshed from the cached user, from a server call on each resume and from
 * EventBus score events. Clicking a collapsed tip expands an animated panel that folds itself back
 * after a delay.
 */
package com.velsanix.main.activity.main.fragment;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckMyListActivity;
import com.velsanix.main.activity.main.MainActivity;
import com.velsanix.main.adapter.MainLuckListAdapter;
import com.velsanix.main.bean.DanMuBean;
import com.velsanix.main.bean.LuckHomeBean;
import com.velsanix.main.bean.LuckHomeQuicklyBean;
import com.velsanix.main.databinding.MainFragmentMainLuckBinding;
import com.velsanix.main.dialog.LuckNumberOpenDialog;
import com.velsanix.main.event.ScoreFreshEvent;
import com.velsanix.main.http.HttpRequestHelper;
import com.velsanix.main.http.MainHttpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainLuckFragment extends DataBindFragment<MainFragmentMainLuckBinding> implements View.OnClickListener {

    /**
     * When true, loadData returns without fetching; the pull-to-refresh listener resets it to
     * false before reloading.
     */
    private boolean isSuccess = false;
    /**
     * Set once showData has run, so the checkSelf observer in bindData reloads only while no data
     * has been shown yet.
     */
    private boolean isDataExist = false;
    private MainLuckListAdapter adapter;
    private Handler handler;
    private Runnable runnable;
    private Animation animation_1;
    private Animation animation_2;
    /**
     * Created on the first showData only, so later loads don't add a second observer on the
     * "luck_show_goods" channel.
     */
    private Observer<Boolean> showGoodsObserver;

    @Override
    public void onDestroy() {
        // Pairs with the register call in init so score events stop reaching a destroyed fragment;
        // the current adapter gets release() before the superclass teardown.
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_main_luck;
    }

    @Override
    public void init() {
        // Must be registered before any ScoreFreshEvent can be delivered to onScoreFreshEvent on
        // the main thread.
        EventBus.getDefault().register(this);
        paddingStatusBar(bind.rlToolbarAction);
        bind.ivLuckLuckyNumberToolbar.setOnClickListener(this);
        bind.ivLuckJoinToolbar.setOnClickListener(this);
        bind.ivLuckLuckyNumber.setOnClickListener(this);
        bind.ivLuckJoin.setOnClickListener(this);
        bind.ivLuckJoinToolbar.setOnClickListener(this);
        bind.ivSunTipHalf.setOnClickListener(this);
        bind.llSunTip.setOnClickListener(this);

        // Shows the cached score at once; onResume later overwrites it with the value returned by
        // the server.
        if (CommonAppConfig.getInstance().getUserBean() != null) {
            bind.tvScoreToolbar.setText(CommonAppConfig.getInstance().getUserBean().getScore());
            bind.tvScore.setText(CommonAppConfig.getInstance().getUserBean().getScore());
        }

        int accentColor = ContextCompat.getColor(mContext, R.color.color_white);
        bind.header.setAccentColor(accentColor);

        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isSuccess = false;
                loadData();
            }
        });

        // Fades the second title bar and top background in as the list scrolls, reaching full
        // opacity at 168dp of scroll offset.
        bind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int vertical = recyclerView.computeVerticalScrollOffset();
                int palyerTitlelHeigent = DpUtil.dp2px(168);
                if (vertical <= 0) {
                    bind.clTitle2.setAlpha(0.0f);
                    bind.viewBackgroundTop.setAlpha(0.0f);
                } else if (vertical > 0 && vertical < palyerTitlelHeigent) {
                    // Linear ratio of offset to threshold: if 168dp converts to 504px, an offset
                    // of 126px gives alpha 0.25 and 252px gives 0.5.
                    float scale_ = (float) vertical / palyerTitlelHeigent * 1.0f;
                    bind.clTitle2.setAlpha(scale_);
                    bind.viewBackgroundTop.setAlpha(scale_);
                } else {
                    bind.clTitle2.setAlpha(1.0f);
                    bind.viewBackgroundTop.setAlpha(1.0f);
                }
            }
        });
        loadData();
    }

    @Override
    protected void bindData() {
        ((MainActivity) getActivity()).checkSelf.observe(getViewLifecycleOwner(), integer -> {
            // Only a value of 1 with no data on screen triggers a reload, so a failed first load
            // can be retried when the activity signals.
            if (integer == 1 && !isDataExist) {
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, fetches the user's info and writes the returned score into both score
        // views.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                bind.tvScore.setText(bean.getScore());
                bind.tvScoreToolbar.setText(bean.getScore());
            }
        });
    }

    public void loadData() {
        if (isSuccess) {
            return;
        }
        // The three requests run in sequence on a background thread; the quick-entry bean and
        // bullet-comment list are attached to the home bean so one object reaches the main thread.
        // If any request throws, the error callback marks the refresh as failed and the list on
        // screen stays unchanged.
        RxjavaExecutor.doBackToMain(this.getActivity(), () -> {
                    //首页抽奖信息
                    LuckHomeBean lukActivityBody = HttpRequestHelper.getLuckHome();
                    LuckHomeQuicklyBean luckHomeQuicklyBean = HttpRequestHelper.getLuckQuickly();
                    List<DanMuBean> danmuList = HttpRequestHelper.getDanMuList();
                    lukActivityBody.setLuckHomeQuicklyBean(luckHomeQuicklyBean);
                    lukActivityBody.setDanMuList(danmuList);
                    return lukActivityBody;
                },
                bean -> {
                    // Ends the refresh indicator after a 500 ms delay, then rebuilds the list from
                    // the new data.
                    bind.refreshLayout.finishRefresh(500);
                    showData(bean);
                },
                throwable -> {
                    bind.refreshLayout.finishRefresh(false);
                });
    }

    private void showData(LuckHomeBean data) {
        // Each successful load builds a fresh adapter and layout manager from the whole bean
        // rather than updating the existing list.
        adapter = new MainLuckListAdapter(mContext, data);
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bind.recyclerView.setAdapter(adapter);

        if (showGoodsObserver == null) {
            showGoodsObserver = new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (Boolean.TRUE.equals(aBoolean)) {
                        // A true value posted on the bus scrolls the list smoothly to adapter
                        // position 5; false or null is ignored.
                        bind.recyclerView.smoothScrollToPosition(5);
                    }
                }
            };
            // Uses the fragment as lifecycle owner, so delivery follows its lifecycle.
            LiveDataBus.get().with("luck_show_goods", Boolean.class).observe(this, showGoodsObserver);
        }
        isDataExist = true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreFreshEvent(ScoreFreshEvent e) {
        //积分变动了
        if (CommonAppConfig.getInstance().getUserBean() != null) {
            // Rereads the score from the cached user bean when a score change is announced.
            bind.tvScoreToolbar.setText(CommonAppConfig.getInstance().getUserBean().getScore());
            bind.tvScore.setText(CommonAppConfig.getInstance().getUserBean().getScore());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The toolbar and in-page copies of each button share one action.
        if (id == R.id.iv_luck_lucky_number_toolbar || id == R.id.iv_luck_lucky_number) {
            showLuckDialog();
        } else if (id == R.id.iv_luck_join_toolbar || id == R.id.iv_luck_join) {
            // Joining needs a logged-in user; otherwise the login screen opens and nothing else
            // happens.
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }
            // Opens the user's draw list, passing 1 as its second argument.
            LuckMyListActivity.forward(mContext,1);
        } else if (id == R.id.iv_sun_tip_half) {
            // Swaps the collapsed tip for the expanded panel, then prepares a collapse task, a
            // fade on the panel and a linear rotation on its icon.
            bind.ivSunTipHalf.setVisibility(View.GONE);
            bind.llSunTip.setVisibility(View.VISIBLE);
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Collapses only if the panel is still expanded, so a manual close before the
                    // delay is not undone.
                    if (bind.llSunTip != null && bind.llSunTip.getVisibility() == View.VISIBLE) {
                        bind.ivSunTipHalf.setVisibility(View.VISIBLE);
                        bind.llSunTip.setVisibility(View.GONE);
                    }
                }
            };


            animation_1 = AnimationUtils.loadAnimation(mContext,
                    R.anim.alpha_anim_show_500);
            animation_1.setRepeatMode(Animation.INFINITE);
            animation_1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画结束后，延时收起提示
                    if (bind.llSunTip.getVisibility() == View.VISIBLE) {
                        // Schedules the collapse 4000 ms after the fade ends, but only while the
                        // panel is still visible.
                        handler.postDelayed(runnable, 4000);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            animation_2 = AnimationUtils.loadAnimation(mContext,
                    R.anim.rotate_anim);
            LinearInterpolator lin = new LinearInterpolator();
            animation_2.setInterpolator(lin);
            animation_2.setRepeatMode(Animation.RESTART);


            bind.llSunTip.setAnimation(animation_1);
            bind.ivSunTip.setAnimation(animation_2);
        } else if (id == R.id.ll_sun_tip) {
            // On a manual close, the pending collapse is removed and both animations are cancelled
            // before the panel is hidden again.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }

            if (bind.llSunTip.getAnimation() != null) {
                bind.llSunTip.getAnimation().cancel();
            }

            if (bind.ivSunTip.getAnimation() != null) {
                bind.ivSunTip.getAnimation().cancel();
            }

            bind.ivSunTipHalf.setVisibility(View.VISIBLE);
            bind.llSunTip.setVisibility(View.GONE);
        }
    }

    private void showLuckDialog() {
        // Each click creates a new dialog; its close listener dismisses that same instance.
        LuckNumberOpenDialog luckNumberOpenDialog = new LuckNumberOpenDialog(mContext);
        luckNumberOpenDialog.setOnDialogCloseClickListener(new LuckNumberOpenDialog.OnDialogCloseClickListener() {
            @Override
            public void closeClickListener() {
                luckNumberOpenDialog.dismiss();
            }
        });
        luckNumberOpenDialog.show();
    }
}
