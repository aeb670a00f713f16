/*
 * Reloads the page in the web view, showing a toast first unless the activity is finishing, and
 * then closes the floating menu.
 */
package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.SolbeTia.wordgame.R;

import toasts.ToastMaker;

public final class ReloadClickListener implements View.OnClickListener {
    public final BActivity activity;

    public ReloadClickListener(BActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BActivity act = activity;
        // The toast is skipped while the activity is finishing, but the reload and the menu reset
        // still run.
        if (!act.isFinishing()) {
            Context context = act.getApplicationContext();
            String string = act.getString(R.string.sayfa_yeniden_yukleniyor_news);
            ToastMaker.normal(context, string, Toast.LENGTH_SHORT).show();
        }
        // Stopping first cancels any load still in progress, so the reload starts from a stopped
        // state.
        act.webView.stopLoading();
        act.webView.reload();

        BActivity.collapseMenu(act);
        act.menuButton.startAnimation(act.menuCloseAnimation);
        act.menuOpen = false;
    }
}
