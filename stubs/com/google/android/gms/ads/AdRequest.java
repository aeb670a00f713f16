// Stand-in for AdMob's AdRequest (play-services-ads, not served).
package com.google.android.gms.ads;

public class AdRequest {
    /** Set by a test: the ad service has no ad to give, so every load fails. */
    public static boolean noFill;

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
