// Stand-in for the measurement SDK's content-provider config loader: resolver, URI and the columns read.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class q4_2 {
    public static final String[] i = {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    public q4_2(ContentResolver a, Uri b) {
        this.a = a;
        this.b = b;
    }
}
