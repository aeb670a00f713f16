// Stands in for the Smaato SDK's web view helper: takes a web view out of its parent and destroys it.
package com.smaato.sdk.core.webview;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
