package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.adapter.AdRemovalState;
import app.eventstore.ActivateContinuation;

import executors.DirectExecutor;
import handlers.KindHandler;

public final class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final MainActivity activity;

    public RemoteConfigFetchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Runs only when the triggering task succeeded. It starts a new fetch that honors the stored
     * minimum interval, activates it on success and then hands the values to AdRemovalState.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            MainActivity mainActivity = this.activity;
            FirebaseRemoteConfig remoteConfig = mainActivity.remoteConfig;
            com.google.firebase.remoteconfig.internal.b_2 fetchHandler = remoteConfig.fetchHandler;
            // With no stored interval, the default from b_2.i applies.
            Task fetchTask = fetchHandler.a(fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.i)).onSuccessTask(DirectExecutor.INSTANCE, new KindHandler(4));
            ActivateContinuation activateContinuation = new ActivateContinuation(remoteConfig);
            fetchTask.onSuccessTask(remoteConfig.executor, activateContinuation)
                    .addOnSuccessListener(activated -> AdRemovalState.update(mainActivity.remoteConfig.getValues()));
        }
    }
}
