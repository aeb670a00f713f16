// Stand-in for Play services' GoogleApiClient: the set of clients and the connection-failed listener.
package com.google.android.gms.common.api;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.common.ConnectionResult;

public abstract class d_2 {

    public static final Set<Object> a = new HashSet<>();

    public interface b_2 {
        void e0(ConnectionResult result);
    }
}
