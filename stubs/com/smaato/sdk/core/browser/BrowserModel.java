// Stands in for the Smaato SDK's browser model: its logger, web view and url.
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public final Logger logger = new Logger() {};
    public WebView webView;
    public String url;
}
