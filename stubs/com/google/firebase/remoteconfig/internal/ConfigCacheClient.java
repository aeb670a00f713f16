// Stands in for Firebase Remote Config's ConfigCacheClient: the cached task and its storage.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public Task cachedContainerTask;
    public final ConfigStorageClient storageClient = new ConfigStorageClient();
}
