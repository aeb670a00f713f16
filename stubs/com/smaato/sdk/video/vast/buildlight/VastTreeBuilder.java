// Stands in for the Smaato SDK's VastTreeBuilder; a gathers a result's errors and hands on its value.
package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.Set;

public class VastTreeBuilder {
    public static void a(Set errors, NonNullConsumer consumer, VastResult result) {
        errors.addAll(result.errors);
        consumer.accept(result.value);
    }
}
