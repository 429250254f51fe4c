/*
 * Starts a damped wobble on the fragment's invite icon when the animation it listens to ends: a
 * first swing from 25° to -18° over 180 ms. Steps 2 to 5 follow the same pattern, each starting a
 * smaller, shorter swing (-18→14, 14→-10, -10→5, 5→0) when the previous one ends, so the icon
 * settles upright.
 */
package com.velsanix.main.activity.main.fragment;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

class InviteWobbleStep1 implements Animation.AnimationListener {
    final MainHomeFragment fragment;
    InviteWobbleStep1(MainHomeFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        // The pivot is at half the view's width and height, so the icon rocks about its centre.
        RotateAnimation rotateAnimation2 = new RotateAnimation(25, -18, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // true makes the children share the set's interpolator, so the accelerate interpolator set
        // below drives the rotation.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(rotateAnimation2);
        set.setDuration(180); // 动画的播放时长为 180毫秒
        set.setRepeatCount(1); // 重复 1 次
        set.setInterpolator(new AccelerateInterpolator());
        set.setFillAfter(true); // 保持执行动画的最后一个状态，即最终停留在-18度
        // Passing this lets every later step reach the fragment back through its chain of previous
        // fields.
        set.setAnimationListener(new InviteWobbleStep2(this));
        fragment.bind.ivInvite.startAnimation(set);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
