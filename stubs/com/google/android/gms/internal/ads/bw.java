// Stand-in for an ads-SDK signal request.
package com.google.android.gms.internal.ads;

public class bw {
}
