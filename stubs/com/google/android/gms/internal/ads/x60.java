// Stand-in for an ads-SDK source type.
package com.google.android.gms.internal.ads;

public class x60 {
}
