/*
 * When the 5° swing ends, plays the last swing from 5° to 0° over 100 ms so the icon finishes
 * upright, then hands off to InviteWobbleEndListener, which starts nothing more.
 */
package com.velsanix.main.activity.main.fragment;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

class InviteWobbleStep5 implements Animation.AnimationListener {
    final InviteWobbleStep4 previous;

    InviteWobbleStep5(InviteWobbleStep4 previous)
    {
        this.previous=previous;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Ending at 0° returns the icon to its resting angle, and fillAfter keeps it there once
        // the chain stops.
        RotateAnimation rotateAnimation6 = new RotateAnimation(5, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(rotateAnimation6);
        set.setDuration(100); // 动画的播放时长为 100毫秒
        set.setRepeatCount(1); // 重复 1 次
        set.setInterpolator(new AccelerateInterpolator());
        set.setFillAfter(true); // 保持执行动画的最后一个状态，即最终停留在0度
        // The end listener closes the chain; no further swing is queued after this one.
        set.setAnimationListener(new InviteWobbleEndListener(this));
        // Four hops back reach the first step, which holds the fragment.
        previous.previous.previous.previous.fragment.bind.ivInvite.startAnimation(set);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
