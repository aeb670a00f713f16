// Stands in for the ads SDK's bundled media format, built from h1_2.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class z2_2 {
    public final String mimeType;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public z2_2(h1_2 builder) {
        this.mimeType = builder.j;
        this.language = builder.c;
        this.accessibilityChannel = builder.B;
        this.initializationData = builder.l;
    }
}
