// Stands in for an obfuscated Firebase In-App Messaging log step: "Fetched from cache".
package com.google.android.gms.internal.ads;

import io.reactivex.functions.Consumer;

import com.google.firebase.inappmessaging.internal.Logging;

public final class p8_2 implements Consumer<Object> {
    @Override
    public void accept(Object value) {
        Logging.logd("Fetched from cache: " + value);
    }
}
