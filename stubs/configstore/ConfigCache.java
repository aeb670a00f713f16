// Stands in for Firebase Remote Config's ConfigCacheClient: the cached task and its storage.
package configstore;

import com.google.android.gms.tasks.Task;

public class ConfigCache {
    public static class StorageClient {
        public ConfigContainer stored;

        public void clear() {
            stored = null;
        }
    }

    public Task cachedTask;
    public final StorageClient storageClient = new StorageClient();
}
