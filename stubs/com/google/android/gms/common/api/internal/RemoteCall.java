// Stand-in for Play services' RemoteCall.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call made on a built API client with a task completion source.
 */
public interface RemoteCall {
    void accept(Api.Client client, TaskCompletionSource source);
}
