// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.time.Clock;

import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Declares no callback methods; the real class records impressions, clicks, dismissals and errors
 * through the clients its long constructor receives.
 */
public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    public final MetricsLoggerClient metricsLoggerClient;
    public final InAppMessage inAppMessage;

    public DisplayCallbacksImpl(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage) {
        this.metricsLoggerClient = metricsLoggerClient;
        this.inAppMessage = inAppMessage;
    }

    /** Callbacks for one displayed message; the stand-in keeps its metrics logger client and message. */
    public DisplayCallbacksImpl(ImpressionStorageClient storageClient, Clock clock, Schedulers schedulers, RateLimiterClient rateLimiter,
            CampaignCacheClient campaignCacheClient, MetricsLoggerClient metricsLoggerClient,
            DataCollectionHelper dataCollectionHelper, InAppMessage inAppMessage, String triggeringEvent) {
        this(metricsLoggerClient, inAppMessage);
    }
}
