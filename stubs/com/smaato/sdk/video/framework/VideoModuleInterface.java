// Stands in for the Smaato SDK's VideoModuleInterface DI module: each provider hands back its own name in place of the SDK object it builds; each registration adds its own name or the module.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class VideoModuleInterface {
    public static void registerDependencies(VideoModuleInterface module, DiRegistry registry) {
        registry.modules.add(module);
    }

    public static Object B(DiConstructor diConstructor) {
        return "VideoModuleInterface.B";
    }

    public static Object D(DiConstructor diConstructor) {
        return "VideoModuleInterface.D";
    }

    public static Object I(DiConstructor diConstructor) {
        return "VideoModuleInterface.I";
    }

    public static Object J(DiConstructor diConstructor) {
        return "VideoModuleInterface.J";
    }

    public static Object K(DiConstructor diConstructor) {
        return "VideoModuleInterface.K";
    }

    public static Object M(DiConstructor diConstructor) {
        return "VideoModuleInterface.M";
    }

    public static Object P(DiConstructor diConstructor) {
        return "VideoModuleInterface.P";
    }

    public static Object Q(DiConstructor diConstructor) {
        return "VideoModuleInterface.Q";
    }

    public static Object b(DiConstructor diConstructor) {
        return "VideoModuleInterface.b";
    }

    public static Object c(DiConstructor diConstructor) {
        return "VideoModuleInterface.c";
    }

    public static Object i(DiConstructor diConstructor) {
        return "VideoModuleInterface.i";
    }

    public static Object j(DiConstructor diConstructor) {
        return "VideoModuleInterface.j";
    }

    public static Object k(DiConstructor diConstructor) {
        return "VideoModuleInterface.k";
    }

    public static Object n(DiConstructor diConstructor) {
        return "VideoModuleInterface.n";
    }

    public static Object r(DiConstructor diConstructor) {
        return "VideoModuleInterface.r";
    }

    public static Object A(DiConstructor diConstructor) {
        return "VideoModuleInterface.A";
    }

    public static Object S(DiConstructor diConstructor) {
        return "VideoModuleInterface.S";
    }

    public static Object l(DiConstructor diConstructor) {
        return "VideoModuleInterface.l";
    }

    public static Object m(DiConstructor diConstructor) {
        return "VideoModuleInterface.m";
    }

    public static Object o(DiConstructor diConstructor) {
        return "VideoModuleInterface.o";
    }

    public static void N(DiRegistry registry) {
        registry.modules.add("VideoModuleInterface.N");
    }

    public static void q(DiRegistry registry) {
        registry.modules.add("VideoModuleInterface.q");
    }
}
