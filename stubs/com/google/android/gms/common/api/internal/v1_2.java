// Stand-in for Play services' AutoManageHelper: the clients an activity manages, by id.
package com.google.android.gms.common.api.internal;

import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicReference;

public class v1_2 {

    /** Whether the activity has started; clients connect then. */
    public boolean started;
    /** A connection failure waiting to be reported. */
    public final AtomicReference<x1_2> pendingFailure = new AtomicReference<>();
    public final SparseArray<u1_2> managedClients = new SparseArray<>();

    public v1_2(LifecycleFragment fragment) {
        fragment.callbacks.put("AutoManageHelper", this);
    }
}
