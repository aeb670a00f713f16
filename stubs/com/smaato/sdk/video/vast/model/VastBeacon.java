// Stands in for the Smaato SDK's VAST VastBeacon model; only its builder's setters are used.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public static class Builder {
        public String uri;
        public String id;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
