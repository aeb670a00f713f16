/*
 * Combines three callbacks behind a kind code and two operands. execute() marks a batch of events
 * as sent. run() either stores a fetched response in the campaign cache (kind 1) or reports a
 * display error for the handler's message. accept() hands parse results to the creative parser
 * (kind 3) or, for any other kind, the linear parser.
 */
package app.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import io.reactivex.functions.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.Collection;
import java.util.List;

public final class DispatchCallback implements SynchronizationGuard.CriticalSection, Action, NonNullConsumer {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DispatchCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Records the events as successfully sent under the guard, and returns null because no result
     * is needed.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.primary;
        Iterable iterable = (Iterable) this.secondary;
        uploader.eventStore.recordSuccess(iterable);
        return null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Replaces the cache client's in-memory response with the one held in secondary.
            case 1:
                ((CampaignCacheClient) this.primary).cachedResponse = (FetchEligibleCampaignsResponse) this.secondary;
                return;
            default:
                DisplayCallbacksImpl handler = (DisplayCallbacksImpl) this.primary;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.secondary;
                MetricsLoggerClient metricsLoggerClient = handler.metricsLoggerClient;
                metricsLoggerClient.getClass();
                InAppMessage inAppMessage = handler.inAppMessage;
                // Test messages skip the error impression listener but are still delivered to the
                // developer error listeners.
                if (!inAppMessage.getCampaignMetadata().getIsTestMessage()) {
                    Task idTask = metricsLoggerClient.firebaseInstallations.getId();
                    ImpressionIdListener impressionListener = new ImpressionIdListener(metricsLoggerClient, inAppMessage, errorReason);
                    // The listener runs on the metrics executor only after the installation id
                    // lookup succeeds.
                    idTask.addOnSuccessListener(metricsLoggerClient.executor, impressionListener);
                }
                DeveloperListenerManager listenerManager = metricsLoggerClient.developerListenerManager;
                // Each error listener gets its own executor task carrying both the message and the
                // error reason, so delivery may finish after run() returns.
                for (DeveloperListenerManager.ErrorsExecutorAndListener registration : (Collection<DeveloperListenerManager.ErrorsExecutorAndListener>) listenerManager.registeredErrorListeners.values()) {
                    listenerManager.executor.execute(new ListenerTask(1, registration, inAppMessage, errorReason));
                }
                return;
        }
    }

    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            case 3:
                CreativeParser.b((Creative.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
            default:
                LinearParser.a((Linear.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
        }
    }
}
