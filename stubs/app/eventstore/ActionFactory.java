// Stand-in for Firebase In-App Messaging's rate-limit increment filter (kind 3): the counter's window is still open.
package app.eventstore;

import app.internal.ActiveCampaign;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import app.model.CampaignLimit;
import io.reactivex.functions.Predicate;

public class ActionFactory implements Predicate<ActiveCampaign> {
    public final int kind;
    public final RateLimiterClient campaignManager;
    public final CampaignLimit limit;

    public ActionFactory(int kind, RateLimiterClient campaignManager, CampaignLimit limit) {
        this.kind = kind;
        this.campaignManager = campaignManager;
        this.limit = limit;
    }

    @Override
    public boolean test(ActiveCampaign counter) {
        return !(limit.getTimeToLiveMillis() < campaignManager.clock.now() - counter.getStartTime());
    }
}
