// Stand-in for an ads-SDK load result.
package com.google.android.gms.internal.ads;

public class v81 {
}
