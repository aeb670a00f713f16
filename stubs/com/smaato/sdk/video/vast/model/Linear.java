// Stand-in for Smaato's VAST Linear model; its Builder collects the parsed parts and keeps the values set.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Linear {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public String skipOffset;

        public Builder setSkipOffset(String skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }
    }
}
