// Stand-in for Firebase In-App Messaging's CampaignCacheClient: the response held in memory, the clock and the
// context whose files directory holds the cache file.
package app.inappmessaging;

import android.content.Context;

import app.internal.ImpressionCache;
import app.protos.CampaignsResponse;

public class CampaignCacheClient {
    public CampaignsResponse cachedResponse;
    public final Clock clock;
    public final Context context;
    public final ImpressionCache storageClient = new ImpressionCache();

    public CampaignCacheClient(Clock clock, Context context) {
        this.clock = clock;
        this.context = context;
    }
}
