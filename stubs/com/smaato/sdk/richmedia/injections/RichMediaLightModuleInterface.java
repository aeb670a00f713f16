// Stands in for the Smaato SDK's RichMediaLightModuleInterface DI module: each provider hands back its own name in place of the SDK object it builds; each registration adds its own name or the module.
package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class RichMediaLightModuleInterface {
    public static Object m(RichMediaLightModuleInterface module, DiConstructor diConstructor) {
        return "RichMediaLightModuleInterface.m";
    }

    public static Object e(DiConstructor diConstructor) {
        return "RichMediaLightModuleInterface.e";
    }

    public static Object o(DiConstructor diConstructor) {
        return "RichMediaLightModuleInterface.o";
    }

    public static Object s(DiConstructor diConstructor) {
        return "RichMediaLightModuleInterface.s";
    }

    public static Object v(DiConstructor diConstructor) {
        return "RichMediaLightModuleInterface.v";
    }

    public static Object g(DiConstructor diConstructor) {
        return "RichMediaLightModuleInterface.g";
    }

    public static void b(DiRegistry registry) {
        registry.modules.add("RichMediaLightModuleInterface.b");
    }

    public static void registerDependencies(RichMediaLightModuleInterface module, DiRegistry registry) {
        registry.modules.add(module);
    }
}
