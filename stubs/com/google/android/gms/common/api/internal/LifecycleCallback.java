// Stand-in for Play services' LifecycleCallback: finds the lifecycle fragment of an activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {

    private static final Map<Activity, g_2> fragments = new WeakHashMap<>();

    public static synchronized g_2 getFragment(f_2 activity) {
        return fragments.computeIfAbsent(activity.activity, a -> new g_2());
    }
}
