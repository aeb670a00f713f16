/*
 * Animation listener that dims the activity's menu button to 40% opacity when the animation it is
 * attached to finishes; the start and repeat callbacks do nothing.
 */
package com.SolbeTia.defaults.browser;

import android.view.animation.Animation;

public final class FadeInAnimationListener implements Animation.AnimationListener {

    public final BActivity activity;

    public FadeInAnimationListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // ToggleMenuClickListener sets the alpha back to 1.0 when it opens the menu.
        activity.menuButton.setAlpha(0.4f);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // intentionally empty
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // intentionally empty
    }
}
