// Stands in for the ads SDK's future atomic helper: the operations a future needs on its fields.
package com.google.android.gms.internal.ads;

public abstract class hl1 {
    public abstract kl1 a(sl1 future, kl1 listener);

    public abstract rl1 b(sl1 future);

    public abstract void c(rl1 waiter, rl1 next);

    public abstract void d(rl1 waiter, Thread thread);

    public abstract boolean e(sl1 future, kl1 expect, kl1 update);

    public abstract boolean f(sl1 future, Object expect, Object update);

    public abstract boolean g(sl1 future, rl1 expect, rl1 update);
}
