/*
 * A WebView that, on API levels 21 and 22 only, is built from a context made with an empty
 * Configuration instead of the caller's context. On every other level the given context is passed
 * through unchanged.
 */
package com.SolbeTia.defaults.designelements;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(((Build.VERSION.SDK_INT == 21) || (Build.VERSION.SDK_INT == 22)) ? context.createConfigurationContext(new Configuration()) : context);
    }
    /**
     * Applies the same substitution as the one-argument constructor. This two-argument form lets
     * the view be inflated from layout XML with attributes.
     */
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(((Build.VERSION.SDK_INT == 21) || (Build.VERSION.SDK_INT == 22)) ? context.createConfigurationContext(new Configuration()) : context, attrs);
    }
}
