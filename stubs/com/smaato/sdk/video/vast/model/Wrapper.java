// Stands in for the Smaato SDK's VAST Wrapper model; only its builder's setAllowMultipleAds is used.
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    public static class Builder {
        public Boolean allowMultipleAds;

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            this.allowMultipleAds = allowMultipleAds;
            return this;
        }
    }
}
