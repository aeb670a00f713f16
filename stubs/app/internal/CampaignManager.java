// Stand-in for Firebase In-App Messaging's RateLimiterClient: its clock, its stored limits and fresh counters.
package app.internal;

import app.inappmessaging.Clock;

import io.reactivex.Maybe;

public class CampaignManager {
    public static final CampaignList emptyCampaigns = new CampaignList();
    public final Clock clock;
    public final ImpressionCache cache = new ImpressionCache();
    public Maybe<CampaignList> cachedLimits = Maybe.empty();

    public CampaignManager(Clock clock) {
        this.clock = clock;
    }

    public ActiveCampaign newActiveCampaign() {
        return new ActiveCampaign(clock.now(), 0);
    }
}
