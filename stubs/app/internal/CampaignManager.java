// Stand-in for Firebase In-App Messaging's RateLimiterClient: its clock, its stored limits and fresh counters.
package app.internal;

import app.inappmessaging.Clock;

public class CampaignManager {
    public static final CampaignList emptyCampaigns = new CampaignList();
    public final Clock clock;

    public CampaignManager(Clock clock) {
        this.clock = clock;
    }

    public ActiveCampaign newActiveCampaign() {
        return new ActiveCampaign(clock.now(), 0);
    }
}
