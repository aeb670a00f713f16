// Stand-in for an ads-SDK event value.
package com.google.android.gms.internal.ads;

public class lc2 {
}
