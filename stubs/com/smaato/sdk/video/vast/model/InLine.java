// Stand-in for Smaato's VAST InLine model; its Builder collects the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class InLine {
    public static class Builder {
        public final List<Object> parts = new ArrayList<>();
    }
}
