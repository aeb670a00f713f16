/*
 * A task continuation that ignores the previous step's result and chains
 * FirebaseRemoteConfig.activate. The resulting task completes with activate's boolean once the
 * given config has applied its fetched values.
 */
package app.eventstore;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Activates the values the remote config has just fetched.
 */
public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Task<Boolean> then(Object fetched) {
        return this.remoteConfig.activate();
    }
}
