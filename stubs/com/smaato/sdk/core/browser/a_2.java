// Stands in for the Smaato SDK's browser presenter: logger, model, link handler, clipboard and the attached browser.
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

public class a_2 {
    public final Logger a = new Logger() {};
    public final BrowserModel b;
    public final LinkHandler d;
    public final ClipboardManager e;
    public SmaatoSdkBrowserActivity f;

    public a_2(BrowserModel model, LinkHandler linkHandler, ClipboardManager clipboard) {
        this.b = model;
        this.d = linkHandler;
        this.e = clipboard;
    }
}
