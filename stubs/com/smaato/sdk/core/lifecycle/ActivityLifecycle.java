// Stands in for the Smaato SDK's ActivityLifecycle: tells an observer of the activity's resume or pause.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle extends Lifecycle {
    public static void notifyResume(ActivityLifecycle lifecycle, Observer observer) {
        observer.onResume(lifecycle);
    }

    public static void notifyPause(ActivityLifecycle lifecycle, Observer observer) {
        observer.onPause(lifecycle);
    }
}
