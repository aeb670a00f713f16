// Stand-in for an ads-SDK connection state type.
package com.google.android.gms.internal.ads;

public class r81 {
}
