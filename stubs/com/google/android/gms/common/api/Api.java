// Stand-in for Play services' Api: a named API with its client builder, client key and Client type.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.d2_2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.ClientSettings;

public class Api {

    public final AbstractClientBuilder clientBuilder;
    public final Object clientKey;
    public final String name;

    public Api(String name, AbstractClientBuilder builder, Object key) {
        this.name = name;
        this.clientBuilder = builder;
        this.clientKey = key;
    }

    /** Base client builder: the scopes the API's options imply. */
    public static class BaseClientBuilder {
        public List getImpliedScopes(Object options) {
            return new ArrayList<>();
        }
    }

    /** Client builder. */
    public abstract static class AbstractClientBuilder extends BaseClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                d2_2 connectionCallbacks, d2_2 failedListener);
    }

    /** A built API client. */
    public interface Client {
        /** Whether the client requires sign-in of its own; none does here. */
        default boolean requiresSignIn() {
            return false;
        }
    }
}
