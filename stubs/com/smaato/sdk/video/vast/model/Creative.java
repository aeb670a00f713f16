// Stand-in for Smaato's VAST Creative model; its Builder collects the parsed parts and keeps the values set.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Creative {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public Integer sequence;

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }
    }
}
