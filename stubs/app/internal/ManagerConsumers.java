// Stand-in for Firebase In-App Messaging's stream-manager step that clears the stored impressions of the campaigns
// a fetch brought.
package app.internal;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import app.inappmessaging.ActionHandler;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import io.reactivex.functions.Consumer;

import java.util.HashSet;

public class ManagerConsumers implements Consumer<Object> {
    public final InAppMessageStreamManager streamManager;
    public final int kind;

    public ManagerConsumers(InAppMessageStreamManager streamManager, int kind) {
        this.streamManager = streamManager;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        HashSet<String> campaignIds = new HashSet<>();
        for (CampaignProto.ThickContent campaign : ((FetchEligibleCampaignsResponse) response).getCampaigns()) {
            campaignIds.add(campaign.campaignId);
        }
        ImpressionStorageClient impressionStorageClient = streamManager.impressionStorageClient;
        impressionStorageClient.readAll().flatMapCompletable(new ActionHandler(2, impressionStorageClient, campaignIds)).blockingAwait();
    }
}
