// Stands in for the Smaato SDK's VAST IconClicks model; only its builder's setters are used.
package com.smaato.sdk.video.vast.model;

public class IconClicks {
    public static class Builder {
        public String iconClickThrough;

        public Builder setIconClickThrough(String iconClickThrough) {
            this.iconClickThrough = iconClickThrough;
            return this;
        }
    }
}
