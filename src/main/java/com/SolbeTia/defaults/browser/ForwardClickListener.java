/*
 * Steps the web view forward one history entry, with a toast, when possible, mirroring the back
 * button. It then always collapses the floating menu, plays the close animation and clears
 * menuOpen.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.SolbeTia.wordgame.R;

public final class ForwardClickListener implements View.OnClickListener {

    public final BActivity activity;

    public ForwardClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BActivity act = activity;
        boolean canGoForward = act.webView.canGoForward();
        if (canGoForward) {
            Context context = act.getApplicationContext();
            String string = act.getString(R.string.push_forward_news);
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
            // goBackOrForward(1) moves one step forward; the menu closes even when there was
            // nothing to go forward to.
            act.webView.goBackOrForward(1);
        }

        BActivity.collapseMenu(act);
        act.menuButton.startAnimation(act.menuCloseAnimation);
        act.menuOpen = false;
    }
}
