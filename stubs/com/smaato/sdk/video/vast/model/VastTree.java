// Stands in for the Smaato SDK's VAST VastTree model; only its builder's setVersion is used.
package com.smaato.sdk.video.vast.model;

public class VastTree {
    public static class Builder {
        public String version;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
