// Stands in for Firebase In-App Messaging's ProtoStorageClient: the one message it stores.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Maybe;

public class ProtoStorageClient {
    public Object stored;

    /** The stored message, or nothing; defaultInstance names the message type. */
    public Maybe read(Object defaultInstance) {
        return stored == null ? Maybe.empty() : Maybe.just(stored);
    }
}
