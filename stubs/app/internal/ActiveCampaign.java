// Stand-in for Firebase In-App Messaging's rate-limit Counter.
package app.internal;

public class ActiveCampaign {
    private final long startTime;
    private final long count;

    public ActiveCampaign(long startTime, long count) {
        this.startTime = startTime;
        this.count = count;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getCount() {
        return count;
    }
}
