/*
 * Exercises three internal pieces through their public surface. A Delegate subclass records every
 * call its transact dispatches, so each transaction code can be matched to the method and
 * arguments it reaches. A tracker writes its counter into an AdStateStoreImpl and reads it back,
 * and the store's background time decides whether the saved value comes back. A helper built from
 * five field updaters does compare-and-set and swaps on the fields of a waiter and a future. It is
 * tested alongside a function that wraps non-empty lists.
 */
package com.google.android.gms.internal.ads;

import static java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import client.AdRequestInfo;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AdStateStoreImpl;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    /**
     * Written at the head of every data parcel as the interface token.
     */
    private static final String DELEGATE = "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate";

    /** The delegate: records each call with the binder or value it got. */
    private static final class Delegate extends ll {
        final List<Object> calls = new ArrayList<>();
        /**
         * Handed back for code 2, so the reply can be checked by identity.
         */
        final IBinder asset = new Binder();

        public void s1(IObjectWrapper view, String name) { calls.addAll(Arrays.asList("s1", view.asBinder(), name)); }
        public IObjectWrapper f(String name) { calls.addAll(Arrays.asList("f", name)); return () -> asset; }
        public void F3(IObjectWrapper wrapper) { calls.addAll(Arrays.asList("F3", wrapper.asBinder())); }
        public void zzc() { calls.add("zzc"); }
        public void M0(IObjectWrapper wrapper) { calls.addAll(Arrays.asList("M0", wrapper.asBinder())); }
        public void n0(IObjectWrapper wrapper) { calls.addAll(Arrays.asList("n0", wrapper.asBinder())); }
        /**
         * Records null when the transaction carried a null binder, the case code 8 tests a second
         * time.
         */
        public void v0(fl mediaContent) { calls.addAll(Arrays.asList("v0", mediaContent == null ? null : ((dl) mediaContent).asBinder())); }
        public void D2(IObjectWrapper wrapper) { calls.addAll(Arrays.asList("D2", wrapper.asBinder())); }
    }

    /** Sends one transaction through real parcels; returns the reply, read past its no-exception header. */
    private static Parcel transact(Delegate delegate, int code, Object... args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Arguments follow in order: Strings as strings, Integers as ints and anything else as a
        // binder, with null written as a null binder.
        data.writeInterfaceToken(DELEGATE);
        for (Object arg : args) {
            if (arg instanceof String) data.writeString((String) arg);
            else if (arg instanceof Integer) data.writeInt((Integer) arg);
            else data.writeStrongBinder((IBinder) arg);
        }
        assertTrue(delegate.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        // Consumes the reply's exception header; a reply carrying an exception rethrows it here
        // instead.
        reply.readException();
        return reply;
    }

    @Test
    public void binderStubUnmarshalsEachCode() throws Exception {
        Delegate delegate = new Delegate();
        IBinder view = new Binder();
        // Written as string then binder, yet recorded as view then name, so the call passes the
        // binder first.
        transact(delegate, 1, "headline", view);
        assertSame(delegate.asset, transact(delegate, 2, "icon").readStrongBinder());
        transact(delegate, 3, view);
        transact(delegate, 4);
        // The trailing 7 is not recorded; only the binder reaches M0.
        transact(delegate, 5, view, 7);
        transact(delegate, 6, view);
        transact(delegate, 7, view);
        transact(delegate, 8, view);
        transact(delegate, 8, (Object) null);
        transact(delegate, 9, view);
        assertEquals(Arrays.asList("s1", view, "headline", "f", "icon", "F3", view, "zzc", "M0", view, "n0", view,
                "v0", view, "v0", null, "D2", view), delegate.calls);

        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(DELEGATE);
        // Code 10 is not handled, so transact returns false.
        assertFalse(delegate.transact(10, unknown, Parcel.obtain(), 0));
        // Data left over after code 3's binder must throw BadParcelableException rather than be
        // ignored.
        assertThrows(BadParcelableException.class, () -> transact(delegate, 3, view, 1));
    }

    @Test
    public void sessionTrackerSavesAndRestoresItsCounter() {
        AdStateStoreImpl store = new AdStateStoreImpl(RuntimeEnvironment.getApplication());
        o00 tracker = new o00("referrer", store);
        // Two calls at 1000 and 2000 ms bring the counter to 2, which c(false) then writes to the
        // store.
        tracker.g(new AdRequestInfo(), 1000);
        tracker.g(new AdRequestInfo(), 2000);
        tracker.c(false);
        assertEquals(2, store.getBackgroundValue());
        // Set to 5 so the restore below can be seen replacing it with the stored 2.
        tracker.requestTimer.d = 5;
        tracker.c(true);
        assertEquals(2, tracker.requestTimer.d);
        assertTrue(tracker.g);

        // With a background time 61 s in the past, the restore gives -1 instead of the saved 2.
        store.setBackgroundTime(System.currentTimeMillis() - 61000);
        tracker.c(true);
        assertEquals(-1, tracker.requestTimer.d);
    }

    @Test
    public void atomicHelperAndAggregation() {
        // newUpdater throws if a field is not a volatile field of exactly the named type on that
        // class, so the helper cannot be built without matching fields.
        ll1 helper = new ll1(newUpdater(rl1.class, Thread.class, "thread"), newUpdater(rl1.class, rl1.class, "next"),
                newUpdater(sl1.class, rl1.class, "waiters"), newUpdater(sl1.class, kl1.class, "listeners"), newUpdater(sl1.class, Object.class, "value"));
        sl1 future = new sl1();
        assertTrue(helper.f(future, null, "done"));
        // The second set expects null but finds "done", so it fails and leaves value unchanged.
        assertFalse(helper.f(future, null, "again"));
        assertEquals("done", future.value);
        kl1 listener = new kl1();
        assertTrue(helper.e(future, null, listener));
        // Swapping the listeners for null returns the one stored before.
        assertSame(listener, helper.a(future, null));
        rl1 waiter = new rl1();
        helper.d(waiter, Thread.currentThread());
        helper.c(waiter, rl1.c);
        assertTrue(helper.g(future, null, waiter));
        // Returns the old waiters and leaves rl1.c in their place, as the next assertion checks.
        assertSame(waiter, helper.b(future));
        assertSame(rl1.c, future.waiters);
        assertSame(Thread.currentThread(), waiter.thread);
        assertSame(rl1.c, waiter.next);

        // An empty list gives null; a non-empty one is wrapped without copying, which assertSame
        // proves.
        assertNull(l11.a.apply(new ArrayList<>()));
        ArrayList<Object> signals = new ArrayList<>(Arrays.asList("signal"));
        assertSame(signals, ((m11) l11.a.apply(signals)).a);
    }
}
