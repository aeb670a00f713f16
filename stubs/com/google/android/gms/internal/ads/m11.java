// Stands in for the ads SDK's aggregate of collected signals.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class m11 {
    public final ArrayList a;

    public m11(ArrayList signals) {
        this.a = signals;
    }
}
