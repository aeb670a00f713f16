// Stand-in for Play services' LifecycleActivity (the activity a lifecycle fragment is attached to).
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class f_2 {

    public final Activity activity;

    public f_2(Activity activity) {
        this.activity = activity;
    }
}
