// Stand-in for Play services' per-API client callbacks.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.a_2;

public class d2_2 {

    public final a_2 api;
    public final boolean optional;

    public d2_2(a_2 api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }
}
