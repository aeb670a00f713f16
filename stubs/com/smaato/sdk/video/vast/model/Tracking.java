// Stands in for the Smaato SDK's VAST Tracking model; only its builder's setters are used.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public static class Builder {
        public String offset;

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }
    }
}
