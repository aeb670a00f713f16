// Stands in for the Smaato SDK's VAST UniversalAdId model; only its builder's setIdRegistry is used.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public static class Builder {
        public String idRegistry;

        public Builder setIdRegistry(String idRegistry) {
            this.idRegistry = idRegistry;
            return this;
        }
    }
}
