// Stand-in for Play services' GoogleApiClient implementation: holds the built clients by key and its current connection.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import com.google.android.gms.signin.SignInClientBuilder;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.ClientSettings;

public class k0_2 {

    private Context context;
    public d1_2 d;
    private Map<Object, Api.Client> clients;
    private final List<u1_2> failedListeners = new ArrayList<>();
    private boolean connected;

    public k0_2() {
    }

    public k0_2(Context context, Lock lock, Looper looper, ClientSettings settings, GoogleApiAvailability availability,
            SignInClientBuilder signInClientBuilder, Map apiFlags, List connectionCallbacks, List failedListeners,
            Map clients, int autoManageId, int signInMode, List apiCallbacks) {
        // Only context and clients are kept; the other arguments are ignored here.
        this.context = context;
        this.clients = clients;
    }

    /** The sign-in mode of a set of clients: 1 when any of them requires sign-in of its own, else 2. */
    public static int n(Collection<Api.Client> clients, boolean anyOptional) {
        for (Api.Client client : clients) {
            if (client.requiresSignIn()) {
                return 1;
            }
        }
        return 2;
    }

    public Context getContext() {
        return context;
    }

    public void registerConnectionFailedListener(u1_2 failedListener) {
        failedListeners.add(failedListener);
    }

    public void connect() {
        // Just sets the flag; no client connects and no listener is called, unlike Play services,
        // which connects each client.
        connected = true;
    }

    public Api.Client getClient(Object key) {
        return clients.get(key);
    }

    @Override
    public String toString() {
        return "GoogleApiClient connected=" + connected;
    }
}
