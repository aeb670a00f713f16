// Stand-in for Firebase In-App Messaging's RateLimit message: counters by limit key.
package app.internal;

import java.util.HashMap;
import java.util.Map;

public class CampaignList {
    public final Map<String, ActiveCampaign> counters = new HashMap<>();

    public ActiveCampaign findOrDefault(String key, ActiveCampaign defaultValue) {
        return counters.getOrDefault(key, defaultValue);
    }
}
