// Stand-in for Play services' API client connection state.
package com.google.android.gms.common.api.internal;

public interface d1_2 {
    boolean f();
}
