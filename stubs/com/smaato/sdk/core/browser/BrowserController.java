// Stands in for the Smaato SDK's browser controller: the browser it drives, reached from its model callback.
package com.smaato.sdk.core.browser;

public class BrowserController {
    public SmaatoSdkBrowserActivity view;

    public final class ModelCallback {
        public final BrowserController outer = BrowserController.this;
    }
}
