// Stands in for Firebase Remote Config's ConfigContainer; only its A/B experiments are read.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    private final JSONArray abtExperiments;

    public ConfigContainer(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }

    public JSONArray getAbtExperiments() {
        return abtExperiments;
    }
}
