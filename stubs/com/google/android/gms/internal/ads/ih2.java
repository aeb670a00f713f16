// Stand-in for the ads SDK's media extension lookup: the extractor class's constructor, found by name.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public class ih2 {
    public final String className;

    public ih2(String className) {
        this.className = className;
    }

    public Constructor zza() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).asSubclass(mh2.class).getConstructor();
    }
}
