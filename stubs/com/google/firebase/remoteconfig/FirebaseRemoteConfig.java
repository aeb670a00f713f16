// Stand-in for Firebase Remote Config: the fetch handler reads values from a local file, activate() makes them
// the ones getValues() returns, over the defaults the app sets.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;

    public final ConfigFetchHandler fetchHandler;

    /**
     * Runs each task at once on the calling thread, whereas Remote Config's executor is a
     * background one.
     */
    public final Executor executor = Runnable::run;

    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();

    /** A/B Testing, when the app has it. */
    public FirebaseABTesting firebaseAbt;

    private final Map<String, String> defaults = new HashMap<>();

    private Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        fetchHandler = new ConfigFetchHandler(app.getApplicationContext().getSharedPreferences("frc_fetch", 0));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        // The task is already complete when it is returned, whereas Remote Config's task completes
        // only after the defaults are written to storage.
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; false when nothing new was fetched. */
    public synchronized Task<Boolean> activate() {
        Map<String, String> fetched = fetchHandler.takeFetched();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        return Tasks.forResult(true);
    }

    /** The active values over the defaults. */
    public synchronized Map<String, String> getValues() {
        Map<String, String> values = new HashMap<>(defaults);
        values.putAll(active);
        return values;
    }

    /** Each A/B experiment of a config as a map of its values. */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, experiment.getString(key));
            }
            list.add(values);
        }
        return list;
    }
}
