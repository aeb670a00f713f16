// Stands in for the ads SDK's bundled stream info; b holds the descriptor bytes.
package com.google.android.gms.internal.ads;

public final class z5_2 {
    public final byte[] b;

    public z5_2(byte[] descriptorBytes) {
        this.b = descriptorBytes;
    }
}
