// Stands in for the ads SDK's future waiter; c marks a list no longer taking waiters.
package com.google.android.gms.internal.ads;

public final class rl1 {
    public static final rl1 c = new rl1();

    public volatile Thread thread;
    public volatile rl1 next;
}
