// Stands in for the Smaato SDK's DiPlayerLayer DI module: each provider hands back its own name in place of the SDK object it builds; each registration adds its own name or the module.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiPlayerLayer {
    public static Object a(DiConstructor diConstructor) {
        return "DiPlayerLayer.a";
    }

    public static Object i(DiConstructor diConstructor) {
        return "DiPlayerLayer.i";
    }

    public static Object k(DiConstructor diConstructor) {
        return "DiPlayerLayer.k";
    }

    public static Object o(DiConstructor diConstructor) {
        return "DiPlayerLayer.o";
    }

    public static Object q(DiConstructor diConstructor) {
        return "DiPlayerLayer.q";
    }

    public static Object r(DiConstructor diConstructor) {
        return "DiPlayerLayer.r";
    }

    public static Object t(DiConstructor diConstructor) {
        return "DiPlayerLayer.t";
    }

    public static Object z(DiConstructor diConstructor) {
        return "DiPlayerLayer.z";
    }

    public static Object b(DiConstructor diConstructor) {
        return "DiPlayerLayer.b";
    }

    public static Object h(DiConstructor diConstructor) {
        return "DiPlayerLayer.h";
    }

    public static Object m(DiConstructor diConstructor) {
        return "DiPlayerLayer.m";
    }

    public static void l(DiRegistry registry) {
        registry.modules.add("DiPlayerLayer.l");
    }

    public static void s(DiRegistry registry) {
        registry.modules.add("DiPlayerLayer.s");
    }

    public static void y(DiRegistry registry) {
        registry.modules.add("DiPlayerLayer.y");
    }
}
