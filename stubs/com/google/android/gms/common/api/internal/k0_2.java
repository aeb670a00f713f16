// Stand-in for Play services' GoogleApiClient implementation: its current connection.
package com.google.android.gms.common.api.internal;

public class k0_2 {
    public d1_2 d;
}
