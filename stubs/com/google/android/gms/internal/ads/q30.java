// Stand-in for an ads-SDK listener of a source's value.
package com.google.android.gms.internal.ads;

public interface q30 {
    void z(Object value);
}
