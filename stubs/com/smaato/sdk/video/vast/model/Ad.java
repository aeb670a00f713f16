// Stands in for the Smaato SDK's VAST Ad model; its builder keeps the values set and the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public String adType;
        public Boolean conditionalAd;
        public Integer sequence;
        public String id;

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setConditionalAd(Boolean conditionalAd) {
            this.conditionalAd = conditionalAd;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
