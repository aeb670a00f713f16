// Stands in for the Smaato SDK's BannerModuleInterface DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.banner.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class BannerModuleInterface {
    public static void registerDependencies(BannerModuleInterface module, DiRegistry registry) {
        registry.modules.add(module);
    }

    public static Object c(BannerModuleInterface module, DiConstructor diConstructor) {
        return "BannerModuleInterface.c";
    }

    public static Object b(DiConstructor diConstructor) {
        return "BannerModuleInterface.b";
    }

    public static Object d(DiConstructor diConstructor) {
        return "BannerModuleInterface.d";
    }

    public static Object e(DiConstructor diConstructor) {
        return "BannerModuleInterface.e";
    }

    public static Object f(DiConstructor diConstructor) {
        return "BannerModuleInterface.f";
    }
}
