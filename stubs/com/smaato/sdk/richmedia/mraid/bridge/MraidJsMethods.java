// Stands in for the Smaato SDK's MRAID JS methods: hands a method call to its handler.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

import java.util.Collections;

public class MraidJsMethods {
    public static void g(String method, BiConsumer handler) {
        handler.accept(method, Collections.emptyMap());
    }

    public static void h(BiConsumer handler) {
        g("close", handler);
    }
}
