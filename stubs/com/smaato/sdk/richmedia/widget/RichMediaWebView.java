// Stands in for the Smaato SDK's rich-media web view and the callbacks it reports to.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public boolean clicked;

    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onWebViewLoaded();

        void onUrlClicked(String url);

        void onError();

        void onAdViolation(String type, String message);

        void handleMraidUrl(String url, boolean clicked);
    }

    public final class ClientCallback {
        public final RichMediaWebView outer = RichMediaWebView.this;
    }

    public static final class c {
        public static int b;
    }
}
