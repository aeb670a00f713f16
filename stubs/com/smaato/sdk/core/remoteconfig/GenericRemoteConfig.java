// Stands in for the Smaato SDK's remote config values.
package com.smaato.sdk.core.remoteconfig;

public final class GenericRemoteConfig {
    public final String somaUrl;

    public GenericRemoteConfig(String somaUrl) {
        this.somaUrl = somaUrl;
    }

    public String getSomaUrl() {
        return somaUrl;
    }
}
