// Stands in for Firebase In-App Messaging's ImpressionStorageClient: the impressions it holds in memory and its storage.
package app.internal;

import app.protos.ImpressionList;

import io.reactivex.Maybe;

public class ImpressionTracker {
    public static final ImpressionList emptyImpressions = new ImpressionList();

    public Maybe<ImpressionList> cachedImpressions = Maybe.empty();
    public ImpressionCache cache = new ImpressionCache();

    public Maybe<ImpressionList> readAll() {
        return cachedImpressions;
    }
}
