// Stand-in for Firebase In-App Messaging's rate-limit increment map: the stored limits with this counter counted once more.
package app.internal;

import com.google.firebase.inappmessaging.model.RateLimit;
import io.reactivex.functions.Function;

public class LimitMappers implements Function<ActiveCampaign, CampaignList> {
    public final int kind;
    public final CampaignList campaignList;
    public final RateLimit limit;

    public LimitMappers(int kind, CampaignList campaignList, RateLimit limit) {
        this.kind = kind;
        this.campaignList = campaignList;
        this.limit = limit;
    }

    @Override
    public CampaignList apply(ActiveCampaign counter) {
        CampaignList updated = new CampaignList();
        updated.counters.putAll(campaignList.counters);
        updated.counters.put(limit.limiterKey(), new ActiveCampaign(counter.getStartTime(), counter.getCount() + 1));
        return updated;
    }
}
