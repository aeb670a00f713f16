// Stands in for the Smaato SDK's DiMacros DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;

public class DiMacros {
    public static Object a(DiConstructor diConstructor) {
        return "DiMacros.a";
    }

    public static Object g(DiConstructor diConstructor) {
        return "DiMacros.g";
    }

    public static Object h(DiConstructor diConstructor) {
        return "DiMacros.h";
    }

    public static Object r(DiConstructor diConstructor) {
        return "DiMacros.r";
    }

    public static Object s(DiConstructor diConstructor) {
        return "DiMacros.s";
    }

    public static Object u(DiConstructor diConstructor) {
        return "DiMacros.u";
    }

    public static Object b(DiConstructor diConstructor) {
        return "DiMacros.b";
    }

    public static Object j(DiConstructor diConstructor) {
        return "DiMacros.j";
    }
}
