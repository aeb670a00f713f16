/*
 * Another multi-role callback built from a kind code and two operands. execute() records
 * dropped-event counts per log source in the client health metrics store. test() decides whether a
 * rate-limit counter still allows an event. apply() builds the campaign fetch stream from the
 * cache stream and the service. accept() passes parse results to a parser chosen by kind.
 */
package app.inappmessaging;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import androidx.appcompat.widget.r1_2;

import com.google.protobuf.GeneratedMessageLite;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import app.fetch.CampaignFetcher;
import app.internal.ActiveCampaign;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import app.internal.DeviceHelperConsumers;
import app.internal.ErrorLoggers;
import app.internal.ManagerConsumers;
import app.internal.RecordResponseConsumer;
import app.internal.StreamFilters;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CampaignFetchAction implements SynchronizationGuard.CriticalSection, Function, Predicate, NonNullConsumer {
    /**
     * Read only by accept(). Values 3 to 5 select the ad, icon and inline parsers, and any other
     * value selects the linear parser.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public CampaignFetchAction(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Each entry maps a log source name to its dropped count, and each is recorded with the
     * invalid-payload reason. An empty map records nothing. Returns null because no result is
     * needed.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.primary;
        Map droppedCounts = (Map) this.secondary;
        uploader.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
            uploader.clientHealthMetricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final boolean test(Object value) {
        // For example, with a limit of 3 per 60000 ms, a counter started 70000 ms ago passes
        // whatever its count. A counter started 10000 ms ago passes only while its count is 0, 1
        // or 2.
        RateLimiterClient rateLimiterClient = (RateLimiterClient) this.primary;
        RateLimit limit = (RateLimit) this.secondary;
        ActiveCampaign activeCampaign = (ActiveCampaign) value;
        // True when the counter's time window has passed or its count is still below the limit.
        return limit.timeToLiveMillis() < rateLimiterClient.clock.now() - activeCampaign.getStartTime() || activeCampaign.getCount() < limit.limit();
    }

    @Override
    public final Object apply(Object value) {
        Maybe zeroResponseSkipObservable;
        InAppMessageStreamManager streamManager = (InAppMessageStreamManager) this.primary;
        Maybe cacheStream = (Maybe) this.secondary;
        // The stored impression list, which the fetcher sends along with the request.
        CampaignImpressionList impressions = (CampaignImpressionList) value;
        // With automatic data collection off, no request is made. The stream emits an empty
        // response whose expiration is set to 1.
        if (!streamManager.dataCollectionHelper.isAutomaticDataCollectionEnabled()) {
            Logging.logi("Automatic data collection is disabled, not attempting campaign fetch from service.");
            GeneratedMessageLite.Builder emptyBuilder = FetchEligibleCampaignsResponse.newBuilder();
            emptyBuilder.copyOnWrite();
            FetchEligibleCampaignsResponse.setExpiration((FetchEligibleCampaignsResponse) emptyBuilder.instance, 1L);
            zeroResponseSkipObservable = Maybe.just((FetchEligibleCampaignsResponse) emptyBuilder.build());
        } else {
            // The fetcher runs only for a cache value that passes the StreamFilters check. If the
            // filter drops the value, this Maybe completes empty.
            Maybe fetched = new MaybeFlatten<>(new MaybeFilter<>(cacheStream, new StreamFilters(5)), new CampaignFetcher(streamManager, impressions));
            GeneratedMessageLite.Builder emptyBuilder = FetchEligibleCampaignsResponse.newBuilder();
            emptyBuilder.copyOnWrite();
            FetchEligibleCampaignsResponse.setExpiration((FetchEligibleCampaignsResponse) emptyBuilder.instance, 1L);
            // An empty result becomes an empty response with expiration 1. Each success then
            // passes through the side-effect consumers in this order. Any error is logged and
            // replaced by an empty Maybe, so the subscriber never receives it.
            zeroResponseSkipObservable = fetched.switchIfEmpty(Maybe.just((FetchEligibleCampaignsResponse) emptyBuilder.build())).doOnSuccess(new r1_2()).doOnSuccess(new ManagerConsumers(streamManager, 1)).doOnSuccess(new RecordResponseConsumer(streamManager.responseRecorder)).doOnSuccess(new DeviceHelperConsumers(streamManager.testDeviceHelper, 1)).doOnError(new ErrorLoggers(1)).onErrorResumeNext(MaybeEmpty.INSTANCE);
        }
        return zeroResponseSkipObservable;
    }

    @Override
    public final void accept(Object result) {
        // Each parser is given the builder in primary and the list in secondary, along with the
        // result.
        switch (this.kind) {
            case 3:
                AdParser.e((Ad.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
            case 4:
                IconParser.g((Icon.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
            case 5:
                InLineParser.l((InLine.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
            default:
                LinearParser.c((Linear.Builder) this.primary, (List) this.secondary, (ParseResult) result);
                return;
        }
    }
}
