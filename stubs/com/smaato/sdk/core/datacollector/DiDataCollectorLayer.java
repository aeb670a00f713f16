// Stands in for the Smaato SDK's DiDataCollectorLayer DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;

public class DiDataCollectorLayer {
    public static Object a(DiConstructor diConstructor) {
        return "DiDataCollectorLayer.a";
    }

    public static Object b(DiConstructor diConstructor) {
        return "DiDataCollectorLayer.b";
    }

    public static Object d(DiConstructor diConstructor) {
        return "DiDataCollectorLayer.d";
    }

    public static Object g(DiConstructor diConstructor) {
        return "DiDataCollectorLayer.g";
    }

    public static Object e(DiConstructor diConstructor) {
        return "DiDataCollectorLayer.e";
    }
}
