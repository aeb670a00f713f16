// Stands in for the Smaato SDK's MvvmCommonInterface DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.core.mvvm.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class MvvmCommonInterface {
    public static Object c(DiConstructor diConstructor) {
        return "MvvmCommonInterface.c";
    }

    public static Object f(DiConstructor diConstructor) {
        return "MvvmCommonInterface.f";
    }
}
