// Stands in for the ads SDK's flag: a name and the value used when none is set.
package com.google.android.gms.internal.ads;

public final class fi {
    public final String a;
    public final Object b;

    public fi(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
