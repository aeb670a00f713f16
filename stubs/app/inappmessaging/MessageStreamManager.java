// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager: data-collection switch, the campaign
// service client, the analytics manager that records fetched responses, and the test-device helper.
package app.inappmessaging;

import app.protos.CampaignsResponse;
import app.internal.ImpressionTracker;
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
    public final List<Object> impressionsClearedFor = new ArrayList<>();
    public final DeviceStateHelper deviceStateHelper = new DeviceStateHelper();
    public CampaignCacheClient campaignCacheClient;
    public ImpressionTracker impressionStore;
    public IdentityProvider identityProvider;
    public Executor executor;
    public Schedulers schedulers;

    public MessageStreamManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
