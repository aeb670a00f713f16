// Stand-in for an ads-SDK internal show listener.
package com.google.android.gms.internal.ads;

public interface ee0 {
}
