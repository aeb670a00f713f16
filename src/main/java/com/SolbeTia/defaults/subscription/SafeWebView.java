/*
 * A WebView with a single context-only constructor, which applies the substitution described
 * below. Because it has no AttributeSet constructor, it can only be created in code, not inflated
 * from layout XML.
 */
package com.SolbeTia.defaults.subscription;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

// On API 21 and 22 the WebView is created with a fresh configuration context
public final class SafeWebView extends WebView {

    public SafeWebView(Context context) {
        super(((Build.VERSION.SDK_INT == 21) || (Build.VERSION.SDK_INT == 22)) ? context.createConfigurationContext(new Configuration()) : context);
    }
}
