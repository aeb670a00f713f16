package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * hl1 built on field updaters. The three waiter updaters set rl1 and sl1 waiter links,
 * listenersUpdater holds a kl1 on sl1, and valueUpdater holds an Object on sl1.
 */
public final class ll1 extends hl1 {
    public final AtomicReferenceFieldUpdater<rl1, Thread> waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater<rl1, rl1> waiterNextUpdater;
    public final AtomicReferenceFieldUpdater<sl1, rl1> waitersUpdater;
    public final AtomicReferenceFieldUpdater<sl1, kl1> listenersUpdater;
    public final AtomicReferenceFieldUpdater<sl1, Object> valueUpdater;

    public ll1(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = waiterThreadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final kl1 a(sl1 future, kl1 listener) {
        // The atomic swap hands back the previous kl1, so only one caller sees each old value.
        return this.listenersUpdater.getAndSet(future, listener);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final rl1 b(sl1 future) {
        // Swaps in the rl1.c constant and returns the old head. A racing second caller gets rl1.c
        // instead of the same list.
        return this.waitersUpdater.getAndSet(future, rl1.c);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final void c(rl1 waiter, rl1 next) {
        // lazySet is an ordered store without an immediate fence. Other threads are sure to see it
        // only after a later volatile write or CAS.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final void d(rl1 waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    /**
     * This compare-and-set uses listenersUpdater, the same updater as a, so both act on one field.
     */
    @Override // com.google.android.gms.internal.ads.hl1
    public final boolean e(sl1 future, kl1 expect, kl1 update) {
        return j2_2.A(this.listenersUpdater, future, expect, update);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final boolean f(sl1 future, Object expect, Object update) {
        return j2_2.A(this.valueUpdater, future, expect, update);
    }

    @Override // com.google.android.gms.internal.ads.hl1
    public final boolean g(sl1 future, rl1 expect, rl1 update) {
        return j2_2.A(this.waitersUpdater, future, expect, update);
    }
}
