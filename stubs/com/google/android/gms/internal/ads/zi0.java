// Stand-in for an ads-SDK internal listener type.
package com.google.android.gms.internal.ads;

public interface zi0 {
}
