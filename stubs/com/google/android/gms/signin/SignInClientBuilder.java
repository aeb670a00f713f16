// Stand-in for Play services' sign-in client builder.
package com.google.android.gms.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.d2_2;

import com.google.android.gms.common.internal.ClientSettings;

public class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            d2_2 connectionCallbacks, d2_2 failedListener) {
        // This returns a client with no behaviour, while the library builds a sign-in client that
        // connects.
        return new Api.Client() { };
    }
}
