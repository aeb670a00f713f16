// Stand-in for an ads-SDK listener that takes a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface ke0 {
    void h(Context context);
}
