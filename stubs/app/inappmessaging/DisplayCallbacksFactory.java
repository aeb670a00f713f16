// Stands in for Firebase In-App Messaging's DisplayCallbacksFactory: the services each message's callbacks share.
package app.inappmessaging;

import app.internal.CampaignManager;
import app.internal.ImpressionTracker;

public class DisplayCallbacksFactory {
    public ImpressionTracker storageClient;
    public Clock clock;
    public Schedulers schedulers;
    public CampaignManager rateLimiter;
    public CampaignCacheClient campaignCache;
    public ImpressionManager impressionManager;
    public MessageStreamManager.DataCollection collectionHelper;
}
