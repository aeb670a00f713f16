// Stand-in for Play services' Api: a named API with its client builder, client key and Client type.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.d2_2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.ClientSettings;

public class a_2 {

    public final a_3 a;
    public final Object b;
    public final String c;

    public a_2(String name, a_3 builder, Object key) {
        this.c = name;
        this.a = builder;
        this.b = key;
    }

    /** Base client builder: the scopes the API's options imply. */
    public static class d_2 {
        public List a(Object options) {
            return new ArrayList<>();
        }
    }

    /** Client builder. */
    public abstract static class a_3 extends d_2 {
        public abstract e_2 b(Context context, Looper looper, ClientSettings settings, Object options,
                d2_2 connectionCallbacks, d2_2 failedListener);
    }

    /** A built API client. */
    public interface e_2 {
        /** Whether the client requires sign-in of its own; none does here. */
        default boolean c() {
            return false;
        }
    }
}
