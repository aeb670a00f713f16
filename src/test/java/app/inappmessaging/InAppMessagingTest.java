/*
 * Covers the in-app messaging steps around the stream. Display callbacks log dismiss and error
 * metrics and notify listeners, and the campaign cache decides whether a response is fresh. The
 * fetch step checks data collection and the installation id, the foreground rate limiter checks
 * and updates its counter, and impressions of refetched campaigns are cleared. Tests share the
 * Robolectric application context and the heard list; JUnit creates a new instance for each test,
 * so heard starts empty every time. Fixed clock lambdas make each time comparison exact.
 */
package app.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import app.internal.ActiveCampaign;
import app.internal.CampaignList;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import com.google.firebase.inappmessaging.model.InAppMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    /**
     * Builds callbacks for campaign c1 whose error and dismiss listeners append to heard. The
     * direct executor means each entry exists as soon as the call returns. testMessage marks the
     * message as a test message.
     */
    private DisplayCallbacksImpl callbacks(boolean testMessage) {
        DeveloperListenerManager registry = new DeveloperListenerManager(Runnable::run);
        registry.registeredErrorListeners.put("e", (message, reason) -> heard.add("error " + reason));
        registry.registeredDismissListeners.put("d", message -> heard.add("dismissed " + message.getCampaignMetadata().getCampaignId()));
        MetricsLoggerClient manager = new MetricsLoggerClient(() -> Tasks.forResult("fid"), Runnable::run, registry);
        return new DisplayCallbacksImpl(manager, new InAppMessage("c1", testMessage));
    }

    /**
     * Builds an empty response, then sets its expiration on that built instance through the static
     * setter. The value is in milliseconds, on the same scale as the test clocks.
     */
    private static FetchEligibleCampaignsResponse response(long expiration) {
        FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) FetchEligibleCampaignsResponse.newBuilder().build();
        FetchEligibleCampaignsResponse.setExpiration(response, expiration);
        return response;
    }

    @Test
    public void dismissAndRenderErrorLogImpressionAndPostToListeners() {
        DisplayCallbacksImpl live = callbacks(false);
        // ActionHandler kind 0 delivers a dismiss of the given type, and DispatchCallback kind 0
        // delivers a rendering error.
        new ActionHandler(0, live, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK).run();
        new DispatchCallback(0, live, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason.IMAGE_FETCH_ERROR).run();
        // For a live message, a dismiss logs its type plus a fiam_dismiss entry, and an error logs
        // its reason; each entry carries the installation id fid.
        assertEquals(Arrays.asList("CLICK c1 by fid", "fiam_dismiss c1", "IMAGE_FETCH_ERROR c1 by fid"),
                live.metricsLoggerClient.events);

        DisplayCallbacksImpl test = callbacks(true);
        new DispatchCallback(0, test, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason.IMAGE_DISPLAY_ERROR).run();
        new ActionHandler(0, test, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.AUTO).run();
        // Neither the error nor the dismiss of a test message reaches metrics.
        assertTrue(test.metricsLoggerClient.events.isEmpty());
        // Listeners hear both instances in call order. The final dismissed entry comes from the
        // AUTO dismiss of the test message.
        assertEquals(Arrays.asList("dismissed c1", "error IMAGE_FETCH_ERROR", "error IMAGE_DISPLAY_ERROR", "dismissed c1"), heard);
    }

    @Test
    public void cachedResponseIsFreshOrStaleByExpiry() throws Exception {
        CampaignCacheClient cache = new CampaignCacheClient(() -> 5_000L, context);
        FetchEligibleCampaignsResponse fetched = response(6_000L);
        // Storing a fetched response keeps that very instance as the cached response.
        new DispatchCallback(1, cache, fetched).run();
        assertSame(fetched, cache.cachedResponse);

        MultiFunctionAdapter fresh = new MultiFunctionAdapter(cache, 2);
        // A response is fresh only while its expiration is after the clock: 6000 > 5000 is fresh,
        // but 5000 is not greater, so it is stale.
        assertTrue(fresh.test(fetched));
        assertFalse(fresh.test(response(5_000L)));
        // An expiration of 0 falls back to the cache file's age. With no file written yet, this
        // still counts as fresh at clock 5000.
        assertTrue(fresh.test(response(0L)));
        File file = new File(context.getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // Creates the cache file and stamps it as last modified at 1000, the base for the age
        // checks below.
        assertTrue(file.createNewFile() && file.setLastModified(1_000L));
        // An age of exactly 86400000 ms (one day) is stale, while one millisecond less is still
        // fresh, so a response expires once it is a full day old.
        assertFalse(new MultiFunctionAdapter(new CampaignCacheClient(() -> 1_000L + 86_400_000L, context), 2).test(response(0L)));
        assertTrue(new MultiFunctionAdapter(new CampaignCacheClient(() -> 1_000L + 86_399_999L, context), 2).test(response(0L)));
    }

    @Test
    public void campaignsAreFetchedWithImpressionsOrReplacedByPlaceholder() throws Exception {
        CampaignImpressionList impressions = (CampaignImpressionList) CampaignImpressionList.newBuilder().build();
        FetchEligibleCampaignsResponse served = response(9_000L);
        List<Object> asked = new ArrayList<>();
        // The fetcher records the id and impression list it receives, so the test can tell whether
        // it was called.
        InAppMessageStreamManager manager = new InAppMessageStreamManager((id, list) -> {
            asked.add(id);
            asked.add(list);
            return served;
        });
        // With data collection off, CampaignFetchAction kind 1 returns a placeholder response with
        // expiration 1 and never calls the fetcher.
        Maybe off = (Maybe) new CampaignFetchAction(1, manager, Maybe.just("fid")).apply(impressions);
        assertEquals(1L, ((FetchEligibleCampaignsResponse) off.blockingGet()).getExpiration());
        assertTrue(asked.isEmpty());

        // Turning collection on and supplying impression storage lets the real fetch go out.
        manager.dataCollectionHelper.enabled = true;
        manager.impressionStorageClient = new ImpressionStorageClient();
        Maybe on = (Maybe) new CampaignFetchAction(1, manager, Maybe.just("fid")).apply(impressions);
        assertSame(served, on.blockingGet());
        assertEquals(Arrays.asList("fid", impressions), asked);
        // The served response is recorded, and the test-device helper counts exactly one fetch.
        assertEquals(Collections.singletonList(served), manager.responseRecorder);
        assertEquals(1, manager.testDeviceHelper.fetchCount);

        // An empty installation id also produces the placeholder with expiration 1.
        Maybe noId = (Maybe) new CampaignFetchAction(1, manager, Maybe.just("")).apply(impressions);
        assertEquals(1L, ((FetchEligibleCampaignsResponse) noId.blockingGet()).getExpiration());
        InAppMessageStreamManager failing = new InAppMessageStreamManager((id, list) -> {
            throw new java.io.IOException("offline");
        });
        failing.dataCollectionHelper.enabled = true;
        // A fetcher that throws gives an empty Maybe, not an error and not a placeholder.
        assertNull(((Maybe) new CampaignFetchAction(1, failing, Maybe.just("fid")).apply(impressions)).blockingGet());
    }

    @Test
    public void foregroundRateLimitFiltersAndCountsCounters() {
        // The clock is fixed at 10000, and the limit allows one display per 5000 ms.
        RateLimiterClient rateLimiter = new RateLimiterClient(() -> 10_000L);
        RateLimit limit = new RateLimit("APP_FOREGROUND", 1, 5_000L);
        CampaignFetchAction isAllowed = new CampaignFetchAction(0, rateLimiter, limit);
        // A count of 0 is below the limit, so it is allowed.
        assertTrue(isAllowed.test(new ActiveCampaign(9_000L, 0)));
        // Started at 9000: 1000 ms have passed and the count is at the limit, so it is refused.
        assertFalse(isAllowed.test(new ActiveCampaign(9_000L, 1)));
        // Exactly 5000 ms have passed, which still counts as inside the window, so it is refused.
        assertFalse(isAllowed.test(new ActiveCampaign(5_000L, 1)));
        // 5001 ms have passed, so the window has expired and the old count no longer blocks.
        assertTrue(isAllowed.test(new ActiveCampaign(4_999L, 1)));

        CampaignList stored = new CampaignList();
        // Started at 6000, this counter is 4000 ms old and still inside the window, so
        // incrementing keeps its start time and raises the count from 2 to 3.
        stored.counters.put("APP_FOREGROUND", new ActiveCampaign(6_000L, 2));
        ((Completable) new ActionHandler(0, rateLimiter, limit).apply(stored)).blockingAwait();
        // The storage client holds the list as it was written back after the increment.
        ActiveCampaign counted = ((CampaignList) rateLimiter.storageClient.stored).findOrDefault("APP_FOREGROUND", null);
        assertEquals(6_000L, counted.getStartTime());
        assertEquals(3, counted.getCount());
        // Started at 4000, this counter is 6000 ms old and has expired, so it is replaced by a new
        // counter started now (10000) with a count of 1.
        stored.counters.put("APP_FOREGROUND", new ActiveCampaign(4_000L, 2));
        ((Completable) new ActionHandler(0, rateLimiter, limit).apply(stored)).blockingAwait();
        counted = ((CampaignList) rateLimiter.storageClient.stored).findOrDefault("APP_FOREGROUND", null);
        assertEquals(10_000L, counted.getStartTime());
        assertEquals(1, counted.getCount());
    }

    @Test
    public void impressionsOfRefetchedCampaignsAreCleared() throws Exception {
        // Impressions are added straight onto the builder's instance before build is called.
        GeneratedMessageLite.Builder builder = CampaignImpressionList.newBuilder();
        for (String id : new String[] {"c1", "c2", "c3"}) {
            CampaignImpressionList.addImpression(new CampaignImpression(id), (CampaignImpressionList) builder.instance);
        }
        // ActionHandler kind 2 removes every impression whose id is in the set: c2 goes, and x
        // matches nothing and is ignored.
        ImpressionStorageClient tracker = new ImpressionStorageClient();
        ((Completable) new ActionHandler(2, tracker, new HashSet<>(Arrays.asList("c2", "x")))
                .apply(builder.build())).blockingAwait();
        assertEquals("[c1, c3]", tracker.storageClient.stored.toString());
        // The cache is given the same instance that was written to storage.
        assertSame(tracker.storageClient.stored, tracker.cachedImpressions.blockingGet());
    }
}
