// Stand-in for Firebase In-App Messaging's service-fetch lambda: asks the campaign service with the installation
// id and the impressions.
package app.fetch;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import app.protos.CampaignsResponse;
import app.protos.ImpressionList;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public class CampaignFetcher implements Function<Object, MaybeSource<CampaignsResponse>> {
    public final InAppMessageStreamManager streamManager;
    public final ImpressionList impressions;

    public CampaignFetcher(InAppMessageStreamManager streamManager, ImpressionList impressions) {
        this.streamManager = streamManager;
        this.impressions = impressions;
    }

    @Override
    public MaybeSource<CampaignsResponse> apply(Object installationId) {
        return Maybe.fromCallable(() -> streamManager.apiClient.getFiams(installationId, impressions));
    }
}
