// Stand-in for Firebase In-App Messaging's RateLimiterClient: its clock, its stored limits and fresh counters.
package com.google.firebase.inappmessaging.internal;

import app.internal.ActiveCampaign;
import app.internal.CampaignList;
import com.google.firebase.inappmessaging.internal.time.Clock;

import io.reactivex.Maybe;

/**
 * Lacks the real client's rate-limit check and increment; it only makes fresh counters.
 */
public class RateLimiterClient {
    public static final CampaignList emptyCampaigns = new CampaignList();
    public final Clock clock;
    public final ProtoStorageClient storageClient = new ProtoStorageClient();
    public Maybe<CampaignList> cachedLimits = Maybe.empty();

    public RateLimiterClient(Clock clock) {
        this.clock = clock;
    }

    public ActiveCampaign newActiveCampaign() {
        return new ActiveCampaign(clock.now(), 0);
    }
}
