// Stands in for the Smaato SDK's VAST Ad model; its builder keeps the ad type and the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public String adType;

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }
    }
}
