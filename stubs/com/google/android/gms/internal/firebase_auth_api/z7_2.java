// Stand-in for Tink's parameters Variant.
package com.google.android.gms.internal.firebase_auth_api;

public class z7_2 {
    public static final z7_2 d = new z7_2("NO_PREFIX");
    public final String name;

    public z7_2(String name) {
        this.name = name;
    }
}
