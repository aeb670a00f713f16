// Stand-in for Play services' GoogleApiClient: the set of clients and the connection-failed listener.
package com.google.android.gms.common.api;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {

    public static final Set<Object> allClients = new HashSet<>();

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
