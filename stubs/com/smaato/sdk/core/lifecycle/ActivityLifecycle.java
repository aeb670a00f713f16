// Stands in for the Smaato SDK's ActivityLifecycle.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle extends Lifecycle {
    public static void h(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        lifecycle.observers.add(observer);
    }
}
