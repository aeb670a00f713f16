// Stand-in for Firebase In-App Messaging's rate-limit increment filter (kind 3): the counter's window is still open.
package app.eventstore;

import app.internal.ActiveCampaign;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import io.reactivex.functions.Predicate;

public class ActionFactory implements Predicate<ActiveCampaign> {
    public final int kind;
    public final RateLimiterClient rateLimiterClient;
    public final RateLimit limit;

    public ActionFactory(int kind, RateLimiterClient rateLimiterClient, RateLimit limit) {
        this.kind = kind;
        this.rateLimiterClient = rateLimiterClient;
        this.limit = limit;
    }

    @Override
    public boolean test(ActiveCampaign counter) {
        return !(limit.timeToLiveMillis() < rateLimiterClient.clock.now() - counter.getStartTime());
    }
}
