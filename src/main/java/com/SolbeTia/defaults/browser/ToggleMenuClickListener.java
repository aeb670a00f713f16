/*
 * Opens or closes the floating menu on each tap of the main button, using menuOpen as the shared
 * state that the other menu actions also clear. Closing defers to BActivity.collapseMenu. Opening
 * shows five satellite buttons and pushes each away from the corner by margins sized from its own
 * width and height. Each button's animation is started and the button made clickable, and the main
 * button is brought to full opacity.
 */
package com.SolbeTia.defaults.browser;

import android.view.View;
import android.widget.FrameLayout;

public final class ToggleMenuClickListener implements View.OnClickListener {
    public final BActivity activity;

    public ToggleMenuClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FrameLayout.LayoutParams params;
        BActivity act = activity;
        // Closing runs the same sequence each menu action runs after its work: collapse, close
        // animation, then menuOpen false.
        if (act.menuOpen) {
            BActivity.collapseMenu(act);
            act.menuButton.startAnimation(act.menuCloseAnimation);
            act.menuOpen = false;
        } else {
            act.menuButtonLeft.setVisibility(View.VISIBLE);
            act.menuButtonUp.setVisibility(View.VISIBLE);
            act.menuButtonTop.setVisibility(View.VISIBLE);
            act.menuButtonUpLeft.setVisibility(View.VISIBLE);
            act.menuButtonTopLeft.setVisibility(View.VISIBLE);

            // Offsets are multiples of the button's own size: a 100 px wide button gets its
            // rightMargin increased by 120, and a 0.0 factor leaves that axis unchanged.
            params = (FrameLayout.LayoutParams) act.menuButtonLeft.getLayoutParams();
            // Margins are added to, not set, so each opening adds to whatever margin the button
            // has at that moment; a button not yet laid out reports width and height 0 and moves
            // by 0.
            params.rightMargin += (int) (act.menuButtonLeft.getWidth() * 1.2);
            params.bottomMargin += (int) (act.menuButtonLeft.getHeight() * 0.0);
            act.menuButtonLeft.setLayoutParams(params);
            act.menuButtonLeft.startAnimation(act.leftAnimation);
            act.menuButtonLeft.setClickable(true);
            act.menuButtonLeft.setEnabled(true);

            params = (FrameLayout.LayoutParams) act.menuButtonUp.getLayoutParams();
            params.rightMargin += (int) (act.menuButtonUp.getWidth() * 0.0);
            params.bottomMargin += (int) (act.menuButtonUp.getHeight() * 1.2);
            act.menuButtonUp.setLayoutParams(params);
            act.menuButtonUp.startAnimation(act.upAnimation);
            act.menuButtonUp.setClickable(true);
            act.menuButtonUp.setEnabled(true);

            params = (FrameLayout.LayoutParams) act.menuButtonTop.getLayoutParams();
            params.rightMargin += (int) (act.menuButtonTop.getWidth() * 0.0);
            // The top buttons move 2.5 heights against 1.2 for the up row, so a 40 px tall button
            // moves 100 px rather than 48 px.
            params.bottomMargin += (int) (act.menuButtonTop.getHeight() * 2.5);
            act.menuButtonTop.setLayoutParams(params);
            act.menuButtonTop.startAnimation(act.topAnimation);
            act.menuButtonTop.setClickable(true);
            act.menuButtonTop.setEnabled(true);

            // The two left-and-up buttons shift on both axes, combining the left column's
            // 1.2-width offset with their own row's height offset.
            params = (FrameLayout.LayoutParams) act.menuButtonUpLeft.getLayoutParams();
            params.rightMargin += (int) (act.menuButtonUpLeft.getWidth() * 1.2);
            params.bottomMargin += (int) (act.menuButtonUpLeft.getHeight() * 1.2);
            act.menuButtonUpLeft.setLayoutParams(params);
            act.menuButtonUpLeft.startAnimation(act.upLeftAnimation);
            act.menuButtonUpLeft.setClickable(true);
            act.menuButtonUpLeft.setEnabled(true);

            params = (FrameLayout.LayoutParams) act.menuButtonTopLeft.getLayoutParams();
            params.rightMargin += (int) (act.menuButtonTopLeft.getWidth() * 1.2);
            params.bottomMargin += (int) (act.menuButtonTopLeft.getHeight() * 2.5);
            act.menuButtonTopLeft.setLayoutParams(params);
            act.menuButtonTopLeft.startAnimation(act.topLeftAnimation);
            act.menuButtonTopLeft.setClickable(true);
            act.menuButtonTopLeft.setEnabled(true);

            // Full opacity marks the open menu; FadeInAnimationListener dims the button back to
            // 0.4 when its animation ends.
            act.menuButton.setAlpha(1.0f);
            act.menuOpen = true;
        }
    }
}
