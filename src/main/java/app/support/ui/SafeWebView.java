/*
 * A WebView that, on API levels 21 and 22, is built on a context made from an empty Configuration.
 * Other API levels use the given context.
 */
package app.support.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

public final class SafeWebView extends WebView {
    public SafeWebView(Context context) {
        super(Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22 ?
                context.createConfigurationContext(new Configuration()) :
                context);
    }
}
