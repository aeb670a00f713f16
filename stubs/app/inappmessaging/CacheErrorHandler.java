// Stands in for Firebase In-App Messaging's "drop the cached campaigns on error" step.
package app.inappmessaging;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import io.reactivex.functions.Consumer;

public class CacheErrorHandler implements Consumer<Throwable> {
    public final CampaignCacheClient cacheClient;
    public final int kind;

    public CacheErrorHandler(CampaignCacheClient cacheClient, int kind) {
        this.cacheClient = cacheClient;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        cacheClient.cachedResponse = null;
    }
}
