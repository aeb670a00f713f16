// Stands in for the Smaato SDK's VAST MediaFile model; only its builder's setBitrate is used.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    public static class Builder {
        public Integer bitrate;

        public Builder setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
            return this;
        }
    }
}
