// Stand-in for the ads SDK's media Extractor.
package com.google.android.gms.internal.ads;

public interface mh2 {
}
