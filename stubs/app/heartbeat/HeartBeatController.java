// Stand-in for Firebase's DefaultHeartBeatController: what it is built from.
package app.heartbeat;

import android.content.Context;

import deferred.DeferredProvider;

import java.util.Set;
import java.util.concurrent.Executor;

public class HeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final DeferredProvider userAgentProvider;
    public final Executor executor;

    public HeartBeatController(Context context, String persistenceKey, Set consumers, DeferredProvider userAgentProvider,
            Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
