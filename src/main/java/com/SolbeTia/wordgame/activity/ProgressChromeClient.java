/*
 * Keeps a given ProgressBar in step with WebView page loading and suppresses the page's JavaScript
 * alert, confirm and prompt dialogs.
 */
package com.SolbeTia.wordgame.activity;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;

    public ProgressChromeClient(final ProgressBar progressBar){
        this.progressBar = progressBar;
    }

    // Отключаем системные алерты JS
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Cancelling answers the page as if the user dismissed the dialog, and returning true
        // tells WebView not to show its own, so no dialog ever appears.
        result.cancel();
        return true;
    }

    // Отключаем системные подтверждения JS
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // A cancelled confirm() gives the page false.
        result.cancel();
        return true;
    }

    // Отключаем системные промпты JS
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // A cancelled prompt() gives the page null instead of any text.
        result.cancel();
        return true;
    }

    // Отслеживание прогресса загрузки
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar reappears for a new load only if an earlier load hid it; bringToFront lifts it
        // above its siblings such as the WebView.
        if (newProgress < 100 && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.bringToFront();
        }
        progressBar.setProgress(newProgress);
        // At 100 the bar hides and resets to 0, so the next load starts from an empty bar.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(0);
        }
    }
}
