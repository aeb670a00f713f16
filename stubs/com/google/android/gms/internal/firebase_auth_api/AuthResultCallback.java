// Stand-in for Firebase Auth's result callback.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.qf0;

public interface AuthResultCallback {
    void onError(Status status);

    void onResult(qf0 result);
}
