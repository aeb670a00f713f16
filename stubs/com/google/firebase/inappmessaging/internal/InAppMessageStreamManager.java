// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager: data-collection switch, the campaign
// service client, the analytics manager that records fetched responses, the test-device helper, and the rate
// limiter with the limit it applies.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class InAppMessageStreamManager {
    public interface ApiClient {
        FetchEligibleCampaignsResponse getFiams(Object installationId, CampaignImpressionList impressions) throws Exception;
    }

    public final DataCollectionHelper dataCollectionHelper = new DataCollectionHelper();
    public final ApiClient apiClient;
    public final List<Object> responseRecorder = new ArrayList<>();
    public final TestDeviceHelper testDeviceHelper = new TestDeviceHelper();
    public CampaignCacheClient campaignCacheClient;
    public ImpressionStorageClient impressionStorageClient;
    public FirebaseInstallationsApi firebaseInstallations;
    public Executor executor;
    public Schedulers schedulers;
    public RateLimiterClient rateLimiterClient;
    public RateLimit rateLimit;

    public InAppMessageStreamManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
