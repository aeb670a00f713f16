// Stands in for the Smaato SDK's VAST MediaFile model; only its builder's setters are used.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    public static class Builder {
        public Integer bitrate;
        public Boolean maintainAspectRatio;
        public Boolean scalable;
        public Integer maxBitrate;

        public Builder setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setMaintainAspectRatio(Boolean maintainAspectRatio) {
            this.maintainAspectRatio = maintainAspectRatio;
            return this;
        }

        public Builder setScalable(Boolean scalable) {
            this.scalable = scalable;
            return this;
        }

        public Builder setMaxBitrate(Integer maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }
    }
}
