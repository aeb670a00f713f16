/*
 * Keeps an int kind plus two untyped slots, first and second, which each constructor fills with
 * objects of the types its kind needs. The interface methods cast those slots back, so a method
 * only works on an adapter built by the matching constructor; otherwise the cast throws
 * ClassCastException. Only zza_2 and zzb branch on kind, while the other methods assume a single
 * layout. Some slots carry shared state across calls: an AtomicBoolean that remembers a failed
 * class lookup, and a synchronized map.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.f2_2;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.ft0;
import com.google.android.gms.internal.ads.g10;
import com.google.android.gms.internal.ads.h82;
import com.google.android.gms.internal.ads.i82;
import com.google.android.gms.internal.ads.ih2;
import com.google.android.gms.internal.ads.lc2;
import com.google.android.gms.internal.ads.mh2;
import com.google.android.gms.internal.ads.n50;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.o40;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.ads.sm1;
import com.google.android.gms.internal.ads.ss0;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.x60;
import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.ads.ym1;
import com.google.android.gms.internal.ads.zk0;
import com.google.android.gms.internal.firebase_auth_api.a1_2;
import com.google.android.gms.internal.firebase_auth_api.a8_2;
import com.google.android.gms.internal.firebase_auth_api.z7_2;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.internal.firebase_auth_api.AuthResultCallback;
import callbacks.Callback;
import client.AdsFlagRegistry;
import com.google.android.gms.internal.firebase_auth_api.StatusMapper;
import store.Store;
import tasks.TaggedRunnable;

// Shared adapter; the kind chosen by the constructor decides what the callbacks do.
public final class TaggedAdapter
implements
        n50,sm1, fm1, xt0,
        com.google.android.gms.internal.firebase_auth_api.u_2 {
    /**
     * Fixed by the constructor; zza_2 picks case 6 by it and zzb picks the kind 3 path by it.
     */
    public final int kind;
    public Object first;
    public Object second;

    public TaggedAdapter() {
        kind = 5;
    }

    /**
     * The flag argument is ignored; first stays null, so buildParameters throws "Key size is not
     * set" until an Integer is put in first.
     */
    public TaggedAdapter(int flag){kind = 10; first = null; second = z7_2.d;}

    public TaggedAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    public TaggedAdapter(Callback callback) {
        this.kind = 13;
        // The map is then replaced by a synchronized view, so only the wrapped map is kept in
        // second.
        this.second = new HashMap();
        this.second = Collections.synchronizedMap((Map) this.second);
        this.first = callback;
    }
    public TaggedAdapter(x60 source) {
        this.kind = 1;
        this.first = source;
    }
    /**
     * The bridge gets this adapter as well as the listener.
     */
    public TaggedAdapter(Context context, AdapterListener listener) {
        this.kind = 0;
        this.first = context;
        this.second = new ListenerBridge(this, listener);
    }

    public TaggedAdapter(f2_2 googleApiClient, AuthResultCallback callback) {
        this.kind = 11;
        this.first = callback;
        this.second = googleApiClient;
    }
    public TaggedAdapter(p81 connection, r81 state) {
        this.kind = 3;
        this.first = connection;
        this.second = state;
    }
    public TaggedAdapter(ih2 extractionHandler) {
        this.kind = 9;
        this.first = extractionHandler;
        // Starts false, so the first createExtractor call attempts the constructor lookup.
        this.second = new AtomicBoolean(false);
    }
    public TaggedAdapter(h82 handler, String tag) {
        this.kind = 7;
        this.first = handler;
        this.second = tag;
    }
    public TaggedAdapter(Store store) {
        this.kind = 12;
        this.second = store;
    }

    /**
     * Returns null when no constructor is available, and otherwise a new instance built from args.
     */
    public final mh2 createExtractor(Object... args) {
        // Once the extension class is found missing, the lookup is not tried again.
        AtomicBoolean extensionMissing = (AtomicBoolean) this.second;
        Constructor constructor = null;
        // Locking on the flag lets only one thread run the lookup at a time, and later threads see
        // a ClassNotFoundException that was already recorded.
        synchronized (extensionMissing) {
            if (!extensionMissing.get()) {
                try {
                    constructor = ((ih2) this.first).zza();
                } catch (ClassNotFoundException e) {
                    // After this, every later call skips the lookup and returns null.
                    extensionMissing.set(true);
                } catch (Exception e) {
                    // Any other lookup failure is wrapped and rethrown, and the flag stays false,
                    // so the next call tries the lookup again.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // This covers both a recorded missing class and a lookup that returned null.
        if (constructor == null) {
            return null;
        }
        try {
            return (mh2) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Checks both slots before building. For example, an adapter with key size 16 and no variant
     * throws "Variant is not set".
     */
    public final a8_2 buildParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.second == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new a8_2(keySize, (z7_2) this.second);
    }

    @Override
    public final void c(boolean z) {
        zk0 listener = (zk0) this.first;
        Map params = (Map) this.second;
        // Throws NullPointerException here if first is null, before the map is built.
        listener.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        // The id is copied from the params map held in second; if that map has no id entry, the
        // value is null.
        hashMap.put("id", (String) params.get("id"));
        listener.b.b(hashMap);
    }

    @Override
    public final void zza_2(Object param) {
        switch(kind){
            case 6:{
                ((i82) param).k((h82) this.first, (lc2) this.second);
                return;
            }
            case 7:{
                i82 handler = (i82) param;
                return;
            }
            default: {
                i82 handler = (i82) param;
                return;
            }
        }
    }

    @Override
    public final void m(Throwable error) {
    }

    @Override
    public final ym1 zza_3() {
        ss0 adder = (ss0) this.first;
        bw o = (bw) this.second;
        ft0 tracker = adder.c;

        // The timeout in milliseconds comes from the flag registry and is unboxed, so a missing
        // entry throws NullPointerException.
        long timeout = (Long) AdsFlagRegistry.instance.flags.get(ni.S8);
        // Synchronizing on the tracker means that only the first caller sets b, stores the bw and
        // calls b(). Every call returns a wait built from the same tracker fields and timeout.
        synchronized (tracker) {
            if (tracker.b) {
                return ti.x(tracker.a, timeout, TimeUnit.MILLISECONDS, tracker.x);
            } else {
                tracker.b = true;
                tracker.y = o;
                tracker.b();
                ym1 result = ti.x(tracker.a, timeout, TimeUnit.MILLISECONDS, tracker.x);
                // Only the first result gets the runnable, run on g10.f.
                result.f(new TaggedRunnable(tracker, 10), g10.f);
                return result;
            }
        }
    }

    @Override
    public final void zza_4(String errorMessage) {
        // The error text is mapped to a Status before it reaches the callback.
        Status status = StatusMapper.toStatus(errorMessage);
        AuthResultCallback callback = (AuthResultCallback) this.first;
        callback.onError(status);
    }

    @Override
    public final void zzb(Object param) {
        // Every kind except 3 treats param as an a1_2.
        if (kind != 3) {
            a1_2 message = (a1_2) param;
            // TextUtils.isEmpty is true for null or an empty string; in that case the message is
            // handed to f2_2.o along with the callback and this adapter.
            if (TextUtils.isEmpty(message.G)) {
                f2_2.o((f2_2) this.second, message, (AuthResultCallback) this.first, this);
                return;
            }
            AuthResultCallback callback = (AuthResultCallback) this.first;
            // A non-empty G is delivered directly, together with F and the value from a().
            callback.onResult(new qf0(message.G, message.F, message.a()));
            return;
        }
        else{
            ((o40) param).r0((p81) this.first, (r81) this.second);
            return;
        }
    }
}
