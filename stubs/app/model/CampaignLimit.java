// Stand-in for Firebase In-App Messaging's RateLimit model: a key, a count limit and the window it holds for.
package app.model;

public class CampaignLimit {
    private final String key;
    private final long limit;
    private final long timeToLiveMillis;

    public CampaignLimit(String key, long limit, long timeToLiveMillis) {
        this.key = key;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getKey() {
        return key;
    }

    public long getLimit() {
        return limit;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }
}
