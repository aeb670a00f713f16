// Stand-in for Play services' GoogleSignInApi: reads the sign-in result from the sign-in activity's result intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInApi {

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        // A string extra here; Play services passes a parcelable account.
        return new GoogleSignInResult(data == null ? null : data.getStringExtra("googleSignInAccount"));
    }
}
