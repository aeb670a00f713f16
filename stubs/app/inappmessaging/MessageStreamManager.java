// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager: data-collection switch, the campaign
// service client, the analytics manager that records fetched responses, the test-device helper, and the rate
// limiter with the limit it applies.
package app.inappmessaging;

import app.protos.CampaignsResponse;
import app.internal.CampaignManager;
import app.internal.ImpressionTracker;
import app.model.CampaignLimit;
import app.protos.ImpressionList;

import identity.IdentityProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MessageStreamManager {
    public interface ApiClient {
        CampaignsResponse getFiams(Object installationId, ImpressionList impressions) throws Exception;
    }

    public static class DataCollection {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public final DataCollection dataCollection = new DataCollection();
    public final ApiClient apiClient;
    public final List<Object> responseRecorder = new ArrayList<>();
    public final DeviceStateHelper deviceStateHelper = new DeviceStateHelper();
    public CampaignCacheClient campaignCacheClient;
    public ImpressionTracker impressionStore;
    public IdentityProvider identityProvider;
    public Executor executor;
    public Schedulers schedulers;
    public CampaignManager rateLimiter;
    public CampaignLimit rateLimit;

    public MessageStreamManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
