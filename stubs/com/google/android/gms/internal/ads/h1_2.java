// Stands in for the ads SDK's bundled media format builder (mime j, language c, accessibility channel B, init data l).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class h1_2 {
    public String j;
    public String c;
    public int B;
    public List<byte[]> l;
}
