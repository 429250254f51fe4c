/*
 * Hosts two web-view fragments in one screen, a game panel and a list panel, behind a loading
 * overlay with a progress bar. A progress animation eases toward 99 while both pages load. When
 * the shared BoxViewModel reports allInitComplete, which the list page triggers, the overlay fades
 * out, but never sooner than about one second after the animation began. Any boxId posted by
 * either page reveals the game panel. Back presses go in order to the game page, then to hiding
 * the panel, then to list history, and only then close the activity.
 */
package com.velsanix.main.activity.box;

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
     * Filled in init either from fragments the manager restored or from newly added ones, so
     * onBackPressed can reach the list fragment.
     */
    BoxFragment boxFragment;
    BoxListFragment boxListFragment;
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
        // Each posted id replays the enter animation. On re-observe, LiveData also delivers the
        // last id, which shows the panel again.
        viewModel.boxId.observe(this,(it)->{
            showBoxGame();
        });
        viewModel.allInitComplete.observe(this,(it)->{
            // Elapsed time since the animation started sets how long to wait. For example, after
            // 400 ms played the close is delayed by 600 ms, so the overlay is never dismissed
            // before roughly one second.
            long playTime = loadAnimator.getCurrentPlayTime();
            if (playTime>1000){
                closeLoading();
            }else{
                new DelayRun(this).postDelay(this::closeLoading, 1000-playTime);
            }
        });
    }

    @Override
    public void init() {
        BarUtils.setStatusBarLightMode(this,false);
        showLoading();
        Glide.with(this).load(R.mipmap.mian_gif_box).into(bind.boxing);

        // After recreation the fragment manager restores both fragments under these tags. Reusing
        // them avoids stacking a second pair over the restored ones. If either one is missing,
        // both are created and added anew.
        Fragment boxFragment = getSupportFragmentManager().findFragmentByTag("boxFragment");
        Fragment boxListFragment = getSupportFragmentManager().findFragmentByTag("boxListFragment");

        if(boxFragment!=null && boxListFragment!=null){
            this.boxFragment = (BoxFragment) boxFragment;
            this.boxListFragment = (BoxListFragment) boxListFragment;
            return;
        }

        this.boxFragment = new BoxFragment();
        this.boxListFragment = new BoxListFragment();
        getSupportFragmentManager().beginTransaction()
        .add(R.id.box_game,this.boxFragment,"boxFragment")
        .add(R.id.box_list,this.boxListFragment,"boxListFragment").commit();
    }

    /**
     * Cancelling first stops the update listener from overwriting the final 100. Removal waits 350
     * ms so the 200 ms fade finishes before the view leaves the hierarchy.
     */
    void closeLoading(){
        loadAnimator.cancel();
        bind.boxProgressBar.setProgress(100);
        bind.boxLoading.animate().alpha(0f).setDuration(200).start();
        new DelayRun(this).postDelay(()->{
            bind.root.removeView(bind.boxLoading);
        },350);
    }

    void showLoading(){
        // With a single int value the animator eases from 0 up to 99. The bar never reads 100
        // until closeLoading sets it. The decelerate interpolator makes early progress fast and
        // the last percent slow.
        loadAnimator.setIntValues(99);
        loadAnimator.setDuration(2000);
        loadAnimator.setInterpolator(new DecelerateInterpolator());
        loadAnimator.addUpdateListener(animation -> {
            Integer progress = (Integer) animation.getAnimatedValue();
            bind.boxProgressBar.setProgress(progress);
        });
        loadAnimator.start();
    }

    void showBoxGame(){
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.loading_anim_enter);
        bind.boxGame.startAnimation(animation);
        bind.boxGame.setVisibility(View.VISIBLE);
        // setValue notifies BoxFragment synchronously, so the page learns it is visible in the
        // same frame the panel appears.
        viewModel.boxGameIsVisible.setValue(true);

    }

    /**
     * Clears the visible flag at once. When the exit animation ends, the panel becomes INVISIBLE
     * (still laid out) and the list page is asked to refresh.
     */
    void hideBoxGame(){
        viewModel.boxGameIsVisible.postValue(false);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.loading_anim_exit);
        bind.boxGame.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bind.boxGame.setVisibility(View.INVISIBLE);
                viewModel.updateBoxListView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Presses rejected by ClickUtil.canClick are dropped entirely.
        if (!ClickUtil.canClick()) {
            return;
        }
        // The game page turns this flag on through setInterceptBackEvent("1"). The press is then
        // forwarded to the page's own backEvent instead of being handled natively.
        if (viewModel.boxGameIsInterceptBackEvent){
            viewModel.boxGameNeedBack.postValue(true);
            return;
        }
        if (bind.boxGame.getVisibility()== View.VISIBLE){
            hideBoxGame();
            return;
        }

        // BoxListFragment.canGoBack already performs the history step when it returns true, so
        // true means the press was consumed.
        if (boxListFragment!=null && boxListFragment.canGoBack()){
            return;
        }
        super.onBackPressed();
    }
}
