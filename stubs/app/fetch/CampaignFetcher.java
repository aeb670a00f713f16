// Stand-in for Firebase In-App Messaging's service-fetch lambda: asks the campaign service with the installation
// id and the impressions.
package app.fetch;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public class CampaignFetcher implements Function<Object, MaybeSource<FetchEligibleCampaignsResponse>> {
    public final InAppMessageStreamManager streamManager;
    public final CampaignImpressionList impressions;

    public CampaignFetcher(InAppMessageStreamManager streamManager, CampaignImpressionList impressions) {
        this.streamManager = streamManager;
        this.impressions = impressions;
    }

    @Override
    public MaybeSource<FetchEligibleCampaignsResponse> apply(Object installationId) {
        return Maybe.fromCallable(() -> streamManager.apiClient.getFiams(installationId, impressions));
    }
}
