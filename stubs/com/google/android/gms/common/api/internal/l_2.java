// Stand-in for Play services' RemoteCall.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface l_2 {
    void c(a_2.e_2 client, TaskCompletionSource source);
}
