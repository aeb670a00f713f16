// Stand-in for Firebase's DefaultHeartBeatController: what it is built from.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Only holds its constructor arguments; the real controller also stores heartbeats and builds the
 * heartbeat header.
 */
public class DefaultHeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Provider userAgentProvider;
    public final Executor backgroundExecutor;

    public DefaultHeartBeatController(Context context, String persistenceKey, Set consumers, Provider userAgentProvider,
            Executor backgroundExecutor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.backgroundExecutor = backgroundExecutor;
    }
}
