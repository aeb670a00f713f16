// Stand-in for the ads SDK's rewarded-ad show call.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface iz {
    void d(boolean immersive, Context context, ee0 listener) throws zzded;
}
