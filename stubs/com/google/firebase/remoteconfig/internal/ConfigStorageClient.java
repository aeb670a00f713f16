// Stands in for Firebase Remote Config's ConfigStorageClient: the container it stores.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    public ConfigContainer stored;

    public void clear() {
        stored = null;
    }
}
