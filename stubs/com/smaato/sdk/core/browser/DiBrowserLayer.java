// Stands in for the Smaato SDK's DiBrowserLayer DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiConstructor;

public class DiBrowserLayer {
    public static Object a(DiConstructor diConstructor) {
        return "DiBrowserLayer.a";
    }

    public static Object f(DiConstructor diConstructor) {
        return "DiBrowserLayer.f";
    }
}
