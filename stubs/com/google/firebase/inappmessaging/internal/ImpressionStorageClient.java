// Stands in for Firebase In-App Messaging's ImpressionStorageClient: the impressions it holds in memory and its storage.
package com.google.firebase.inappmessaging.internal;

import app.protos.ImpressionList;

import io.reactivex.Maybe;

public class ImpressionStorageClient {
    public static final ImpressionList emptyImpressions = new ImpressionList();

    public Maybe<ImpressionList> cachedImpressions = Maybe.empty();
    public ProtoStorageClient cache = new ProtoStorageClient();

    public Maybe<ImpressionList> readAll() {
        return cachedImpressions;
    }
}
