/*
 * Adapts one object to several callback interfaces, where each method casts the captured target to
 * the type its branch needs. In accept, apply and then, kind picks the branch and any kind without
 * its own case falls to that method's default branch; handle, invoke, test and writeTo ignore
 * kind. The branches cover these tasks: showing a triggered in-app message, caching an impression
 * list, clearing dropped-event rows, building the campaign stream for a trigger, publishing a
 * Crashlytics native component, and finishing a latch or a Remote Config activation. The pairing
 * of kind, target type and called method must match, or a cast throws ClassCastException.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.internal.ads.p8_2;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.util.fi.Predicate;

import adapters.DualTargetAdapter;

import app.inappmessaging.CacheErrorHandler;
import app.inappmessaging.CacheLookup;
import app.inappmessaging.CacheSuccessHandler;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import app.inappmessaging.CampaignFetchAction;
import app.inappmessaging.CampaignSelector;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;
import app.inappmessaging.FetchSuccessHandler;
import app.inappmessaging.ManagerAdapter;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import app.inappmessaging.MultiFunctionAdapter;
import app.internal.ErrorLoggers;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.inappmessaging.internal.Logging;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.internal.operators.maybe.MaybeToFlowable;
import io.reactivex.internal.operators.maybe.MaybeZipArray;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A multi-function adapter that implements several callback interfaces; {@code kind} selects
 * the behaviour.
 */
public final class CallbackAdapter
        implements SQLiteEventStore.Function,
        Deferred.DeferredHandler,
        Continuation,
        Function,
        Predicate,
        Action0,
        Request.Body,
        Consumer {

    /**
     * Switch key for accept, apply and then; for example, kind 1 passed to accept is not case 0,
     * so it reaches the default branch and casts target to ImpressionStorageClient.
     */
    public final int kind;
    /**
     * Receiver that the chosen branch casts and works on; its runtime type must match what that
     * branch expects.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of DelegatingAction's constructor.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 consumes triggered messages; target must be the
                    // FirebaseInAppMessaging instance that holds the display and callbacks
                    // factory.
                    FirebaseInAppMessaging host = (FirebaseInAppMessaging) target;
                    TriggeredInAppMessage triggeredInAppMessage = (TriggeredInAppMessage) obj;
                    FirebaseInAppMessagingDisplay fiamDisplay = host.fiamDisplay;
                    // With no display set, the message is skipped without being stored or retried.
                    if (fiamDisplay != null) {
                        InAppMessage inAppMessage = triggeredInAppMessage.getInAppMessage();
                        String triggeringEvent = triggeredInAppMessage.getTriggeringEvent();
                        DisplayCallbacksFactory factory = host.displayCallbacksFactory;

                        // A new DisplayCallbacksImpl is built for each message from the factory's
                        // clients plus this message and its triggering event, so the callbacks act
                        // on the message being shown.
                        fiamDisplay.displayMessage(
                                inAppMessage,
                                new DisplayCallbacksImpl(
                                        factory.impressionStorageClient,
                                        factory.clock,
                                        factory.schedulers,
                                        factory.rateLimiterClient,
                                        factory.campaignCacheClient,
                                        factory.metricsLoggerClient,
                                        factory.dataCollectionHelper,
                                        inAppMessage,
                                        triggeringEvent));
                    }
                    return;
                }
            default:
                {
                    ImpressionStorageClient storage = (ImpressionStorageClient) target;
                    CampaignImpressionList impressions = (CampaignImpressionList) obj;
                    // Replaces the client's in-memory cached value with the list passed in.
                    storage.cachedImpressions = Maybe.just(impressions);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 1:
                {
                    // Kind 1 runs as a store function on the given database: it deletes every
                    // dropped-event row, then stamps the current clock time as the last metrics
                    // upload; the order keeps the counts and the stamp in step.
                    SQLiteEventStore store = (SQLiteEventStore) target;
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement(
                                    "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                            + store.clock.getTime())
                            .execute();
                    // The store function needs no result, so null is returned.
                    return null;
                }
            default:
                {
                    // Any other kind builds, for the triggering event in obj, a Flowable of at
                    // most one selected campaign result; nothing runs until it is subscribed.
                    InAppMessageStreamManager manager = (InAppMessageStreamManager) target;
                    String triggeringEvent = (String) obj;
                    CampaignCacheClient cacheClient = manager.campaignCacheClient;

                    // Campaigns from memory, then from storage, with their checks and logging.
                    CacheLookup cacheLookup = new CacheLookup(cacheClient);
                    // The memory lookup runs lazily, each time the chain is subscribed.
                    Maybe cached = new MaybeFromCallable<>(cacheLookup);
                    Maybe stored = cacheClient.storageClient.read(FetchEligibleCampaignsResponse.getDefaultInstance());
                    CacheSuccessHandler cacheSuccess = new CacheSuccessHandler(cacheClient, 0);
                    Consumer emptyConsumer = Functions.emptyConsumer();
                    // Storage is read only when the memory lookup is empty, and cacheSuccess sees
                    // only values that came from storage.
                    Maybe cachedOrStored = cached.switchIfEmpty(stored.doOnSuccess(cacheSuccess));
                    MultiFunctionAdapter cacheValidator = new MultiFunctionAdapter(cacheClient, 2);
                    // A value rejected by the validator turns into an empty result, which later
                    // lets the network fetch take over.
                    Maybe filtered = new MaybeFilter<>(cachedOrStored, cacheValidator);
                    CacheErrorHandler cacheError = new CacheErrorHandler(cacheClient, 0);
                    Maybe withCacheError = filtered.doOnError(cacheError);
                    p8_2 p8 = new p8_2();
                    Maybe withCacheSuccess = withCacheError.doOnSuccess(p8);
                    qv0 qv = new qv0();
                    // Any error left at this point becomes an empty result, so a cache failure
                    // falls through to the fetch instead of ending the stream.
                    Maybe cacheRead =
                            withCacheSuccess.doOnError(qv).onErrorResumeNext(MaybeEmpty.INSTANCE);

                    FetchSuccessHandler fetchSuccess = new FetchSuccessHandler(manager);
                    ManagerAdapter managerAdapter = new ManagerAdapter(manager, 2);
                    DualTargetAdapter eventAdapter = new DualTargetAdapter(1, manager, triggeringEvent);
                    RecordMapper recordMapper = new RecordMapper(4);
                    // Flat-map function applied to the campaign response, whether it comes from
                    // the cache or from the fetch.
                    CampaignSelector selector =
                            new CampaignSelector(manager, triggeringEvent, managerAdapter, eventAdapter, recordMapper);

                    // Build the list of impressions already seen on device from the cache
                    Maybe storedImpressions = manager.impressionStorageClient.readAll();
                    ErrorLoggers impressionErrorLogger = new ErrorLoggers(0);
                    // An empty read or a failed read becomes the default empty list, with errors
                    // logged first, so the fetch always gets an impression list.
                    Maybe impressions =
                            storedImpressions.doOnError(impressionErrorLogger)
                                    .defaultIfEmpty(CampaignImpressionList.getDefaultInstance())
                                    .onErrorResumeNext(Maybe.just(CampaignImpressionList.getDefaultInstance()));

                    // Id and token are fetched together on the scheduler.
                    FirebaseInstallationsApi firebaseInstallations = manager.firebaseInstallations;
                    // The id and token tasks are requested as soon as apply runs, before any
                    // subscription.
                    Task<String> idTask = firebaseInstallations.getId();
                    Executor executor = manager.executor;
                    DualTargetAdapter idAdapter = new DualTargetAdapter(2, idTask, executor);
                    Maybe idValue = new MaybeCreate<>(idAdapter);
                    Task tokenTask = firebaseInstallations.getToken(false);
                    DualTargetAdapter tokenAdapter = new DualTargetAdapter(2, tokenTask, executor);
                    Maybe tokenValue = new MaybeCreate<>(tokenAdapter);
                    IndexedFunction combinerFunction = new IndexedFunction(5);
                    Function combiner = Functions.toFunction(combinerFunction);
                    MaybeSource[] sources = {idValue, tokenValue};
                    // Emits only when both the id and the token emit; if either one is empty, the
                    // zipped result is empty.
                    Maybe zipped = new MaybeZipArray<>(sources, combiner);
                    Scheduler scheduler = manager.schedulers.ioScheduler;
                    // Fails at build time with this message when the schedulers hold no io
                    // scheduler.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    // The id and token work is subscribed on the io scheduler.
                    Maybe identity = new MaybeSubscribeOn<>(zipped, scheduler);
                    // Flat-map function that runs the fetch for a given impression list, using the
                    // id and token source.
                    CampaignFetchAction fetchAdapter = new CampaignFetchAction(1, manager, identity);

                    TestDeviceHelper deviceState = manager.testDeviceHelper;
                    Flowable result;
                    // On a fresh install, the fetch is forced only for ON_FOREGROUND and
                    // isTestDevice is not consulted. Otherwise it is forced only on a test device. A
                    // forced fetch skips the cache path entirely.
                    if (deviceState.isFreshInstall ? triggeringEvent.equals("ON_FOREGROUND") : deviceState.isTestDevice) {
                        Logging.logi(String.format(
                                "Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                                Boolean.valueOf(deviceState.isTestDevice), Boolean.valueOf(deviceState.isFreshInstall)));
                        // On the forced path, fetchSuccess is not attached, so a fetched response
                        // skips that handler.
                        Maybe fetched = new MaybeFlatten<>(impressions, fetchAdapter);
                        Maybe selected = new MaybeFlatten<>(fetched, selector);
                        // Uses the source's own fused conversion when it offers one, and otherwise
                        // wraps it; either way the Flowable emits zero or one item.
                        result = (Object) selected instanceof FuseToFlowable
                                ? ((FuseToFlowable) (Object) selected).fuseToFlowable()
                                : new MaybeToFlowable<>(selected);
                    } else {
                        Logging.logd("Attempting to fetch campaigns using cache");
                        Maybe fetched = new MaybeFlatten<>(impressions, fetchAdapter);
                        Maybe cachedOrFetched =
                                cacheRead.switchIfEmpty(fetched.doOnSuccess(fetchSuccess));
                        Maybe selected = new MaybeFlatten<>(cachedOrFetched, selector);
                        result = (Object) selected instanceof FuseToFlowable
                                ? ((FuseToFlowable) (Object) selected).fuseToFlowable()
                                : new MaybeToFlowable<>(selected);
                    }
                    return result;
                }
        }
    }

    @Override
    public void handle(Provider provider) {
        // Runs when the deferred native component becomes available; the target must be the proxy
        // that holds the component reference.
        CrashlyticsNativeComponentDeferredProxy holder = (CrashlyticsNativeComponentDeferredProxy) target;
        // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) provider.get();
        // Publishes the component from the provider into the proxy's holder.
        holder.availableNativeComponent.set(component);
    }

    @Override
    public void invoke() {
        DnsBasedResourceCache.b((DnsBasedResourceCache) target);
    }

    @Override
    public boolean test(Object o) {
        // A null argument gives false; an argument that is not a String throws ClassCastException;
        // a null target throws NullPointerException.
        return ((String) target).equals((String) o);
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 3:
                {
                    // Kind 3 releases one count whatever the task's outcome, so a waiting thread
                    // resumes even after a failure.
                    CountDownLatch latch = (CountDownLatch) target;
                    latch.countDown();
                    return null;
                }
            default:
                {
                    // Any other kind finishes a Remote Config activation and returns Boolean true
                    // only when the task succeeded.
                    FirebaseRemoteConfig configManager = (FirebaseRemoteConfig) target;
                    boolean configUpdateSuccess;
                    if (task.isSuccessful()) {
                        ConfigCacheClient fetchedCache = configManager.fetchedConfigsCache;
                        synchronized (fetchedCache) {
                            // Under the cache's lock, the in-memory task is reset to a completed
                            // null result; the stored copy is cleared right after.
                            fetchedCache.cachedContainerTask = Tasks.forResult(null);
                        }
                        fetchedCache.storageClient.clear();
                        // A successful task with a null result logs an error but still reports
                        // true.
                        if (task.getResult() != null) {
                            JSONArray abtExperiments = ((ConfigContainer) task.getResult()).getAbtExperiments();
                            FirebaseABTesting firebaseAbt = configManager.firebaseAbt;
                            if (firebaseAbt != null) {
                                try {
                                    // Parse failures and ABT failures are logged and swallowed, so
                                    // the result stays true.
                                    firebaseAbt.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(abtExperiments));
                                } catch (JSONException e) {
                                    Log.e("FirebaseRemoteConfig",
                                            "Could not parse ABT experiments from the JSON response.", e);
                                } catch (AbtException e) {
                                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                                }
                            }
                        } else {
                            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                        }
                        configUpdateSuccess = true;
                    } else {
                        // A failed task leaves the fetched cache untouched.
                        configUpdateSuccess = false;
                    }
                    return configUpdateSuccess;
                }
        }
    }

    @Override
    public void writeTo(OutputStream stream) throws IOException {
        Request.a((byte[]) target, stream);
    }
}
