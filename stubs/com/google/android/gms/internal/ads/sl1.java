// Stands in for the ads SDK's future: its value, listeners and waiters.
package com.google.android.gms.internal.ads;

public class sl1 {
    public volatile Object value;
    public volatile kl1 listeners;
    public volatile rl1 waiters;
}
