// Stands in for the Smaato SDK's VAST Wrapper model; its builder keeps the values set and the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Wrapper {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public Boolean allowMultipleAds;
        public String vastAdTagUri;
        public Boolean followAdditionalWrappers;

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            this.allowMultipleAds = allowMultipleAds;
            return this;
        }

        public Builder setVastAdTagUri(String vastAdTagUri) {
            this.vastAdTagUri = vastAdTagUri;
            return this;
        }

        public Builder setFollowAdditionalWrappers(Boolean followAdditionalWrappers) {
            this.followAdditionalWrappers = followAdditionalWrappers;
            return this;
        }
    }
}
