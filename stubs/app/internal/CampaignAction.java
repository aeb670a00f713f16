// Stands in for Firebase In-App Messaging's rate-limiter lambdas: kind 1 keeps the written limits in memory.
package app.internal;

import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;

public class CampaignAction implements Action {
    public final int kind;
    public final RateLimiterClient manager;
    public final CampaignList limits;

    public CampaignAction(int kind, RateLimiterClient manager, CampaignList limits) {
        this.kind = kind;
        this.manager = manager;
        this.limits = limits;
    }

    @Override
    public void run() {
        manager.cachedLimits = Maybe.just(limits);
    }
}
