// Stands in for Firebase In-App Messaging's merged lambdas: kind 1 the rate-limit filter (drops a campaign when the
// stream manager's rate limiter has reached its limit), kind 2 a task's outcome handed to a Maybe on the executor.
package adapters;

import app.inappmessaging.CampaignFetchAction;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import com.google.android.gms.tasks.Task;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Function;

import java.util.concurrent.Executor;

public class DualTargetAdapter implements Function<Object, Maybe<Object>>, MaybeOnSubscribe<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualTargetAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Maybe<Object> apply(Object campaign) {
        InAppMessageStreamManager manager = (InAppMessageStreamManager) first;
        RateLimiterClient rateLimiter = manager.rateLimiterClient;
        RateLimit limit = manager.rateLimit;
        // The limiter's counter for the limit passes while its window is over or its count is below the limit.
        return rateLimiter.cachedLimits.defaultIfEmpty(RateLimiterClient.emptyCampaigns)
                .map(limits -> limits.findOrDefault(limit.limiterKey(), rateLimiter.newActiveCampaign()))
                .filter(new CampaignFetchAction(0, rateLimiter, limit))
                .map(counter -> campaign);
    }

    @Override
    public void subscribe(MaybeEmitter<Object> emitter) {
        Task<Object> task = (Task<Object>) first;
        task.addOnSuccessListener((Executor) second, result -> {
            emitter.onSuccess(result);
        });
        // The failure listener is added without the executor, so Play services Tasks report
        // failures on the main thread here, unlike Firebase, which passes the executor for both
        // listeners.
        task.addOnFailureListener(emitter::onError);
    }
}
