// Stands in for the Smaato SDK's interstitial screen: keeps its view delegate storage.
package com.smaato.sdk.interstitial.view;

import android.app.Activity;

import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;

public class InterstitialAdActivity extends Activity {
    public ViewDelegateStorage delegateStorage;

    public static void f(InterstitialAdActivity activity, ViewDelegateStorage storage) {
        activity.delegateStorage = storage;
    }

    public static final class a {
        public static int b;
    }
}
