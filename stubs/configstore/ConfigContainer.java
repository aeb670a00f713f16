// Stands in for Firebase Remote Config's ConfigContainer; only its A/B experiments are read.
package configstore;

import org.json.JSONArray;

public class ConfigContainer {
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }
}
