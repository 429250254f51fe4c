/*
 * When the 14° swing ends, starts the third swing, 14° back to -10° over 140 ms, shrinking both
 * amplitude and duration again, and chains to InviteWobbleStep4.
 */
package com.velsanix.main.activity.main.fragment;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

class InviteWobbleStep3 implements Animation.AnimationListener {
    final InviteWobbleStep2 previous;

    InviteWobbleStep3(InviteWobbleStep2 previous)
    {
        this.previous=previous;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Starts from 14°, the angle the previous swing was held at by fillAfter, so the icon does
        // not jump between steps.
        RotateAnimation rotateAnimation4 = new RotateAnimation(14, -10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(rotateAnimation4);
        set.setDuration(140); // 动画的播放时长为 140毫秒
        set.setRepeatCount(1); // 重复 1 次
        set.setInterpolator(new AccelerateInterpolator());
        set.setFillAfter(true); // 保持执行动画的最后一个状态，即最终停留在-10度
        set.setAnimationListener(new InviteWobbleStep4(this));
        // Two hops back reach the first step and, through it, the fragment's binding.
        previous.previous.fragment.bind.ivInvite.startAnimation(set);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
