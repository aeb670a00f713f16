// Stands in for the Smaato SDK's VAST build result: the value and the errors met.
package com.smaato.sdk.video.vast.buildlight;

import java.util.HashSet;
import java.util.Set;

public class VastResult {
    public final Object value;
    public final Set<Integer> errors;

    public VastResult(Object value, Set<Integer> errors) {
        this.value = value;
        this.errors = errors == null ? new HashSet<>() : errors;
    }
}
