// Stands in for the Smaato SDK's VAST Companion model; only its builder's setAssetHeight is used.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
        public Float assetHeight;

        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }
    }
}
