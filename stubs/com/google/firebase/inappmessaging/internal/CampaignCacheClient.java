// Stand-in for Firebase In-App Messaging's CampaignCacheClient: the response held in memory, the clock and the
// context whose files directory holds the cache file.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;
import android.content.Context;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignCacheClient {
    public FetchEligibleCampaignsResponse cachedResponse;
    public final Clock clock;
    public final Context context;
    public final ProtoStorageClient storageClient = new ProtoStorageClient();

    public CampaignCacheClient(Clock clock, Context context) {
        this.clock = clock;
        this.context = context;
    }
}
