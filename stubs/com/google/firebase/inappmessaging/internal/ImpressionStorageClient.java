// Stands in for Firebase In-App Messaging's ImpressionStorageClient: the impressions it holds in memory and its storage.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;

public class ImpressionStorageClient {
    public static final CampaignImpressionList emptyImpressions = new CampaignImpressionList();

    public Maybe<CampaignImpressionList> cachedImpressions = Maybe.empty();
    public ProtoStorageClient storageClient = new ProtoStorageClient();

    public Maybe<CampaignImpressionList> readAll() {
        return cachedImpressions;
    }
}
