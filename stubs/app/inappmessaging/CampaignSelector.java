// Stands in for Firebase In-App Messaging's campaign selection: the first campaign of a response that the
// triggering event triggers and that the impressed, rate-limit and displayable filters let through becomes the
// triggered message; none: empty.
package app.inappmessaging;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

public class CampaignSelector implements Function<Object, Maybe<Object>> {
    public final InAppMessageStreamManager manager;
    public final String triggeringEvent;
    public final Function impressedFilter;
    public final Function rateLimitFilter;
    public final Function displayableFilter;

    public CampaignSelector(InAppMessageStreamManager manager, String triggeringEvent, Function impressedFilter,
            Function rateLimitFilter, Function displayableFilter) {
        this.manager = manager;
        this.triggeringEvent = triggeringEvent;
        this.impressedFilter = impressedFilter;
        this.rateLimitFilter = rateLimitFilter;
        this.displayableFilter = displayableFilter;
    }

    @Override
    public Maybe<Object> apply(Object response) {
        // The first passing campaign in response order wins, unlike Firebase In-App Messaging,
        // which also drops inactive campaigns and picks by priority.
        return Flowable.fromIterable(((FetchEligibleCampaignsResponse) response).getCampaigns())
                .filter(campaign -> campaign.triggeringEvents.contains(triggeringEvent))
                .concatMapMaybe(impressedFilter)
                .concatMapMaybe(rateLimitFilter)
                .concatMapMaybe(displayableFilter)
                .firstElement()
                .map(campaign -> new TriggeredInAppMessage(
                        new InAppMessage(((CampaignProto.ThickContent) campaign).campaignId, false), triggeringEvent));
    }
}
