// Stand-in for Firebase Auth's internal result callback.
package com.google.android.gms.internal.firebase_auth_api;

public interface u_2 {
    void zzb(Object result);

    void zza_4(String error);
}
