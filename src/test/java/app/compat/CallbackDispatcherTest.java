/*
 * Tests CallbackDispatcher, which picks its behaviour from the number and object given to its
 * constructor. The tests cover several kinds, a content-provider query and two failure paths. The
 * told list records, in call order, what the callbacks receive, and ConfigProvider answers queries
 * under its own authority.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.k0_2;
import com.google.android.gms.internal.ads.j91;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.qb0;
import com.google.android.gms.internal.ads.uv0;
import com.google.android.gms.internal.ads.zzded;
import com.google.android.gms.internal.firebase_auth_api.o0_2;
import com.google.android.gms.internal.firebase_auth_api.u_2;
import com.google.android.gms.internal.measurement.q4_2;

import adutil.AdErrors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    private final List<Object> told = new ArrayList<>();

    @Test
    public void dispatchesByKind() {
        k0_2 apiClient = new k0_2();
        // a() follows what the client's d supplier returns; a fresh k0_2 yields false.
        assertFalse(new CallbackDispatcher(0, apiClient).a());
        apiClient.d = () -> true;
        assertTrue(new CallbackDispatcher(0, apiClient).a());

        Bundle extras = new Bundle();
        // Kind 1 hands its bundle to the consumer, which is why extras comes first in the final
        // list.
        new CallbackDispatcher(1, extras).b(told::add);
        CallbackDispatcher stored = new CallbackDispatcher(2);
        stored.zzb("config");
        // Kind 2 with no second argument keeps what zzb received, and queryAsMap returns it
        // unchanged.
        assertEquals("config", stored.queryAsMap());

        AtomicInteger state = new AtomicInteger();
        new CallbackDispatcher(7, new qb0(state)).zzb(null);
        // Success sets the shared counter to 1 and failure sets it to -1, each through a fresh
        // qb0.
        assertEquals(1, state.get());
        new CallbackDispatcher(7, new qb0(state)).m(new Exception());
        assertEquals(-1, state.get());

        Context context = RuntimeEnvironment.getApplication();
        // Kind 9 passes its context to the consumer; the cast gives the method reference its
        // target type.
        new CallbackDispatcher(9, context).zza_2((com.google.android.gms.internal.ads.ke0) told::add);
        u_2 auth = new u_2() {
            @Override
            public void zzb(Object result) {
                told.add(result);
            }

            @Override
            public void zza_4(String error) {
                told.add(error);
            }
        };
        o0_2 response = new o0_2();
        new CallbackDispatcher(3, auth).zzb(response);
        // The error text reaches the u_2's zza_4 unchanged, and the response object is passed on
        // by identity.
        new CallbackDispatcher(3, auth).zza_4("INVALID_ID_TOKEN");
        assertEquals(Arrays.asList(extras, context, response, "INVALID_ID_TOKEN"), told);
        // Kind 19 given a null route throws NullPointerException rather than ignoring it.
        assertThrows(NullPointerException.class, () -> new CallbackDispatcher(19).removeRoute(null));
    }

    public static class ConfigProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // addRow needs one value per column, so these two-value rows fit only if the caller
            // asks for exactly two columns.
            MatrixCursor cursor = new MatrixCursor(columns);
            // Any other path gives an empty cursor with the same columns.
            if (uri.getPath().equals("/flags")) {
                cursor.addRow(new Object[] {"a", "1"});
                cursor.addRow(new Object[] {"b", "2"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void measurementConfigRowsBecomeAMap() {
        // Registers the provider under the authority used by the URIs below.
        Robolectric.buildContentProvider(ConfigProvider.class).create("com.example.config");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Map<String, String> flags = new HashMap<>();
        flags.put("a", "1");
        flags.put("b", "2");
        assertEquals(flags, new CallbackDispatcher(0, new q4_2(resolver, Uri.parse("content://com.example.config/flags"))).queryAsMap());
        // A path with no rows and an authority with no provider both give an empty map, not an
        // exception.
        assertEquals(Collections.emptyMap(), new CallbackDispatcher(0, new q4_2(resolver, Uri.parse("content://com.example.config/none"))).queryAsMap());
        assertEquals(Collections.emptyMap(), new CallbackDispatcher(0, new q4_2(resolver, Uri.parse("content://unknown/flags"))).queryAsMap());
    }

    @Test
    public void clientFailuresAreLoggedNotThrown() {
        nw client = new nw() {
            @Override
            public void N(AdErrors error) throws RemoteException {
                told.add(error.message);
                throw new RemoteException();
            }

            @Override
            public void C(ParcelFileDescriptor descriptor) throws RemoteException {
                throw new RemoteException();
            }
        };
        // N records the message and then throws, and the RemoteException does not leave m.
        new CallbackDispatcher(0, client).m(new Exception("no fill"));
        // Kind 11 returns normally with this throwing client and adds nothing to told.
        new CallbackDispatcher(11, client).zzb(null);
        assertEquals(Arrays.asList("no fill"), told);
    }

    @Test
    public void rewardedShowFailureBecomesZzdedWithItsCause() {
        IllegalStateException cause = new IllegalStateException("not loaded");
        j91 adapter = new j91(new j91.Adapter() {
            @Override
            public void setImmersiveMode(boolean immersive) {
                told.add(immersive);
            }

            @Override
            public void r() {
                throw cause;
            }
        });
        // The exception thrown by r comes back wrapped in zzded, carrying the same cause object.
        zzded thrown = assertThrows(zzded.class, () -> new CallbackDispatcher(0, new uv0(adapter)).d(true, null, null));
        assertSame(cause, thrown.getCause());
        // setImmersiveMode received true exactly once.
        assertEquals(Arrays.asList(true), told);
    }
}
