// Stands in for the Smaato SDK's browser model: its logger, web view and url.
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public final Logger a = new Logger() {};
    public WebView e;
    public String g;
}
