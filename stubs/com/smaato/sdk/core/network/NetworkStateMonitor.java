// Stands in for the Smaato SDK's network monitor: tells a callback whether the network is up.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public interface Callback {
        void onNetworkStateChanged(boolean connected);
    }

    public static void a(boolean connected, Callback callback) {
        callback.onNetworkStateChanged(connected);
    }
}
