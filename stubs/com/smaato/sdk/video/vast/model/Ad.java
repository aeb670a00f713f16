// Stands in for the Smaato SDK's VAST Ad model; only its builder's setAdType is used.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public static class Builder {
        public String adType;

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }
    }
}
