// Stands in for the Smaato SDK's remote config cache: the config last loaded.
package com.smaato.sdk.core.remoteconfig;

public class GenericRemoteConfigResourceCache {
    public GenericRemoteConfig config;

    public GenericRemoteConfig getConfig() {
        return config;
    }
}
