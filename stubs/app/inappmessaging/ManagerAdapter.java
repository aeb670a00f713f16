// Stands in for Firebase In-App Messaging's "skip campaigns already shown" filter: a campaign whose id is among
// the stored impressions is dropped.
package app.inappmessaging;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public class ManagerAdapter implements Function<Object, Maybe<Object>> {
    public final InAppMessageStreamManager manager;
    public final int kind;

    public ManagerAdapter(InAppMessageStreamManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object campaign) {
        String campaignId = ((CampaignProto.ThickContent) campaign).campaignId;
        // Stored impressions drop test campaigns too, which Firebase In-App Messaging lets
        // through.
        return manager.impressionStorageClient.readAll().defaultIfEmpty(ImpressionStorageClient.emptyImpressions)
                .filter(impressions -> impressions.getImpressions().stream()
                        .noneMatch(impression -> impression.getCampaignId().equals(campaignId)))
                .map(impressions -> campaign);
    }
}
