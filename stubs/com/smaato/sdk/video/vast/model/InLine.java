// Stand-in for Smaato's VAST InLine model; its Builder collects the parsed parts and keeps the values set.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class InLine {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public String adTitle;
        public String description;

        public Builder setAdTitle(String adTitle) {
            this.adTitle = adTitle;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
