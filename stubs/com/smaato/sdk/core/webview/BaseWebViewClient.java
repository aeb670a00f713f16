// Stands in for the Smaato SDK's web view client and the callback it reports to.
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onPageFinishedLoading(String url);

        void onRenderProcessGone();
    }

    public static void a(String url, WebViewClientCallback callback) {
        callback.onPageFinishedLoading(url);
    }
}
