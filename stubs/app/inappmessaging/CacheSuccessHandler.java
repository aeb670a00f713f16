// Stands in for Firebase In-App Messaging's "keep the campaigns read from storage in memory" step.
package app.inappmessaging;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public class CacheSuccessHandler implements Consumer<Object> {
    public final CampaignCacheClient cacheClient;
    public final int kind;

    public CacheSuccessHandler(CampaignCacheClient cacheClient, int kind) {
        this.cacheClient = cacheClient;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        cacheClient.cachedResponse = (FetchEligibleCampaignsResponse) response;
    }
}
