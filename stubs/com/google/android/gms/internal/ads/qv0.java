// Stands in for an obfuscated Firebase In-App Messaging log step: "Cache read error".
package com.google.android.gms.internal.ads;

import io.reactivex.functions.Consumer;

import com.google.firebase.inappmessaging.internal.Logging;

public final class qv0 implements Consumer<Object> {
    @Override
    public void accept(Object value) {
        Logging.logd("Cache read error: " + value);
    }
}
