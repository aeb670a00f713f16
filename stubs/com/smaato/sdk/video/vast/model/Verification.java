// Stand-in for Smaato's VAST Verification model; its Builder collects the parsed parts and keeps the values set.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Verification {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
        public String vendor;

        public Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }
    }
}
