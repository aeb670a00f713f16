// Stand-in for Smaato's VAST Linear model; its Builder collects the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class Linear {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
    }
}
