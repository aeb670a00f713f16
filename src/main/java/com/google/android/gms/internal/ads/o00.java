/*
 * Coordinates one l00 request timer built from a referrer name and an AdStateStore. Apart from c,
 * each method runs under the lock, either forwarding to requestTimer or adding to tasks. c saves
 * and restores the timer's d field through the store across a pair of calls: a call with false
 * stores the current time and d; a later call with true restores that d, unless more time has
 * passed than the ni.D0 flag allows, in which case d becomes -1.
 */
package com.google.android.gms.internal.ads;

import client.AdRequestInfo;
import client.AdsFlagRegistry;

import java.util.HashSet;

import util.AdStateStore;
import util.AdStateStoreImpl;

/**
 * The lock guards the l00 calls and additions to tasks. c touches requestTimer.d and the store
 * without taking it.
 */
public final class o00 implements pd_2 {

    public final Object lock = new Object();
    public final HashSet tasks = new HashSet<>();
    public final HashSet f = new HashSet<>();
    public boolean g = false;
    public final l00 requestTimer;
    public final AdStateStore store;
    public final m00 c;

    public o00(String referrerName, AdStateStoreImpl store) {
        this.requestTimer = new l00(referrerName, store);
        this.store = store;
        this.c = new m00();
    }

    public final void a(e00 task) {
        synchronized (this.lock) {
            tasks.add(task);
        }
    }

    public final void b() {
        synchronized (this.lock) {
            this.requestTimer.b();
        }
    }

    @Override
    public final void c(boolean isAppBackgrounded) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isAppBackgrounded) {
            long elapsed = currentTimeMillis - store.getBackgroundTime();
            fi flag = ni.D0;
            // Example: saved at 1000 ms, called at 5000 ms with a flag of 3000 gives 4000 elapsed,
            // above the limit, so d is reset to -1.
            if (elapsed > (Long) AdsFlagRegistry.instance.flags.get(flag)) {
                requestTimer.d = -1;
            } else {
                requestTimer.d = store.getBackgroundValue();
            }
            // g records that a restore pass has run.
            this.g = true;
            return;
        }
        store.setBackgroundTime(currentTimeMillis);
        store.setBackgroundValue(requestTimer.d);
    }

    public final void d() {
        synchronized (this.lock) {
            this.requestTimer.c();
        }
    }

    public final void e() {
        synchronized (this.lock) {
            this.requestTimer.e();
        }
    }

    public final void f() {
        synchronized (this.lock) {
            // Same call as e.
            this.requestTimer.e();
        }
    }

    public final void g(AdRequestInfo sendAction, long uid) {
        synchronized (this.lock) {
            this.requestTimer.d(sendAction, uid);
        }
    }

    public final void h(HashSet tasks) {
        synchronized (this.lock) {
            this.tasks.addAll(tasks);
        }
    }
}
