// Stands in for an ads SDK helper class: a no-op transcoder for decode steps, and a compare-and-set helper.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class j2_2 {
    public static boolean A(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        return updater.compareAndSet(target, expect, update);
    }
}
