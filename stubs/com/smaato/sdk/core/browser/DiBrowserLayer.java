// Stands in for the Smaato SDK's DiBrowserLayer DI module: each provider hands back its own name in place of the SDK object it builds; each registration adds its own name or the module.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiBrowserLayer {
    public static Object a(DiConstructor diConstructor) {
        return "DiBrowserLayer.a";
    }

    public static Object f(DiConstructor diConstructor) {
        return "DiBrowserLayer.f";
    }

    public static Object b(DiConstructor diConstructor) {
        return "DiBrowserLayer.b";
    }

    public static void registerDependencies(DiRegistry registry) {
        registry.modules.add("DiBrowserLayer.registerDependencies");
    }
}
