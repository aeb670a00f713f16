/*
 * Banner event listener whose five callbacks are all empty, so load, failure, impression, click
 * and expiry events have no effect.
 */
package com.SolbeTia.wordgame;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

public final class EmptyBannerListener implements BannerView.EventListener {

    @Override
    public void onAdLoaded(BannerView bannerView) {

    }

    @Override
    public void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {

    }

    @Override
    public void onAdImpression(BannerView bannerView) {

    }

    @Override
    public void onAdClicked(BannerView bannerView) {

    }

    @Override
    public void onAdTTLExpired(BannerView bannerView) {

    }
}
