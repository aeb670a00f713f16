// Stands in for the Smaato SDK's VAST AdParameters model; only its builder's setXmlEncoded is used.
package com.smaato.sdk.video.vast.model;

public class AdParameters {
    public static class Builder {
        public Boolean xmlEncoded;

        public Builder setXmlEncoded(Boolean xmlEncoded) {
            this.xmlEncoded = xmlEncoded;
            return this;
        }
    }
}
