// Stands in for the Smaato SDK's OMViewabilityPlugin DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiConstructor;

public class OMViewabilityPlugin {
    public static Object a(DiConstructor diConstructor) {
        return "OMViewabilityPlugin.a";
    }

    public static Object f(DiConstructor diConstructor) {
        return "OMViewabilityPlugin.f";
    }
}
