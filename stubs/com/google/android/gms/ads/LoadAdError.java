// Stand-in for AdMob's LoadAdError (play-services-ads, not served).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * Message only here; AdMob's error also carries a code and domain.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
