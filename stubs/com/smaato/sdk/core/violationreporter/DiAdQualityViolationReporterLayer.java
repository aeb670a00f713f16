// Stands in for the Smaato SDK's DiAdQualityViolationReporterLayer DI module: each provider hands back its own name in place of the SDK object it builds.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdQualityViolationReporterLayer {
    public static Object a(DiConstructor diConstructor) {
        return "DiAdQualityViolationReporterLayer.a";
    }

    public static Object e(DiConstructor diConstructor) {
        return "DiAdQualityViolationReporterLayer.e";
    }
}
