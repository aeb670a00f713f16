// Stands in for the Smaato SDK's InterstitialModuleInterface DI module: each provider hands back its own name in place of the SDK object it builds; each registration adds its own name or the module.
package com.smaato.sdk.interstitial.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class InterstitialModuleInterface {
    public static Object e(DiConstructor diConstructor) {
        return "InterstitialModuleInterface.e";
    }

    public static void registerDependencies(InterstitialModuleInterface module, DiRegistry registry) {
        registry.modules.add(module);
    }
}
