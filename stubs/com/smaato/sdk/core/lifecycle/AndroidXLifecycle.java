// Stands in for the Smaato SDK's AndroidXLifecycle: tells an observer of the owner's start or stop.
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle extends Lifecycle {
    public static void notifyStart(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void notifyStop(AndroidXLifecycle lifecycle, Observer observer) {
        observer.onStop(lifecycle);
    }
}
