// Stands in for Firebase In-App Messaging's "skip campaigns already shown" filter: a campaign whose id is among
// the stored impressions is dropped.
package app.inappmessaging;

import app.internal.ImpressionTracker;

import campaigndata.CampaignContent;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public class ManagerAdapter implements Function<Object, Maybe<Object>> {
    public final MessageStreamManager manager;
    public final int kind;

    public ManagerAdapter(MessageStreamManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object campaign) {
        String campaignId = ((CampaignContent) campaign).campaignId;
        return manager.impressionStore.readAll().defaultIfEmpty(ImpressionTracker.emptyImpressions)
                .filter(impressions -> impressions.getImpressions().stream()
                        .noneMatch(impression -> impression.getCampaignId().equals(campaignId)))
                .map(impressions -> campaign);
    }
}
