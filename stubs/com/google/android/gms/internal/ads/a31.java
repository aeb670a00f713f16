// Stands in for the ads SDK's bundled parsable byte array (a read position b over data up to limit c).
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

public final class a31 {
    public final byte[] a;
    public int b;
    public int c;

    public a31(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** Reads one unsigned byte. */
    public int m() {
        return a[b++] & 0xFF;
    }

    /** Reads a string of the given length. */
    public String y(int length, Charset charset) {
        String s = new String(a, b, length, charset);
        b += length;
        return s;
    }

    /** Skips bytes. */
    public void f(int length) {
        e(b + length);
    }

    /** Sets the position. */
    public void e(int position) {
        // Unlike ParsableByteArray.setPosition, nothing checks that the position lies between 0
        // and the limit.
        b = position;
    }
}
