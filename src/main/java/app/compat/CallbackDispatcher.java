/*
 * Multi-purpose callback: kind selects the behaviour, and the payload's type depends on both kind
 * and which interface method is called. It serves condition, bundle, ad-event, remote-call and
 * response interfaces. Most methods cast payload without checking kind, so each instance must be
 * paired only with the methods that fit its payload. Kind 2 keeps a value passed to zzb and hands
 * it back from queryAsMap, and kind 19 starts with an empty insertion-ordered set that removeRoute
 * edits.
 */
package app.compat;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import adbundles.BundleReceiver;
import adevents.AdEventListener;
import adutil.AdErrors;
import adutil.AdLog;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;
import conditions.Condition;
import okhttp3.Route;
import remoteservice.ServiceClient;
import remoteservice.ServiceProxy;
import remoteservice.TaskResultCallback;
import requests.RequestData;

import com.google.android.gms.common.api.internal.d1_2;
import com.google.android.gms.common.api.internal.k0_2;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.ee0;
import com.google.android.gms.internal.ads.h82;
import com.google.android.gms.internal.ads.hg0;
import com.google.android.gms.internal.ads.i82;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.j91;
import com.google.android.gms.internal.ads.ke0;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.qb0;
import com.google.android.gms.internal.ads.s50;
import com.google.android.gms.internal.ads.s62;
import com.google.android.gms.internal.ads.sm1;
import com.google.android.gms.internal.ads.uv0;
import com.google.android.gms.internal.ads.v81;
import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.ads.y00;
import com.google.android.gms.internal.ads.zi0;
import com.google.android.gms.internal.ads.zzded;
import com.google.android.gms.internal.ads.zzezc;
import com.google.android.gms.internal.firebase_auth_api.o0_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackDispatcher implements Condition, BundleReceiver, AdEventListener, iz, sm1, hg0, zi0, xt0, com.google.android.gms.common.api.internal.RemoteCall, com.google.android.gms.internal.firebase_auth_api.u_2 {
    public final int kind;
    public Object payload;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
        if (kind != 19) {
            return;
        }
        // Only kind 19 gets a set here; any other kind from this constructor starts with a null
        // payload.
        this.payload = new LinkedHashSet();
    }

    @Override
    public final boolean a() {
        d1_2 target = ((k0_2) payload).d;
        // A null field gives false instead of throwing; otherwise the result is whatever f()
        // returns.
        return target != null && target.f();
    }

    @Override
    public final void b(s50 receiver) {
        receiver.Z1((Bundle) payload);
    }

    /**
     * Makes a blocking Binder call (flags 0): it writes the proxy's interface token, a 1 marking a
     * non-null parcelable followed by an empty RequestData, then the callback binder built around
     * taskCompletionSource.
     */
    @Override
    public final void accept(com.google.android.gms.common.api.Api.Client client, TaskCompletionSource taskCompletionSource) {
        try {
            ServiceProxy proxy = (ServiceProxy) ((ServiceClient) client).C();
            RequestData requestData = new RequestData(null, null);
            TaskResultCallback callback = new TaskResultCallback(taskCompletionSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.descriptor);
            data.writeInt(1);
            requestData.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                proxy.remote.transact(1, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            // Rethrown unwrapped; this method declares no checked exceptions.
            throw CallbackDispatcher.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public final void d(boolean flag, Context context, ee0 listener) throws zzded {
        // The flag is passed on first, then the show step runs. A failure in that step is wrapped
        // as zzezc, caught, logged, and rethrown as zzded carrying the original cause.
        uv0 rewarded = (uv0) payload;
        try {
            ((j91) rewarded.b).b(flag);
            j91 adapter = (j91) rewarded.b;
            try {
                adapter.a.r();
            } catch (Throwable e) {
                throw new zzezc(e);
            }
        } catch (zzezc e) {
            y00.h("Cannot show rewarded video.", e);
            throw new zzded(e.getCause());
        }
    }

    /**
     * Synchronized so that concurrent removals on the shared set don't interleave. The payload
     * must be a Set, as kind 19 from the int constructor provides. A null route throws before the
     * set is touched.
     */
    public final synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((Set) payload).remove(route);
    }

    /**
     * Kind 2 returns whatever zzb last stored, which is null before the first call. Other kinds
     * query through the payload and copy each row's first two string columns into a map. A null or
     * empty cursor yields an immutable empty map.
     */
    public final Object queryAsMap() {
        switch (kind) {
            case 2:
                return this.payload;
            default:
                q4_2 loader = (q4_2) this.payload;
                Cursor cursor = loader.a.query(loader.b, q4_2.i, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 entries use an ArrayMap; more use a HashMap sized to count with
                    // load factor 1.0, so every row fits without a resize. For example, 300 rows
                    // give HashMap(300, 1.0f). A repeated key keeps the later row's value.
                    Map map = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    return map;
                } finally {
                    // Also runs on the early empty-map return, so the cursor is closed on every
                    // path after the null check.
                    cursor.close();
                }
        }
    }

    @Override
    public final void m(Throwable error) {
        switch (kind) {
            case 7:
                ((AtomicInteger) ((qb0) this.payload).b).set(-1);
                break;
            case 10:
                break;
            default:
                try {
                    ((nw) this.payload).N(AdErrors.fromThrowable(error));
                    break;
                } catch (RemoteException e) {
                    AdLog.error("Ad service can't call client", e);
                    break;
                }
        }
    }

    @Override
    public final void zza_2(Object value) {
        // Kind 9 passes the stored Context to the value, and kind 13 passes a field of the stored
        // source. Any other kind accepts the value and does nothing with it.
        switch (kind) {
            case 9:
                Context context = (Context) this.payload;
                ((ke0) value).h(context);
                break;
            case 13:
                s62 source = (s62) this.payload;
                ((q30) value).z(source.D);
                break;
            default:
                i82 event = (i82) value;
                break;
        }
    }

    @Override
    public final void zzb(Object value) {
        // Success counterpart of m. Kind 2 keeps the value for queryAsMap, and kind 7 sets the
        // counter to 1. Kinds 10 and 11 hand the value to the payload, with 11 logging a
        // RemoteException. Every other kind forwards it to the payload's own zzb.
        switch (kind) {
            case 2:
                this.payload = value;
                break;
            case 7:
                ((AtomicInteger) ((qb0) this.payload).b).set(1);
                break;
            case 10:
                v81 result = (v81) value;
                ((dt0) this.payload).a.L(result);
                break;
            case 11:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) value;
                try {
                    ((nw) this.payload).C(descriptor);
                    break;
                } catch (RemoteException e) {
                    AdLog.error("Ad service can't call client", e);
                    break;
                }
            default:
                o0_2 response = (o0_2) value;
                ((com.google.android.gms.internal.firebase_auth_api.u_2) this.payload).zzb(response);
                break;
        }
    }

    public CallbackDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind 14, which no switch here names, so every method takes its default branch.
     */
    public CallbackDispatcher(h82 source) {
        this.kind = 14;
        this.payload = source;
    }

    /**
     * Same as the (int, Object) constructor with the arguments in the other order.
     */
    public CallbackDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The argument is ignored. Kind 16 with a fresh empty list, which, like 14, reaches only
     * default branches.
     */
    public CallbackDispatcher(Object ignored) {
        this.kind = 16;
        this.payload = new ArrayList();
    }

    @Override
    public final void zza_4(String message) {
        ((com.google.android.gms.internal.firebase_auth_api.u_2) this.payload).zza_4(message);
    }

    /**
     * Generic inference lets a checked exception be thrown without being declared. The
     * RuntimeException return type exists only so callers can write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
