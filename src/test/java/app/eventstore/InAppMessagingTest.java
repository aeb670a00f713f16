/*
 * Exercises the in-app messaging pipeline under Robolectric: a mapper that keeps only displayable
 * campaigns, the stream manager that fetches, caches and filters campaigns for each trigger event,
 * click handling that logs metrics and notifies listeners, refreshing the impression cache,
 * showing triggered messages, and activating fetched remote config. Each test wires its
 * collaborators by hand through public fields and fixed clock lambdas. Direct executors and a
 * trampoline scheduler run all the work on the test thread, so blocking calls see finished
 * results. The same adapter class runs different behaviour depending on the integer passed beside
 * its target.
 */
package app.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import app.internal.ActiveCampaign;
import app.internal.CampaignList;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import com.google.firebase.inappmessaging.MessagesProto;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;


import com.google.firebase.installations.FirebaseInstallationsApi;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagingTest {
    @Test
    public void nonDisplayableCampaignIsDropped() {
        // A CARD campaign has a message body, so the mapper passes it through unchanged. A
        // campaign with MESSAGEDETAILS_NOT_SET comes back as an empty Maybe, which is how an
        // undisplayable campaign leaves the stream.
        CampaignProto.ThickContent card = new CampaignProto.ThickContent("c1", MessagesProto.Content.MessageDetailsCase.CARD);
        assertEquals(card, ((Maybe) new RecordMapper(4).apply(card)).blockingGet());
        assertTrue(((Maybe<?>) new RecordMapper(4).apply(new CampaignProto.ThickContent("c2", MessagesProto.Content.MessageDetailsCase.MESSAGEDETAILS_NOT_SET)))
                .isEmpty().blockingGet());
    }

    /**
     * Feeds one trigger event through the manager and reports the id of the first campaign shown.
     * The blockingFirst default and the instanceof check both turn "nothing shown" into the string
     * "none".
     */
    private static String campaignShownFor(InAppMessageStreamManager manager, String event) {
        Object shown = ((Flowable) new CallbackAdapter(manager, 4).apply(event)).blockingFirst("none");
        return shown instanceof TriggeredInAppMessage ? ((TriggeredInAppMessage) shown).getInAppMessage().getCampaignMetadata().getCampaignId() : "none";
    }

    @Test
    public void triggeringEventGetsItsCampaignUnlessShownOrRateLimited() {
        // The response expires at 9000 while every clock here reads 5000, so once it is cached it
        // stays fresh and later calls skip the fetch.
        FetchEligibleCampaignsResponse served = (FetchEligibleCampaignsResponse) FetchEligibleCampaignsResponse.newBuilder().build();
        FetchEligibleCampaignsResponse.setExpiration(served, 9_000L);
        FetchEligibleCampaignsResponse.addCampaign(new CampaignProto.ThickContent("c1", MessagesProto.Content.MessageDetailsCase.MODAL, "app_open"), served);
        FetchEligibleCampaignsResponse.addCampaign(new CampaignProto.ThickContent("c2", MessagesProto.Content.MessageDetailsCase.BANNER, "level_done"), served);
        // The fetcher ignores the id and impressions it is given and always returns the same
        // response.
        InAppMessageStreamManager manager = new InAppMessageStreamManager((id, impressions) -> served);
        manager.dataCollectionHelper.enabled = true;
        manager.campaignCacheClient = new CampaignCacheClient(() -> 5_000L, RuntimeEnvironment.getApplication());
        manager.firebaseInstallations = new FirebaseInstallationsApi() {
            public Task<String> getId() {
                return Tasks.forResult("fid");
            }

            public Task getToken(boolean forceRefresh) {
                return Tasks.forResult("token");
            }
        };
        // The direct executor and the trampoline scheduler keep the whole chain synchronous, so
        // campaignShownFor's blocking call never races a background thread.
        manager.executor = Runnable::run;
        manager.schedulers = new com.google.firebase.inappmessaging.internal.Schedulers(Schedulers.trampoline());
        manager.rateLimiterClient = new RateLimiterClient(() -> 5_000L);
        // Allows one display per 60000 ms under APP_FOREGROUND. With the clock at 5000, a counter
        // started at 4000 is still inside its window.
        manager.rateLimit = new RateLimit("APP_FOREGROUND", 1, 60_000L);
        CampaignImpressionList shown = new CampaignImpressionList();
        // c2 starts with a recorded impression, which on its own would keep it from showing.
        CampaignImpressionList.addImpression(new CampaignImpression("c2"), shown);
        manager.impressionStorageClient = new ImpressionStorageClient();
        manager.impressionStorageClient.cachedImpressions = Maybe.just(shown);

        // Nothing cached: the fetch brings c2 again and clears its impression.
        assertEquals("c2", campaignShownFor(manager, "level_done"));
        assertEquals("[]", manager.impressionStorageClient.cachedImpressions.blockingGet().toString());
        // No campaign uses settings_open as its trigger, so the stream emits nothing.
        assertEquals("none", campaignShownFor(manager, "settings_open"));
        // Restores c2's impression. The cached response is now fresh, so no fetch runs, the
        // impression survives and c2 is filtered out.
        manager.impressionStorageClient.cachedImpressions = Maybe.just(shown);
        assertEquals("none", campaignShownFor(manager, "level_done"));
        // c1 has no impression and its trigger matches, so it is shown.
        assertEquals("c1", campaignShownFor(manager, "app_open"));
        CampaignList limits = new CampaignList();
        // The counter started at 4000 with a count of 1. Only 1000 ms have passed, well inside the
        // 60000 ms window, and the count already equals the limit of 1, so app_open is refused.
        limits.counters.put("APP_FOREGROUND", new ActiveCampaign(4_000L, 1));
        manager.rateLimiterClient.cachedLimits = Maybe.just(limits);
        assertEquals("none", campaignShownFor(manager, "app_open"));
    }

    @Test
    public void clickIsLoggedAndListenersAreToldExceptForTestMessages() {
        // Listeners run on the caller's thread, so clicks is filled before the asserts run.
        DeveloperListenerManager registry = new DeveloperListenerManager(Runnable::run);
        List<String> clicks = new ArrayList<>();
        registry.registeredClickListeners.put("l", (message, action) -> clicks.add(message.getCampaignMetadata().getCampaignId() + " " + action.getActionUrl()));
        // The installation id resolves at once to "id1", which is what appears in the logged "by
        // id1" text.
        MetricsLoggerClient manager = new MetricsLoggerClient(() -> Tasks.forResult("id1"), Runnable::run, registry);
        Action action = new Action("https://example.org");

        new DelegatingAction(1, new DisplayCallbacksImpl(manager, new InAppMessage("c1", false)), action).run();
        // Same action as above, but the second message is flagged as a test message.
        new DelegatingAction(1, new DisplayCallbacksImpl(manager, new InAppMessage("t1", true)), action).run();

        // Only the live campaign c1 reaches metrics, as one click entry plus one action entry; the
        // test message t1 logs nothing.
        assertEquals(List.of("click c1 by id1", "fiam_action c1"), manager.events);
        // Click listeners still hear both messages, including the test message.
        assertEquals(List.of("c1 https://example.org", "t1 https://example.org"), clicks);
    }

    @Test
    public void impressionCacheIsRefreshed() {
        ImpressionStorageClient tracker = new ImpressionStorageClient();
        CampaignImpressionList list = new CampaignImpressionList();
        // DelegatingAction kind 2 and CallbackAdapter kind 5 both replace the impression cache
        // with the exact list handed to them, which assertSame checks by identity.
        new DelegatingAction(2, tracker, list).run();
        assertSame(list, tracker.cachedImpressions.blockingGet());
        CampaignImpressionList next = new CampaignImpressionList();
        new CallbackAdapter(tracker, 5).accept(next);
        assertSame(next, tracker.cachedImpressions.blockingGet());
    }

    @Test
    public void triggeredMessageIsShownWithItsOwnCallbacksOnlyWhenADisplayIsSet() {
        FirebaseInAppMessaging host = new FirebaseInAppMessaging(null);
        host.displayCallbacksFactory = new com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory();
        InAppMessage message = new InAppMessage("c1", false);
        // No display is set yet, so the triggered message is dropped without error.
        new CallbackAdapter(host, 0).accept(new TriggeredInAppMessage(message, "ON_FOREGROUND"));

        List<DisplayCallbacksImpl> shown = new ArrayList<>();
        // The display records the callbacks object it is given, so the test can check which
        // message they were built for.
        host.fiamDisplay = (m, callbacks) -> shown.add(callbacks);
        new CallbackAdapter(host, 0).accept(new TriggeredInAppMessage(message, "ON_FOREGROUND"));
        assertEquals(1, shown.size());
        // Exactly one display happened, and its callbacks were built for this same message
        // instance.
        assertSame(message, shown.get(0).inAppMessage);
    }

    @Test
    public void activationIsTrueOnlyForASuccessfulTask() throws Exception {
        // getInstance needs a default app, so one is initialized first.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.firebaseAbt = new FirebaseABTesting();
        // The fetched-config cache starts out holding an empty container; a successful activation
        // is expected to clear it.
        config.fetchedConfigsCache.storageClient.stored = new ConfigContainer(new JSONArray());
        ConfigContainer activated = new ConfigContainer(new JSONArray("[{\"experimentId\":\"e1\"}]"));

        // A successful task carrying the activated container yields true, empties the fetched
        // cache, and passes its experiment list (here one entry, e1) on to A/B testing.
        assertEquals(true, new CallbackAdapter(config, 2).then(Tasks.forResult(activated)));
        assertNull(config.fetchedConfigsCache.storageClient.stored);
        assertEquals("e1", ((java.util.Map) config.firebaseAbt.experiments.get(0)).get("experimentId"));

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        failed.setException(new Exception("write failed"));
        // A failed task yields false instead of throwing.
        assertFalse((Boolean) new CallbackAdapter(config, 2).then(failed.getTask()));
    }
}
