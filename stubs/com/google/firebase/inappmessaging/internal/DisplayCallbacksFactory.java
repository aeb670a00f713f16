// Stands in for Firebase In-App Messaging's DisplayCallbacksFactory: the services each message's callbacks share.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;

public class DisplayCallbacksFactory {
    public ImpressionStorageClient impressionStorageClient;
    public Clock clock;
    public Schedulers schedulers;
    public RateLimiterClient rateLimiterClient;
    public CampaignCacheClient campaignCacheClient;
    public MetricsLoggerClient metricsLoggerClient;
    public DataCollectionHelper dataCollectionHelper;
}
