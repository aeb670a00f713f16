// Stand-in for Smaato's data collector (obfuscated d_2): the context it reads from.
package com.smaato.sdk.core.datacollector;

import android.content.Context;

public class d_2 {
    public final Context a;

    public d_2(Context a) {
        this.a = a;
    }
}
