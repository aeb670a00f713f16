// Stands in for the ads SDK's internal function type.
package com.google.android.gms.internal.ads;

public interface ih1 {
    Object apply(Object obj);
}
