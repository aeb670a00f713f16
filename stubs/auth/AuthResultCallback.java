// Stand-in for Firebase Auth's result callback.
package auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.qf0;

public interface AuthResultCallback {
    void onError(Status status);

    void onResult(qf0 result);
}
