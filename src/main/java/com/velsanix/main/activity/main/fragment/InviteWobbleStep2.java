/*
 * When the -18° swing ends, starts the second swing, -18° to 14° over 160 ms, on the same icon,
 * and chains to InviteWobbleStep3.
 */
package com.velsanix.main.activity.main.fragment;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

class InviteWobbleStep2 implements Animation.AnimationListener {
    final InviteWobbleStep1 previous;

    InviteWobbleStep2(InviteWobbleStep1 previous)
    {
        this.previous=previous;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 坐标 从 -18° 旋转到 14°，时长 160毫秒。
        RotateAnimation rotateAnimation3 = new RotateAnimation(-18, 14, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Shared-interpolator set, as in the first step; the duration set on the set is pushed
        // down to the rotation.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(rotateAnimation3);
        set.setDuration(160); // 动画的播放时长为 160毫秒
        set.setRepeatCount(1); // 重复 1 次
        set.setInterpolator(new AccelerateInterpolator());
        set.setFillAfter(true); // 保持执行动画的最后一个状态，即最终停留在14度
        set.setAnimationListener(new InviteWobbleStep3(this));
        // The fragment is reached through the first step, which is the only link in the chain that
        // holds it.
        previous.fragment.bind.ivInvite.startAnimation(set);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
