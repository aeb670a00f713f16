// Stands in for Firebase In-App Messaging's "cache the fetched campaigns" step.
package app.inappmessaging;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public class FetchSuccessHandler implements Consumer<Object> {
    public final InAppMessageStreamManager manager;

    public FetchSuccessHandler(InAppMessageStreamManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object response) {
        manager.campaignCacheClient.cachedResponse = (FetchEligibleCampaignsResponse) response;
        manager.campaignCacheClient.storageClient.stored = response;
    }
}
