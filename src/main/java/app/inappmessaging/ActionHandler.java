/*
 * Bundles a kind code and two untyped operands so one class can act as several callback types, and
 * each interface method casts the operands to the types it needs. execute() loads a batch of
 * stored events for a transport context. run() reports a message dismissal. accept() passes a
 * parse result to a parser chosen by kind. apply() either drops stored impressions for given
 * campaigns or checks and updates a rate-limit counter. then() may swap a service-start task for a
 * bind task. The kind and operand types must match the interface the instance is used through,
 * because a mismatch fails only at the cast.
 */
package app.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import app.callbacks.WrapperCallback;
import app.continuations.FallbackContinuation;
import app.eventstore.ActionFactory;
import app.eventstore.DelegatingAction;
import app.internal.ActiveCampaign;
import app.internal.CampaignList;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import app.internal.ImpressionStore;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import app.internal.LimitMappers;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import executors.DirectExecutor;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class ActionHandler implements SynchronizationGuard.CriticalSection, Action, Function, Continuation, NonNullConsumer {
    /**
     * Read only by accept() and apply(). In accept(), any value outside 5 to 8 falls to the
     * wrapper parser, and in apply() any value other than 2 takes the rate-limit branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on the method called, for example an Uploader for execute() or a
     * DisplayCallbacksImpl for run().
     */
    public final Object primary;

    public final Object secondary;

    public ActionHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Runs as a synchronization-guard critical section and returns whatever loadBatch gives for
     * the context.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.primary;
        return uploader.eventStore.loadBatch((TransportContext) this.secondary);
    }

    /**
     * Test messages skip both the impression listener and the "fiam_dismiss" event, but still
     * reach the developer dismiss listeners below.
     */
    @Override
    public final void run() {
        DisplayCallbacksImpl handler = (DisplayCallbacksImpl) this.primary;
        FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.secondary;
        MetricsLoggerClient metricsLoggerClient = handler.metricsLoggerClient;
        // getClass() throws NullPointerException here if the handler has no metrics logger client.
        metricsLoggerClient.getClass();
        InAppMessage message = handler.inAppMessage;
        if (!message.getCampaignMetadata().getIsTestMessage()) {
            Task idTask = metricsLoggerClient.firebaseInstallations.getId();
            ImpressionIdListener impressionListener = new ImpressionIdListener(metricsLoggerClient, message, dismissType);
            // The listener runs on the metrics executor only if the installation id lookup
            // succeeds.
            idTask.addOnSuccessListener(metricsLoggerClient.executor, impressionListener);
            // Logged at once, alongside the id lookup rather than after it.
            metricsLoggerClient.logEvent(message, "fiam_dismiss", false);
        }
        DeveloperListenerManager listenerManager = metricsLoggerClient.developerListenerManager;
        // Each registered dismiss listener gets its own task on the manager's executor, so
        // listeners may still be pending when run() returns.
        for (DeveloperListenerManager.DismissExecutorAndListener registration : (Collection<DeveloperListenerManager.DismissExecutorAndListener>) listenerManager.registeredDismissListeners.values()) {
            listenerManager.executor.execute(new ListenerTask(3, registration, message));
        }
    }

    /**
     * Kinds 5 to 8 pick the companion, creative, linear and verification parsers, each given the
     * builder in primary and the list in secondary.
     */
    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            case 5:
                CompanionParser.e((Companion.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
            case 6:
                CreativeParser.e((Creative.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
            case 7:
                LinearParser.f((Linear.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
            case 8:
                VerificationParser.f((Verification.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
            default:
                WrapperParser.b((Wrapper.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 2:
                ImpressionStorageClient impressionStorageClient = (ImpressionStorageClient) this.primary;
                HashSet campaignIds = (HashSet) this.secondary;
                CampaignImpressionList existing = (CampaignImpressionList) value;
                impressionStorageClient.getClass();
                Logging.logd("Existing impressions: " + existing.toString());
                GeneratedMessageLite.Builder builder = CampaignImpressionList.newBuilder();
                // Keeps only impressions whose campaign id is not in the set. For example, stored
                // ids {a, b, c} with the set {b} leave {a, c}, and an empty set keeps every
                // impression.
                for (CampaignImpression impression : (Internal.ProtobufList<CampaignImpression>) existing.getImpressions()) {
                    if (!campaignIds.contains(impression.getCampaignId())) {
                        // Makes the builder's instance a private copy before each direct add
                        // mutates it.
                        builder.copyOnWrite();
                        CampaignImpressionList.addImpression(impression, (CampaignImpressionList) builder.instance);
                    }
                }
                CampaignImpressionList cleared = (CampaignImpressionList) builder.build();
                Logging.logd("New cleared impression list: " + cleared.toString());
                ProtoStorageClient storageClient = impressionStorageClient.storageClient;
                storageClient.getClass();
                ImpressionStore impressionStore = new ImpressionStore(storageClient, cleared);
                // Nothing is written until the Completable is subscribed. Then the store writes
                // the cleared list, and on completion the DelegatingAction runs with the client
                // and that list.
                return Completable.fromCallable(impressionStore).doOnComplete(new DelegatingAction(2, impressionStorageClient, cleared));
            default:
                RateLimiterClient rateLimiterClient = (RateLimiterClient) this.primary;
                RateLimit limit = (RateLimit) this.secondary;
                CampaignList campaignList = (CampaignList) value;
                rateLimiterClient.getClass();
                // A fresh counter from the client is passed as the default for the limit's key.
                ActiveCampaign activeCampaign = campaignList.findOrDefault(limit.limiterKey(), rateLimiterClient.newActiveCampaign());
                if (activeCampaign != null) {
                    // If the filter drops the counter, a fresh counter takes its place, so the map
                    // step always receives exactly one counter.
                    return Observable.just(activeCampaign).filter(new ActionFactory(3, rateLimiterClient, limit)).switchIfEmpty(Observable.just(rateLimiterClient.newActiveCampaign())).map(new LimitMappers(1, campaignList, limit)).flatMapCompletable(new WrapperCallback(rateLimiterClient, 5));
                }
                // Reached only when the lookup returned null, so the failure happens here rather
                // than inside the chain.
                throw new NullPointerException("The item is null");
        }
    }

    /**
     * getResult is read only on Android O or later, because the version check short-circuits. In
     * every other case the original task passes through unchanged.
     */
    @Override
    public final Object then(Task task) {
        Context context = (Context) this.primary;
        Intent intent = (Intent) this.secondary;
        // When starting the service returned 402, bind to it instead.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? FcmBroadcastProcessor.bindToMessagingService(context, intent).continueWith(DirectExecutor.INSTANCE, new FallbackContinuation(3)) : task;
    }
}
