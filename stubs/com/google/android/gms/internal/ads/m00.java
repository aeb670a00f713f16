// Stands in for an ads SDK session helper that o00 creates and does not use.
package com.google.android.gms.internal.ads;

public final class m00 {
}
