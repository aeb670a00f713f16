// Stands in for the Smaato SDK's VAST Companion model; its builder keeps the asset height and the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Companion {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public Float assetHeight;

        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }
    }
}
