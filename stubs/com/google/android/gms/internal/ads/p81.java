// Stand-in for an ads-SDK connection type.
package com.google.android.gms.internal.ads;

public class p81 {
}
