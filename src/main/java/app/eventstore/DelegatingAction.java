/*
 * Adapts one object to three callback interfaces using two captured values, target and obj. accept
 * and run choose their branch by kind, with unmatched kinds going to their default branch; apply
 * ignores kind. accept forwards both captured values and its argument to static parser and builder
 * helpers, and apply reports whether any event is stored for a transport context. run either
 * handles a click on an in-app message action or caches an impression list. The constructor takes
 * kind first, then target and obj.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import app.inappmessaging.ImpressionIdListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import app.inappmessaging.ListenerTask;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.Action;

import io.reactivex.Maybe;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Delegating implementation of several callback interfaces; {@code kind} selects the behaviour. */
public final class DelegatingAction implements SQLiteEventStore.Function, io.reactivex.functions.Action, NonNullConsumer {

    /**
     * Read only by accept and run; apply works the same for any kind.
     */
    public final int kind;
    public final Object target;
    /**
     * Second captured value; its type depends on the branch, from a listener or list to an action,
     * context or impression list.
     */
    public final Object obj;

    public DelegatingAction(int kind, Object target, Object obj) {
        this.kind = kind;
        this.target = target;
        this.obj = obj;
    }

    @Override
    public final void accept(Object o) {
        // Each branch casts target, obj and the argument to the types its helper takes and then
        // forwards them.
        switch (kind) {
            case 3:
                NonNullConsumerUtils.a((NonNullConsumer) target, (NonNullConsumer) obj, o);
                return;
            case 4:
                VastTreeBuilder.a((Set) target, (NonNullConsumer) obj, (VastResult) o);
                return;
            case 5:
                CreativeParser.d((Creative.Builder) target, (List) obj, (ParseResult) o);
                return;
            case 6:
                InLineParser.h((List) target, (List) obj, (ParseResult) o);
                return;
            case 7:
                LinearParser.g((Linear.Builder) target, (List) obj, (ParseResult) o);
                return;
            default:
                WrapperParser.i((Wrapper.Builder) target, (List) obj, (ParseResult) o);
                return;
        }
    }

    @Override
    public final Object apply(Object o) {
        // target must be the event store and obj the transport context whose events are checked.
        SQLiteEventStore store = (SQLiteEventStore) target;
        TransportContext transportContext = (TransportContext) obj;
        SQLiteDatabase db = (SQLiteDatabase) o;

        Long contextId = SQLiteEventStore.getTransportContextId(db, transportContext);

        // When the context has no id row, FALSE is returned without querying events; otherwise
        // RecordMapper(1) turns the at-most-one-row cursor into a Boolean, for example 1 row gives
        // true and 0 rows give false.
        return contextId == null
                ? Boolean.FALSE
                : (Boolean) SQLiteEventStore.tryWithCursor(
                        store.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[] {contextId.toString()}),
                        new RecordMapper(1));
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                {
                    // Kind 1 handles an action taken on a displayed message; target holds the
                    // displayed message and its metrics client.
                    DisplayCallbacksImpl evaluator = (DisplayCallbacksImpl) target;
                    Action action = (Action) obj;
                    MetricsLoggerClient metricsLoggerClient = evaluator.metricsLoggerClient;
                    InAppMessage campaign = evaluator.inAppMessage;

                    // Test messages skip the id lookup and the fiam_action event, but click
                    // listeners below are still notified.
                    if (!campaign.getCampaignMetadata().getIsTestMessage()) {
                        Task task = metricsLoggerClient.firebaseInstallations.getId();
                        ImpressionIdListener idListener = new ImpressionIdListener(metricsLoggerClient, campaign);
                        // The id listener runs on the metrics executor once the id task succeeds;
                        // logEvent is called right away, not after the id arrives.
                        task.addOnSuccessListener(metricsLoggerClient.executor, idListener);
                        metricsLoggerClient.logEvent(campaign, "fiam_action", true);
                    }

                    DeveloperListenerManager registry = metricsLoggerClient.developerListenerManager;
                    // Each registered click listener gets its own task on the registry's executor;
                    // with none registered, no task is queued.
                    for (DeveloperListenerManager.ClicksExecutorAndListener listeners :
                            (Collection<DeveloperListenerManager.ClicksExecutorAndListener>) registry.registeredClickListeners.values()) {
                        ListenerTask listenerTask = new ListenerTask(0, listeners, campaign, action);
                        registry.executor.execute(listenerTask);
                    }
                    return;
                }
            default:
                {
                    ImpressionStorageClient storage = (ImpressionStorageClient) target;
                    CampaignImpressionList impressions = (CampaignImpressionList) obj;
                    // Replaces the client's in-memory cached value with this list.
                    storage.cachedImpressions = Maybe.just(impressions);
                    return;
                }
        }
    }
}
