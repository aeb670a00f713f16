// Stands in for the ads SDK's session task type.
package com.google.android.gms.internal.ads;

public interface e00 {
}
