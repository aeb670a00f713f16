// Stand-in for a Play services holder class (play-services-ads/auth, not served): b is what it forwards to, the
// reward for AdMob's reward item; for Firebase Auth, b is the refresher a response without an id token goes to.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.internal.firebase_auth_api.AuthResultCallback;
import com.google.android.gms.internal.firebase_auth_api.a1_2;
import com.google.android.gms.internal.firebase_auth_api.u_2;

public class f2_2 {
    public interface Refresher {
        void refresh(a1_2 response, AuthResultCallback callback, u_2 resultCallback);
    }

    public final Object b;

    public f2_2(Object b) {
        this.b = b;
    }

    public static void o(f2_2 api, a1_2 response, AuthResultCallback callback, u_2 resultCallback) {
        ((Refresher) api.b).refresh(response, callback, resultCallback);
    }
}
