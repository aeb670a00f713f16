// Stands in for the ads SDK's future listener.
package com.google.android.gms.internal.ads;

public final class kl1 {
}
