// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl and the display callbacks' enums.
package app.inappmessaging;

import app.internal.CampaignManager;
import app.internal.ImpressionTracker;

import messages.InAppMessageModel;

public class DisplayCallbacks {
    public enum ErrorReason { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }

    public enum DismissType { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }

    public final ImpressionManager impressionManager;
    public final InAppMessageModel inAppMessage;

    public DisplayCallbacks(ImpressionManager impressionManager, InAppMessageModel inAppMessage) {
        this.impressionManager = impressionManager;
        this.inAppMessage = inAppMessage;
    }

    /** Callbacks for one displayed message; the stand-in keeps its impression manager and message. */
    public DisplayCallbacks(ImpressionTracker storageClient, Clock clock, Schedulers schedulers, CampaignManager rateLimiter,
            CampaignCacheClient campaignCache, ImpressionManager impressionManager,
            MessageStreamManager.DataCollection collectionHelper, InAppMessageModel inAppMessage, String triggeringEvent) {
        this(impressionManager, inAppMessage);
    }
}
