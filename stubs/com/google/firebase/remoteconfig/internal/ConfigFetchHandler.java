// Stand-in for Firebase Remote Config's fetch handler: fetches the key=value lines of the file that the system
// property "firebase.remoteconfig" names (set by a run or test), at most once per minimum interval.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ConfigFetchHandler {

    /** The default minimum fetch interval, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    /** The throttling back-off durations, in minutes. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient frcMetadata;

    private Map<String, String> fetched;

    public ConfigFetchHandler(SharedPreferences metadata) {
        frcMetadata = new ConfigMetadataClient(metadata);
    }

    /** Fetches unless the last fetch is younger than the interval. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long last = frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", -1);
        long now = System.currentTimeMillis();
        if (last >= 0 && now - last < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(null);
        }
        String source = System.getProperty("firebase.remoteconfig");
        if (source == null) {
            return Tasks.forException(new IOException("No remote config source"));
        }
        Properties values = new Properties();
        try (Reader reader = new FileReader(source)) {
            values.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched = new HashMap<>();
        for (String key : values.stringPropertyNames()) {
            fetched.put(key, values.getProperty(key));
        }
        frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        return Tasks.forResult(null);
    }

    /** Fetches when the cached config is older than the interval (the interval decides, as in fetch(long)). */
    public Task<Void> fetchIfCacheExpiredAndNotThrottled(long minimumFetchIntervalInSeconds, Task cachedConfig, Map customHeaders) {
        // cachedConfig and customHeaders are ignored, and the stored last fetch time decides;
        // Remote Config checks the cached config's fetch time and any throttle end time.
        return fetch(minimumFetchIntervalInSeconds);
    }

    /** The values fetched since the last call, or null. */
    public synchronized Map<String, String> takeFetched() {
        Map<String, String> values = fetched;
        fetched = null;
        return values;
    }
}
