// Stands in for the Smaato SDK's DiRemoteConfig DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.core.remoteconfig;

import com.smaato.sdk.core.di.DiConstructor;

public class DiRemoteConfig {
    public static Object b(DiConstructor diConstructor) {
        return "DiRemoteConfig.b";
    }
}
