// Stand-in for Firebase Remote Config's ConfigMetadataClient: the fetch settings and times it keeps.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {

    public final SharedPreferences frcMetadata;

    ConfigMetadataClient(SharedPreferences preferences) {
        this.frcMetadata = preferences;
    }
}
