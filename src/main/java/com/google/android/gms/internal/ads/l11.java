/*
 * Maps an empty ArrayList to null and any other list to a new m11 built from it; a is the shared
 * instance.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class l11 implements ih1 {

    public static final l11 a = new l11();

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList.isEmpty()) {
            return null;
        }
        return new m11(arrayList);
    }
}
