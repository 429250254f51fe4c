/*
 * Hosts the blind-box screen: a game web fragment laid over a list web fragment, plus a loading
 * overlay whose progress bar is driven by a ValueAnimator. Both fragments share BoxViewModel
 * through the activity. A box id pushed into that model reveals the game panel, and
 * allInitComplete dismisses the overlay once it has shown for at least one second. Back presses
 * are routed in priority order to the game's own script, the visible game panel, the list web
 * view's history, and finally the default handler.
 */
package com.velsanix.main.activity.game.box;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.run.DelayRun;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityBoxBinding;

public class BoxActivity extends MvvmActivity<MainActivityBoxBinding, BoxViewModel> {

    /**
     * Configured and started only in showLoading and cancelled in closeLoading, so its play time
     * measures how long the overlay has been shown.
     */
    ValueAnimator loadAnimator = new ValueAnimator();

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_box;
    }

    @Override
    public Class<BoxViewModel> onBindBaseViewMode() {
        return BoxViewModel.class;
    }

    @Override
    public void bindData() {
        // Every post to boxId, even a repeat of the same id, runs the enter animation and shows
        // the game panel.
        viewModel.boxId.observe(this, boxId -> {
            showBoxGame();
        });
        viewModel.allInitComplete.observe(this, complete -> {
            // Keeps the overlay up for at least one second. For example, completion at 300 ms
            // schedules closeLoading 700 ms later, while completion at 1500 ms closes it at once.
            long currentPlayTime = loadAnimator.getCurrentPlayTime();
            if (currentPlayTime > 1000) {
                closeLoading();
            } else {
                new DelayRun(this)
                        .postDelay(this::closeLoading, 1000 - currentPlayTime);
            }
        });
    }

    BoxFragment boxFragment;
    BoxListFragment boxListFragment;

    @Override
    public void init() {
        // Turns light status-bar mode off, so the bar uses light-coloured icons.
        BarUtils.setStatusBarLightMode(this, false);
        // Starts the progress animation, which climbs to 99 and holds there until allInitComplete
        // triggers closeLoading.
        showLoading();

        Fragment boxFragment = getSupportFragmentManager().findFragmentByTag
                ("boxFragment");
        Fragment boxListFragment = getSupportFragmentManager().findFragmentByTag
                ("boxListFragment");
        // After recreation the fragment manager restores both tagged fragments, so adding them
        // again would stack duplicates. In that case the restored instances are reused.
        if (boxFragment != null && boxListFragment != null) {
            this.boxFragment = (BoxFragment) boxFragment;
            this.boxListFragment = (BoxListFragment) boxListFragment;
        } else {
            this.boxFragment = new BoxFragment();
            this.boxListFragment = new BoxListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.box_game, this.boxFragment, "boxFragment")
                    .add(R.id.box_list, this.boxListFragment, "boxListFragment")
                    .commit();
        }
        // Plays the animated image on the loading overlay while the web pages load.
        Glide.with(this)
                .load(R.mipmap.mian_gif_box)
                .into(bind.boxing);
    }

    /**
     * Jumps the bar to 100 and fades the overlay out over 200 ms. The overlay is removed from the
     * root 350 ms later, after the fade has finished.
     */
    void closeLoading() {
        loadAnimator.cancel();
        bind.boxProgressBar.setProgress(100);
        bind.boxLoading.animate().alpha(0)
                .setDuration(200).start();
        new DelayRun(this)
                .postDelay(() -> bind.root.removeView(bind.boxLoading), 350);
    }

    void showLoading() {
        // Animates up to 99 over 2 s with deceleration, so the bar only shows 100 when
        // closeLoading sets it.
        loadAnimator.setIntValues(99);
        loadAnimator.setDuration(2000);
        loadAnimator.setInterpolator(new DecelerateInterpolator());
        loadAnimator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            bind.boxProgressBar.setProgress(value);
        });
        loadAnimator.start();
    }

    /**
     * Sets the visibility flag with setValue on the main thread so the game fragment can tell its
     * page that the panel is shown.
     */
    void showBoxGame() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim
                .loading_anim_enter);
        bind.boxGame.startAnimation(animation);
        bind.boxGame.setVisibility(View.VISIBLE);
        viewModel.boxGameIsVisible.setValue(true);
    }

    /**
     * Reports invisibility to the game page first. The panel is hidden only when the exit
     * animation ends, and only then is the list page asked to refresh.
     */
    void hideBoxGame() {
        viewModel.boxGameIsVisible.postValue(false);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim
                .loading_anim_exit);
        bind.boxGame.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                bind.boxGame.setVisibility(View.INVISIBLE);
                viewModel.updateBoxListView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    @Override
    public void onBackPressed() {
        if (!ClickUtil.canClick()) return;
        // While the game page has asked to intercept back, the press goes to its backEvent()
        // script instead of closing anything here.
        if (viewModel.boxGameIsInterceptBackEvent) {
            viewModel.boxGameNeedBack.postValue(true);
            return;
        }
        if (bind.boxGame.getVisibility() == View.VISIBLE) {
            hideBoxGame();
            return;
        }
        // canGoBack() also performs the web-history step, so a true result means this press has
        // already been handled.
        if (boxListFragment != null && boxListFragment.canGoBack()) {
            return;
        }
        super.onBackPressed();
    }
}
