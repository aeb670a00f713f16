package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * hl1 built on field updaters. a, b and c set rl1 and sl1 waiter links. d holds a kl1 on sl1, and
 * e holds an Object on sl1.
 */
public final class ll1 extends hl1 {
    public final AtomicReferenceFieldUpdater<rl1, Thread> a;
    public final AtomicReferenceFieldUpdater<rl1, rl1> b;
    public final AtomicReferenceFieldUpdater<sl1, rl1> c;
    public final AtomicReferenceFieldUpdater<sl1, kl1> d;
    public final AtomicReferenceFieldUpdater<sl1, Object> e;

    public ll1(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextWaiterUpdater, AtomicReferenceFieldUpdater headWaiterUpdater, AtomicReferenceFieldUpdater completionUpdater, AtomicReferenceFieldUpdater resultUpdater) {
        this.a = threadUpdater;
        this.b = nextWaiterUpdater;
        this.c = headWaiterUpdater;
        this.d = completionUpdater;
        this.e = resultUpdater;
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final kl1 a(sl1 future, kl1 listener) {
        // The atomic swap hands back the previous kl1, so only one caller sees each old value.
        return this.d.getAndSet(future, listener);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final rl1 b(sl1 future) {
        // Swaps in the rl1.c constant and returns the old head. A racing second caller gets rl1.c
        // instead of the same list.
        return this.c.getAndSet(future, rl1.c);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final void c(rl1 waiter, rl1 next) {
        // lazySet is an ordered store without an immediate fence. Other threads are sure to see it
        // only after a later volatile write or CAS.
        this.b.lazySet(waiter, next);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final void d(rl1 waiter, Thread thread) {
        this.a.lazySet(waiter, thread);
    }

    /**
     * This compare-and-set uses d, the same updater as a, so both act on one field.
     */
    @Override // com.google.android.gms.internal.ads.hl1
    public final boolean e(sl1 future, kl1 expect, kl1 update) {
        return j2_2.A(this.d, future, expect, update);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final boolean f(sl1 future, Object expect, Object update) {
        return j2_2.A(this.e, future, expect, update);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final boolean g(sl1 future, rl1 expect, rl1 update) {
        return j2_2.A(this.c, future, expect, update);
    }
}
