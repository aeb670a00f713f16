/*
 * Fills a container with a native ad once the ad loads: it inflates the ad_unified layout, lets
 * the activity's populateNativeAd bind the ad into that view, swaps it in as the container's only
 * child, makes the container visible, and records the ad with a visible state in the activity's
 * nativeAdCache.
 */
package com.SolbeTia.wordgame.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.SolbeTia.wordgame.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class GamelistAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final GamelistActivity activity;
    public final LinearLayout container;
    public final int slot;
    public GamelistAdLoadedListener(GamelistActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
        // Fixed at 0, so every ad this listener loads is cached under key 0.
        this.slot = 0;
    }
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        LayoutInflater inflater = (LayoutInflater) activity.adContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
        activity.populateNativeAd(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        GamelistActivity.AdCacheEntry entry = new GamelistActivity.AdCacheEntry();
        entry.nativeAd = nativeAd;
        entry.visibility = View.VISIBLE;
        activity.nativeAdCache.put(slot, entry);
    }
}
