// Stands in for the Smaato SDK's OMViewabilityPlugin DI module: each provider hands back its own name in place of the SDK object it builds; each registration adds its own name or the module.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class OMViewabilityPlugin {
    public static Object a(DiConstructor diConstructor) {
        return "OMViewabilityPlugin.a";
    }

    public static Object f(DiConstructor diConstructor) {
        return "OMViewabilityPlugin.f";
    }

    public static Object b(DiConstructor diConstructor) {
        return "OMViewabilityPlugin.b";
    }

    public static void registerDependencies(DiRegistry registry) {
        registry.modules.add("OMViewabilityPlugin.registerDependencies");
    }
}
