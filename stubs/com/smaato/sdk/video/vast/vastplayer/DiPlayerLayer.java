// Stands in for the Smaato SDK's DiPlayerLayer DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiConstructor;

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
}
