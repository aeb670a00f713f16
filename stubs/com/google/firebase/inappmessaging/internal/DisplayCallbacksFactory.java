// Stands in for Firebase In-App Messaging's DisplayCallbacksFactory: the services each message's callbacks share.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;

public class DisplayCallbacksFactory {
    public ImpressionStorageClient storageClient;
    public Clock clock;
    public Schedulers schedulers;
    public RateLimiterClient rateLimiter;
    public CampaignCacheClient campaignCache;
    public MetricsLoggerClient impressionManager;
    public InAppMessageStreamManager.DataCollection collectionHelper;
}
