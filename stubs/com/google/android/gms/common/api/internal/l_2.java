// Stand-in for Play services' RemoteCall.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface l_2 {
    void c(Api.Client client, TaskCompletionSource source);
}
