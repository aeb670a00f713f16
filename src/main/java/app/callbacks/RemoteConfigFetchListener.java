package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

import app.adapter.AdRemovalState;
import app.eventstore.ActivateContinuation;

import common.Preferences;
import executors.DirectExecutor;
import handlers.KindHandler;

public final class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final MainActivity activity;

    public RemoteConfigFetchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Runs only when the triggering task succeeded. It starts a new fetch that honors the stored
     * minimum interval, activates it on success and then hands the values to AdRemovalState and writes the ad
     * settings among them (NATIVESHOW, ADMOB, ADMOB_TYPE) to the preferences of the same names.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            MainActivity mainActivity = this.activity;
            FirebaseRemoteConfig remoteConfig = mainActivity.remoteConfig;
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // With no stored interval, the default from ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS applies.
            Task fetchTask = fetchHandler.fetch(fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)).onSuccessTask(DirectExecutor.INSTANCE, new KindHandler(4));
            ActivateContinuation activateContinuation = new ActivateContinuation(remoteConfig);
            fetchTask.onSuccessTask(remoteConfig.executor, activateContinuation)
                    .addOnSuccessListener(activated -> {
                        Map<String, String> values = mainActivity.remoteConfig.getValues();
                        AdRemovalState.update(values);
                        for (String key : new String[]{"NATIVESHOW", "ADMOB"}) {
                            if (values.containsKey(key)) Preferences.putBoolean(key, Boolean.parseBoolean(values.get(key).trim()));
                        }
                        if (values.containsKey("ADMOB_TYPE")) Preferences.putString("ADMOB_TYPE", values.get("ADMOB_TYPE").trim());
                    });
        }
    }
}
