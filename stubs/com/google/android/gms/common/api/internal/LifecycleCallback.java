// Stand-in for Play services' LifecycleCallback: finds the lifecycle fragment of an activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {

    private static final Map<Activity, LifecycleFragment> fragments = new WeakHashMap<>();

    public static synchronized LifecycleFragment getFragment(LifecycleActivity activity) {
        // Kept in a weak map, not as a fragment added to the activity.
        return fragments.computeIfAbsent(activity.activity, a -> new LifecycleFragment());
    }
}
