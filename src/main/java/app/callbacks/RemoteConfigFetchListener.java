package app.callbacks;

import com.SolbeTia.wordgame.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.adapter.AdRemovalState;
import app.eventstore.ActivateContinuation;

import config.RemoteConfig;
import executors.DirectExecutor;
import handlers.KindHandler;

public final class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final MainActivity activity;

    public RemoteConfigFetchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Runs only when the triggering task succeeded. It starts a new fetch that honors the stored
     * minimum interval and activates it on success.
     */
    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            MainActivity mainActivity = this.activity;
            RemoteConfig remoteConfig = mainActivity.remoteConfig;
            com.google.firebase.remoteconfig.internal.b_2 fetchHandler = remoteConfig.fetchHandler;
            // With no stored interval, the default from b_2.i applies.
            Task fetchTask = fetchHandler.a(fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.i)).onSuccessTask(DirectExecutor.INSTANCE, new KindHandler(4));
            ActivateContinuation activateContinuation = new ActivateContinuation(remoteConfig);
            fetchTask.onSuccessTask(remoteConfig.executor, activateContinuation);
            // Uses the values current right now and does not wait for the fetch or activation
            // scheduled above.
            AdRemovalState.update(mainActivity.remoteConfig.getValues());
        }
    }
}
