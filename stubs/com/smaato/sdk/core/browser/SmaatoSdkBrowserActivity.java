// Stands in for the Smaato SDK's ad click-through browser screen and the view updates it makes.
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.util.Objects;

public class SmaatoSdkBrowserActivity extends Activity {
    public static void showProgress(int progress, ProgressBar bar) {
        bar.setProgress(progress);
    }

    public static void b(SmaatoSdkBrowserActivity activity, BrowserPresenter presenter) {
        presenter.browserView = activity;
    }

    public static void c(String url, BrowserPresenter presenter) {
        presenter.browserModel.url = url;
        Objects.requireNonNull(presenter.browserModel.webView).loadUrl(url);
    }

    public static void d(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void showProgressText(int progress, TextView text) {
        text.setText(progress + "%");
    }

    public static void i(ProgressBar bar) {
        bar.setVisibility(View.GONE);
    }

    public static void setText(TextView text, String value) {
        text.setText(value);
    }

    public void closeBrowser() {
        finish();
    }
}
