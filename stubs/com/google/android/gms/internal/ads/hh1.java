// Stands in for the ads SDK's bundled charset constants.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class hh1 {
    public static final Charset c = StandardCharsets.UTF_8;
}
