// Stands in for the Smaato SDK's CoreLightModuleInterface DI module: each provider hands back its own name in place of the SDK object it builds; each registration adds its own name or the module.
package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class CoreLightModuleInterface {
    /**
     * Every provider here ignores its DiConstructor and looks nothing up, so no dependency is
     * built.
     */
    public static Object B(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.B";
    }

    public static Object G(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.G";
    }

    public static Object J(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.J";
    }

    public static Object b(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.b";
    }

    public static Object d(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.d";
    }

    public static Object f(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.f";
    }

    public static Object g(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.g";
    }

    public static Object h(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.h";
    }

    public static Object k(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.k";
    }

    public static Object l(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.l";
    }

    public static Object n(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.n";
    }

    public static Object q(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.q";
    }

    public static Object w(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.w";
    }

    public static Object z(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.z";
    }

    public static Object D(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.D";
    }

    public static Object e(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.e";
    }

    public static Object r(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.r";
    }

    public static Object s(DiConstructor diConstructor) {
        return "CoreLightModuleInterface.s";
    }

    /**
     * The module is only kept in the list and DiConstructor.instances stays untouched, so a later
     * get still yields null, where the SDK registers factories.
     */
    public static void registerDependencies(CoreLightModuleInterface module, DiRegistry registry) {
        registry.modules.add(module);
    }
}
