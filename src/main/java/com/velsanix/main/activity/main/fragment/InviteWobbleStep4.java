/*
 * When the -10° swing ends, starts the fourth swing, -10° to 5° over 120 ms, and chains to
 * InviteWobbleStep5.
 */
package com.velsanix.main.activity.main.fragment;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

class InviteWobbleStep4 implements Animation.AnimationListener {
    final InviteWobbleStep3 previous;

    InviteWobbleStep4(InviteWobbleStep3 previous)
    {
        this.previous=previous;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 坐标 从 -10° 旋转到 5°，时长 120毫秒。
        RotateAnimation rotateAnimation5 = new RotateAnimation(-10, 5, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Same set setup as the earlier steps; only the angles, the duration and the next listener
        // change.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(rotateAnimation5);
        set.setDuration(120); // 动画的播放时长为 120毫秒
        set.setRepeatCount(1); // 重复 1 次
        set.setInterpolator(new AccelerateInterpolator());
        set.setFillAfter(true); // 保持执行动画的最后一个状态，即最终停留在5度
        set.setAnimationListener(new InviteWobbleStep5(this));
        // Three hops back reach the first step, the only holder of the fragment.
        previous.previous.previous.fragment.bind.ivInvite.startAnimation(set);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
