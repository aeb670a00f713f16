/*
 * Tests TaggedAdapter, whose behaviour depends on what it was built with: a class name, a bare
 * number, callback targets or a collector. The told list gathers, in order, what the callbacks
 * receive, and the dispatch test checks that whole sequence at its end.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.f2_2;
import com.google.android.gms.internal.ads.ft0;
import com.google.android.gms.internal.ads.ih2;
import com.google.android.gms.internal.ads.mh2;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.ads.ss0;
import com.google.android.gms.internal.ads.ym1;
import com.google.android.gms.internal.ads.zk0;
import com.google.android.gms.internal.firebase_auth_api.a1_2;
import com.google.android.gms.internal.firebase_auth_api.a8_2;
import com.google.android.gms.internal.firebase_auth_api.z7_2;

import com.google.android.gms.internal.firebase_auth_api.AuthResultCallback;

import org.junit.Test;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

public class TaggedAdapterTest {
    /**
     * Given only its name, createExtractor returns an instance, so this empty class is built
     * through its implicit no-argument constructor.
     */
    public static class Extractor implements mh2 {
    }

    private final List<Object> told = new ArrayList<>();
    /**
     * Records an error's status code or a result's id token, so outcomes can be compared as plain
     * values in told.
     */
    private final AuthResultCallback callback = new AuthResultCallback() {
        @Override
        public void onError(Status status) {
            told.add(status.getStatusCode());
        }

        @Override
        public void onResult(qf0 result) {
            told.add(result.idToken);
        }
    };

    @Test
    public void extractorIsMadeOrAbsentForGood() {
        assertTrue(new TaggedAdapter(new ih2(Extractor.class.getName())).createExtractor() instanceof Extractor);
        TaggedAdapter missing = new TaggedAdapter(new ih2("no.such.Extractor"));
        // A missing class gives null rather than an exception, and the adapter's second field then
        // holds an AtomicBoolean set to true.
        assertNull(missing.createExtractor());
        assertTrue(((java.util.concurrent.atomic.AtomicBoolean) missing.second).get());
        // String exists but does not implement mh2, and that case throws instead of returning
        // null.
        assertThrows(RuntimeException.class, () -> new TaggedAdapter(new ih2(String.class.getName())).createExtractor());
    }

    @Test
    public void parametersNeedKeySizeAndVariant() throws Exception {
        TaggedAdapter builder = new TaggedAdapter(0);
        // Built from a number alone, the adapter has no key size, so building fails until first is
        // assigned. The variant already defaults to z7_2.d, and clearing it later gives the second
        // message.
        assertEquals("Key size is not set", assertThrows(GeneralSecurityException.class, builder::buildParameters).getMessage());
        builder.first = 32;
        a8_2 parameters = builder.buildParameters();
        assertEquals(32, (int) parameters.keySize);
        assertSame(z7_2.d, parameters.variant);
        builder.second = null;
        assertEquals("Variant is not set", assertThrows(GeneralSecurityException.class, builder::buildParameters).getMessage());
    }

    @Test
    public void callbacksDispatchByKind() {
        Map<String, String> tag = Collections.singletonMap("id", "ad-7");
        new TaggedAdapter(4, new zk0(told::add), tag).c(true);
        Map<String, String> sent = new HashMap<>();
        sent.put("messageType", "htmlLoaded");
        sent.put("id", "ad-7");
        // The sent map holds the tag's entries plus messageType. Removing it leaves told empty for
        // the sequence checked at the end of the test.
        assertEquals(sent, told.remove(0));

        p81 connection = new p81();
        r81 state = new r81();
        // The cast gives the lambda its target type among zzb's overloads. It records true only
        // when the very same connection and state objects come back.
        new TaggedAdapter(connection, state).zzb((com.google.android.gms.internal.ads.o40) (c, s) -> told.add(c == connection && s == state));

        f2_2 api = new f2_2((f2_2.Refresher) (response, cb, resultCallback) -> told.add("refresh"));
        // An empty token makes the refresher run, and a non-empty one reaches onResult. Error text
        // starting with USER_NOT_FOUND arrives at onError as status code 17011.
        new TaggedAdapter(api, callback).zzb(new a1_2("", null, null));
        new TaggedAdapter(api, callback).zzb(new a1_2("token", null, null));
        new TaggedAdapter(api, callback).zza_4("USER_NOT_FOUND: gone");
        assertEquals(java.util.Arrays.asList(true, "refresh", "token", 17011), told);
    }

    @Test
    public void signalsAreCollectedOnceAndTimeOut() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            ft0 tracker = new ft0(scheduler);
            TaggedAdapter collect = new TaggedAdapter(2, new ss0(tracker), null);
            ym1 first = collect.zza_3();
            ym1 second = collect.zza_3();
            // Two calls start only one collection, and completing it once completes both returned
            // futures.
            assertEquals(1, tracker.starts);
            tracker.a.complete("signals");
            assertEquals("signals", first.get());
            assertEquals("signals", second.get());

            ft0 slow = new ft0(scheduler);
            // The slow tracker is never completed, so the future fails with a TimeoutException as
            // its cause.
            ExecutionException e = assertThrows(ExecutionException.class, () -> new TaggedAdapter(2, new ss0(slow), null).zza_3().get());
            assertTrue(e.getCause() instanceof TimeoutException);
        } finally {
            // Executor threads are not daemons, so shutting the scheduler down keeps them from
            // outliving the test.
            scheduler.shutdown();
        }
    }
}
