// Stands in for the Smaato SDK's rewarded DI module.
package com.smaato.sdk.rewarded.injections;

import com.smaato.sdk.core.di.DiRegistry;

public class RewardedAdsModuleInterface {
    public static void registerDependencies(RewardedAdsModuleInterface module, DiRegistry registry) {
        registry.modules.add(module);
    }
}
