// Stands in for the Smaato SDK's browser presenter: logger, model, link handler, clipboard and the attached browser.
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

public class BrowserPresenter {
    public final Logger logger = new Logger() {};
    public final BrowserModel browserModel;
    public final LinkHandler linkHandler;
    public final ClipboardManager clipboardManager;
    public SmaatoSdkBrowserActivity browserView;

    public BrowserPresenter(BrowserModel model, LinkHandler linkHandler, ClipboardManager clipboard) {
        this.browserModel = model;
        this.linkHandler = linkHandler;
        this.clipboardManager = clipboard;
    }
}
