/*
 * When a native ad arrives, inflates the ad_unified layout, lets MainActivity fill it, and shows
 * it as the only child of the given layout. It then records the ad in the activity's nativeAds
 * under key 0.
 */
package com.SolbeTia.wordgame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener {

    public final MainActivity activity;
    public final int index;
    public final LinearLayout layout;

    public NativeAdLoader(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
        // index is fixed at 0, so every loaded ad is stored under the same key.
        index = 0;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        LayoutInflater inflater = (LayoutInflater) activity.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);

        activity.populateNativeAdView(nativeAd, adView);

        // Clearing first leaves only the newest ad view in the layout.
        layout.removeAllViews();
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);

        MainActivity.NativeAdHolder store = new MainActivity.NativeAdHolder();
        store.nativeAd = nativeAd;
        store.index = 0;
        activity.nativeAds.put(index, store);
    }

}
