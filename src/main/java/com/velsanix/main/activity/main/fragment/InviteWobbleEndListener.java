/*
 * Last listener in the invite-icon wobble chain, attached to the final 5° to 0° swing. Its
 * callbacks are empty, so nothing starts after it and fillAfter leaves the icon at 0°.
 */
package com.velsanix.main.activity.main.fragment;

import android.view.animation.Animation;

class InviteWobbleEndListener implements Animation.AnimationListener {
    final InviteWobbleStep5 previous;

    InviteWobbleEndListener(InviteWobbleStep5 previous)
    {
        this.previous=previous;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
