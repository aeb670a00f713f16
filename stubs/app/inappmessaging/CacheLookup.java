// Stands in for Firebase In-App Messaging's in-memory campaign cache read: empty when nothing is cached.
package app.inappmessaging;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import java.util.concurrent.Callable;

public class CacheLookup implements Callable<Object> {
    public final CampaignCacheClient cacheClient;

    public CacheLookup(CampaignCacheClient cacheClient) {
        this.cacheClient = cacheClient;
    }

    @Override
    public Object call() {
        return cacheClient.cachedResponse;
    }
}
