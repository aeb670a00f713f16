// Stands in for the Smaato SDK's VAST Companion model; its builder keeps the values set and the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Companion {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public Float assetHeight;
        public String renderingMode;
        public String companionClickThrough;
        public Float expandedHeight;

        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }

        public Builder setRenderingMode(String renderingMode) {
            this.renderingMode = renderingMode;
            return this;
        }

        public Builder setCompanionClickThrough(String companionClickThrough) {
            this.companionClickThrough = companionClickThrough;
            return this;
        }

        public Builder setExpandedHeight(Float expandedHeight) {
            this.expandedHeight = expandedHeight;
            return this;
        }
    }
}
