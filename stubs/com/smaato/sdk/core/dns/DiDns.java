// Stands in for the Smaato SDK's DiDns DI module: each registration adds its own name.
package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiRegistry;

public class DiDns {
    public static void registerDependencies(DiRegistry registry) {
        registry.modules.add("DiDns.registerDependencies");
    }
}
