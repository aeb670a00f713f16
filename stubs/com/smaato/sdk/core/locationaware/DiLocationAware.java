// Stands in for the Smaato SDK's DiLocationAware DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiConstructor;

public class DiLocationAware {
    public static Object b(DiConstructor diConstructor) {
        return "DiLocationAware.b";
    }

    public static Object f(DiConstructor diConstructor) {
        return "DiLocationAware.f";
    }
}
