// Stands in for the Smaato SDK's MvvmCommonInterface DI module: each provider hands back its own name in place of the SDK object it builds; each registration adds its own name or the module.
package com.smaato.sdk.core.mvvm.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class MvvmCommonInterface {
    public static Object c(DiConstructor diConstructor) {
        return "MvvmCommonInterface.c";
    }

    public static Object f(DiConstructor diConstructor) {
        return "MvvmCommonInterface.f";
    }

    public static void registerDependencies(DiRegistry registry) {
        registry.modules.add("MvvmCommonInterface.registerDependencies");
    }
}
