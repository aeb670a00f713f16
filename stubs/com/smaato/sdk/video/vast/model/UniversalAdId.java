// Stands in for the Smaato SDK's VAST UniversalAdId model; only its builder's setters are used.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public static class Builder {
        public String idRegistry;
        public String value;

        public Builder setIdRegistry(String idRegistry) {
            this.idRegistry = idRegistry;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
