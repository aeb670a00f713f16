// Stands in for an obfuscated Firebase In-App Messaging log step: "Cache read error".
package com.google.android.gms.internal.ads;

import io.reactivex.functions.Consumer;

import logs.Logger;

public final class qv0 implements Consumer<Object> {
    @Override
    public void accept(Object value) {
        Logger.logd("Cache read error: " + value);
    }
}
