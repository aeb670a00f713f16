// Stand-in for Play services' per-API client callbacks.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public class d2_2 {

    public final Api api;
    public final boolean optional;

    public d2_2(Api api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }
}
