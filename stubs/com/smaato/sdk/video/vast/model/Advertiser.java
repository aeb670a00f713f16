// Stands in for the Smaato SDK's VAST Advertiser model; only its builder's setters are used.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public static class Builder {
        public String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
