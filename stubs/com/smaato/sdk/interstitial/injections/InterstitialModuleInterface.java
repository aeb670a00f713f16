// Stands in for the Smaato SDK's InterstitialModuleInterface DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.interstitial.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class InterstitialModuleInterface {
    public static Object e(DiConstructor diConstructor) {
        return "InterstitialModuleInterface.e";
    }
}
